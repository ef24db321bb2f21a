/*
 * Builds a two-level list of export destinations, in which each country heading expands to the
 * customer names stored under it. prepareListData fills an ordered list of headings and a map from
 * each heading to its customers. onCreateView then hands both to the project's
 * ExpandableListAdapter, attaches that adapter to the ExpandableListView, and collapses groups so
 * the list opens with headings only. The heading list sets the on-screen group order, while the
 * map is looked up only by heading text, so both must agree exactly.
 */
package mid.mipl.zeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragExport extends Fragment {

    /**
     * The ExpandableListView taken from the inflated layout; it is filled anew on each
     * onCreateView.
     */
    ExpandableListView ExliExport;
    /**
     * Typed with the fully qualified platform interface because the simple name
     * ExpandableListAdapter in this package refers to the project's class instantiated in
     * onCreateView. That class must implement this interface for the assignment to compile.
     */
    android.widget.ExpandableListAdapter listAdapter;
    /**
     * Group titles in display order; the entry at index i is group position i in the view.
     */
    List<String> listDataHeader;
    /**
     * Children per group, keyed by the exact heading string; the map's own ordering does not
     * matter, because group order comes from listDataHeader.
     */
    HashMap<String, List<String>> listDataChild;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view=inflater.inflate(R.layout.fragment_frag_export,container,false);
        ExliExport=view.findViewById(R.id.ExliExport);
        // Must run before the adapter is built, because the adapter receives these two fields and
        // they are null until this call assigns them.
        prepareListData();
        // getActivity() supplies the context and is available here because the fragment is
        // attached while its view is created.
        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);
        ExliExport.setAdapter(listAdapter);
        // collapseGroup takes group positions, so these indices follow listDataHeader order: 0 is
        // Australia and 32 is Zambia.
        ExliExport.collapseGroup(0);ExliExport.collapseGroup(1);ExliExport.collapseGroup(2);ExliExport.collapseGroup(3);ExliExport.collapseGroup(4);
        ExliExport.collapseGroup(5);ExliExport.collapseGroup(6);ExliExport.collapseGroup(7);ExliExport.collapseGroup(8);ExliExport.collapseGroup(9);
        ExliExport.collapseGroup(10);ExliExport.collapseGroup(11);ExliExport.collapseGroup(12);ExliExport.collapseGroup(13);ExliExport.collapseGroup(14);
        ExliExport.collapseGroup(15);ExliExport.collapseGroup(16);ExliExport.collapseGroup(17);ExliExport.collapseGroup(18);ExliExport.collapseGroup(19);
        ExliExport.collapseGroup(20);ExliExport.collapseGroup(21);ExliExport.collapseGroup(22);ExliExport.collapseGroup(23);ExliExport.collapseGroup(24);
        ExliExport.collapseGroup(25);ExliExport.collapseGroup(26);ExliExport.collapseGroup(27);ExliExport.collapseGroup(28);ExliExport.collapseGroup(29);
        ExliExport.collapseGroup(30);ExliExport.collapseGroup(31);ExliExport.collapseGroup(32);ExliExport.collapseGroup(33);ExliExport.collapseGroup(34);
        return view;
    }
    /**
     * Creates both structures from scratch on each call, so recreating the view builds new lists
     * instead of adding to old ones. Each heading is added once, and each customer list is then
     * bound to its heading by index, so inserting a country means adding its heading and its put
     * at matching positions.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        //Adding Header Data
        listDataHeader.add("Australia");
        // The order of these adds is the display order; nothing in this method sorts the headings.
        listDataHeader.add("Brunei");
        listDataHeader.add("Brazil");
        listDataHeader.add("Bangladesh");
        listDataHeader.add("Chile");
        listDataHeader.add("England");
        listDataHeader.add("France");
        listDataHeader.add("French Polynesia");
        listDataHeader.add("Ghana");
        listDataHeader.add("Israel");
        listDataHeader.add("Kuwait");
        listDataHeader.add("Mexico");
        listDataHeader.add("Mongolia");
        listDataHeader.add("Malaysia");
        listDataHeader.add("Netherlands");
        listDataHeader.add("New Zealand");
        listDataHeader.add("Oman");
        listDataHeader.add("Philippines");
        listDataHeader.add("Peru");
        listDataHeader.add("Poland");
        listDataHeader.add("Qatar");
        listDataHeader.add("Saudi Arabia");
        listDataHeader.add("Singapore");
        listDataHeader.add("Slovenia");
        listDataHeader.add("South America");
        listDataHeader.add("Spain");
        listDataHeader.add("Sri Lanka");
        listDataHeader.add("Thailand");
        listDataHeader.add("Turkey");
        listDataHeader.add("UAE");
        listDataHeader.add("USA");
        listDataHeader.add("Viet Nam");
        listDataHeader.add("Zambia");
        // Adding child data
        List<String> Australia = new ArrayList<String>();
        // Each country's customers go into their own list; the local variable name means nothing
        // to the view, and only the heading index it is paired with below decides where the list
        // appears.
        Australia.add("Example Customer 1, Australia");
        List<String> Brunei = new ArrayList<String>();
        Brunei.add("Example Customer 2, Brunei");
        List<String> Brazil = new ArrayList<String>();
        Brazil.add("Example Customer 3, Brazil");
        Brazil.add("Example Customer 4, Brazil");
        List<String> Bangladesh = new ArrayList<String>();
        Bangladesh.add("Example Customer 5, Bangladesh");
        List<String> chile = new ArrayList<String>();
        chile.add("Example Customer 6, Chile");
        chile.add("Example Customer 7, Chile");
        // englnd appears under "England" only because of the put at index 5, not because of its
        // name.
        List<String> englnd = new ArrayList<String>();
        englnd.add("Example Customer 8, England");
        englnd.add("Example Customer 9 - England");
        englnd.add("Example Customer 10 - Uk");
        List<String> france = new ArrayList<String>();
        france.add("Example Customer 11, France");
        // The list named french holds the customer for "French Polynesia" at index 7, not for
        // France at index 6.
        List<String> french = new ArrayList<String>();
        french.add("Example Customer 12, French Polynesia");
        List<String> ghana = new ArrayList<String>();
        ghana.add("Example Customer 13, Ghana.");
        List<String> israel = new ArrayList<String>();
        israel.add("Example Customer 14, Israel");
        israel.add("Example Customer 15, Israel");
        List<String> kuwait = new ArrayList<String>();
        kuwait.add("Example Customer 16, Kuwait");
        kuwait.add("Example Customer 17, Kuwait");
        List<String> mexico = new ArrayList<String>();
        mexico.add("Example Customer 18, Mexico");
        List<String> mongolia = new ArrayList<String>();
        mongolia.add("Example Customer 19, Mongolia");
        List<String> malaysia = new ArrayList<String>();
        malaysia.add("Example Customer 20, Malaysia");
        List<String> netherlands = new ArrayList<String>();
        netherlands.add("Example Customer 21, Netherlands");
        List<String> newzeland = new ArrayList<String>();
        newzeland.add("Example Customer 22, New Zealand");
        newzeland.add(" Example Customer 23, New Zealand.");
        List<String> oman = new ArrayList<String>();
        oman.add("Example Customer 24, Sultanate Of Oman");
        oman.add("Example Customer 25, Sultanate Of Oman");
        List<String> philipine = new ArrayList<String>();
        philipine.add("Example Customer 26, Philippines");
        philipine.add("Example Customer 27, Philippines");
        philipine.add("Example Customer 28 Co., Philippines");
        philipine.add("Example Customer 28 Inc., Philippines");
        philipine.add("Example Customer 29, Philippines");
        List<String> peru = new ArrayList<String>();
        peru.add("Example Customer 30, Peru");
        peru.add("Example Customer 31, Peru");
        List<String> poland = new ArrayList<String>();
        poland.add("Example Customer 32, Poland");
        poland.add("Example Customer 33, Poland");
        List<String> qatar = new ArrayList<String>();
        qatar.add("Example Customer 16, Qatar");
        qatar.add("Example Customer 33, PolandExample Customer 33, Poland");
        qatar.add("Example Customer 34, Qatar");
        // Entries under one heading may name the country in other forms, such as K.S.A or Kingdom
        // Of Saudi Arabia; the grouping comes only from which list an entry is added to.
        List<String> saudiarabia = new ArrayList<String>();
        saudiarabia.add("Example Customer 16, K.S.A");
        saudiarabia.add("Example Customer 35, Kingdom Of Saudi Arabia");
        saudiarabia.add("Example Customer 36, Kingdom Of Saudi Arabia");
        saudiarabia.add("Example Customer 37, Saudi Arabia");
        saudiarabia.add("Example Customer 38, Saudi Arabia");
        saudiarabia.add("Example Customer 39, Saudi Arabia");
        saudiarabia.add("Example Customer 40, Saudi Arabia");
        saudiarabia.add("Example Customer 41, Kingdom Of Saudi Arabia");
        saudiarabia.add("Example Customer 38, Saudi Arabia");
        saudiarabia.add("Example Customer 42, Saudi Arabia");
        saudiarabia.add("Example Customer 43, Kingdom Of Saudi Arabia");
        saudiarabia.add("Example Customer 44, Kingdom Of Saudi Arabia");
        saudiarabia.add("Example Customer 45, K.S.A");
        saudiarabia.add("Example Customer 46, K.S.A");
        saudiarabia.add("Example Customer 35, Saudi Arabia");
        saudiarabia.add("Example Customer 35");
        List<String> singapore = new ArrayList<String>();
        singapore.add("Example Customer 47, Singapore");
        singapore.add("Example Customer 48, Singapore");
        List<String> slovenia = new ArrayList<String>();
        slovenia.add("Example Customer 49, Slovenia");
        // The "South America" group holds a Colombia entry; what shows under a heading is decided
        // only by the list passed to put.
        List<String> southamerica = new ArrayList<String>();
        southamerica.add("Example Customer 50, Colombia");
        List<String> spain = new ArrayList<String>();
        spain.add("Example Customer 51, Spain");
        spain.add("Example Customer 52, Spain");
        List<String> srilanka = new ArrayList<String>();
        srilanka.add("Example Customer 53, Sri Lanka");
        srilanka.add("Example Customer 54, Sri Lanka");
        List<String> thiland = new ArrayList<String>();
        thiland.add("Example Customer 55, Thailand");
        thiland.add("Example Customer 48, Thailand");
        List<String> turkey = new ArrayList<String>();
        turkey.add("Example Customer 56, Turkey");
        List<String> uae = new ArrayList<String>();
        uae.add("Example Customer 57, UAE");
        uae.add("Example Customer 58, UAE");
        uae.add("Example Customer 59, UAE");
        uae.add("Example Customer 60, UAE");
        uae.add("Example Customer 61, UAE");
        uae.add("Example Customer 62, UAE");
        uae.add("Example Customer 63, UAE");
        uae.add("Example Customer 64, UAE");
        uae.add("Example Customer 65, UAE");
        uae.add("Example Customer 66, UAE");
        uae.add("Example Customer 59, UAE");
        uae.add("Example Customer 67, UAE");
        uae.add("Example Customer 68, UAE");
        uae.add("Example Customer 69, UAE");
        uae.add("Example Customer 70, UAE");
        uae.add("Example Customer 71, UAE");
        uae.add("Example Customer 72, UAE");
        List<String> usa = new ArrayList<String>();
        usa.add("Example Customer 73, USA");
        usa.add("Example Customer 74, USA");
        usa.add("Example Customer 75, USA");
        usa.add("Example Customer 76, USA");
        usa.add("Example Customer 77, USA");
        usa.add("Example Customer 78, USA");
        List<String> vietnam = new ArrayList<String>();
        vietnam.add("Example Customer 79, Viet Nam");
        vietnam.add("Example Customer 80, Vietnam");
        List<String> zambia = new ArrayList<String>();
        zambia.add("Example Customer 81, Zambia");
        // Keys are read back from listDataHeader rather than retyped, so each key matches its
        // heading string exactly. Pairing the wrong index, for example putting spain at 26, would
        // show Spain's customers under Sri Lanka and leave Spain unmapped.
        listDataChild.put(listDataHeader.get(0), Australia); // Header, Child data
        listDataChild.put(listDataHeader.get(1), Brunei);
        listDataChild.put(listDataHeader.get(2), Brazil);
        listDataChild.put(listDataHeader.get(3), Bangladesh);
        listDataChild.put(listDataHeader.get(4), chile);
        listDataChild.put(listDataHeader.get(5), englnd);
        listDataChild.put(listDataHeader.get(6), france);
        listDataChild.put(listDataHeader.get(7), french);
        listDataChild.put(listDataHeader.get(8), ghana);
        listDataChild.put(listDataHeader.get(9), israel);
        listDataChild.put(listDataHeader.get(10), kuwait);
        listDataChild.put(listDataHeader.get(11), mexico);
        listDataChild.put(listDataHeader.get(12), mongolia);
        listDataChild.put(listDataHeader.get(13), malaysia);
        listDataChild.put(listDataHeader.get(14), netherlands);
        listDataChild.put(listDataHeader.get(15), newzeland);
        listDataChild.put(listDataHeader.get(16), oman);
        listDataChild.put(listDataHeader.get(17), philipine);
        listDataChild.put(listDataHeader.get(18), peru);
        listDataChild.put(listDataHeader.get(19), poland);
        listDataChild.put(listDataHeader.get(20), qatar);
        // Index 21 is "Saudi Arabia": counting from Australia at 0, Qatar is 20 and Singapore is
        // 22.
        listDataChild.put(listDataHeader.get(21), saudiarabia);
        listDataChild.put(listDataHeader.get(22), singapore);
        listDataChild.put(listDataHeader.get(23), slovenia);
        listDataChild.put(listDataHeader.get(24), southamerica);
        listDataChild.put(listDataHeader.get(25), spain);
        listDataChild.put(listDataHeader.get(26), srilanka);
        listDataChild.put(listDataHeader.get(27), thiland);
        listDataChild.put(listDataHeader.get(28), turkey);
        listDataChild.put(listDataHeader.get(29), uae);
        listDataChild.put(listDataHeader.get(30), usa);
        listDataChild.put(listDataHeader.get(31), vietnam);
        // Index 32 is the last heading, so all 33 headings get a child list. A heading without a
        // put would get null from the map lookup.
        listDataChild.put(listDataHeader.get(32), zambia);

    }
}
