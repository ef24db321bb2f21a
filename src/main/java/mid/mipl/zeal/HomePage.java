/*
 * Hosts the app's main screen: a navigation drawer whose expandable list of section headers swaps
 * pages in one fragment container. onCreate styles the action bar with a custom view whose icon
 * toggles the drawer, builds the header and child lists in prepareListData, and binds them to the
 * list. Clicking a known header hides the page now in the container, adds a new page on top with a
 * back stack entry, and closes the drawer. Back press pops those entries one at a time, and asks
 * to exit only once none remain. The drawer is also kept in a static field so other code can close
 * it.
 */
package mid.mipl.zeal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomePage extends AppCompatActivity {
    /**
     * Static so closeDrawer() can reach it without an instance. It holds the drawer of the most
     * recent HomePage, and is null until onCreate has run and again once that HomePage is destroyed.
     */
    public static DrawerLayout mDrawerLayout;
    ExpandableListView expandableList;
    android.widget.ExpandableListAdapter listAdapter;
    /**
     * Group titles in display order. The click handler matches on this text and the expand and
     * collapse calls in onCreate use these positions, so both depend on it.
     */
    List<String> listDataHeader;
    /**
     * Maps each header's text to its child rows, so a group's children are found by its title
     * rather than its position.
     */
    HashMap<String, List<String>> listDataChild;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // Showing only the custom view drops the standard title and home elements, leaving the
        // actionbarlayout view as the whole bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#337dd7")));
        getSupportActionBar().setCustomView(R.layout.actionbarlayout);
        // The inflated custom view. The drawer toggle icon is looked up inside it, not in the
        // activity layout.
        View v = getSupportActionBar().getCustomView();

        // The first FragHome uses replace and is not put on the back stack. So once every drawer
        // page is popped, back press finds an empty stack and asks to exit. On a recreate (such as
        // a rotation) the fragment manager has already restored the pages and their back stack.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().replace(R.id.fragDrower,new FragHome(),FragHome.class.getCanonicalName()).commit();

        ImageView openDrower = v.findViewById(R.id.drower);
        openDrower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the static drawer, which is assigned further down in onCreate. A click can
                // only arrive after onCreate returns, so the field is set by then.
                if(mDrawerLayout.isDrawerOpen(Gravity.START)){
                    mDrawerLayout.closeDrawers();
                }else{
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });

        // From here the static points to this activity's drawer, replacing any one stored by an
        // earlier HomePage.
        mDrawerLayout = findViewById(R.id.drawer_layout);
        expandableList = findViewById(R.id.navigationmenu);
        prepareListData();
        // Uses the package's own ExpandableListAdapter class, stored in a field typed as the
        // android.widget interface.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        //setup the adapter
        expandableList.setAdapter(listAdapter);

        //Collapse or expand specific groups
        expandableList.collapseGroup(0);
        expandableList.collapseGroup(1);
        expandableList.expandGroup(2);
        expandableList.expandGroup(3);
        expandableList.expandGroup(4);
        expandableList.collapseGroup(5);
        expandableList.collapseGroup(6);
        expandableList.collapseGroup(7);

        //GroupClickEvent
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override

            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                if (listDataHeader.get(i).equals("Profile")) {
                    Bundle bundle =new Bundle();
                    bundle.putString("Page","Profile");
                    FragProfile frag_profile = new FragProfile();
                    frag_profile.setArguments(bundle);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    // The current page is hidden, not removed, so popping this entry later undoes
                    // both the add and the hide and shows that page again as it was.
                    if(manager.findFragmentById(R.id.fragDrower) != null)
                        transaction.hide(manager.findFragmentById(R.id.fragDrower));
                    // Each click adds a new instance even if that page is already showing.
                    // Clicking Profile twice stacks two FragProfile entries, and it takes two back
                    // presses to return.
                    transaction.add(R.id.fragDrower, frag_profile, FragProfile.class.getCanonicalName()).addToBackStack(FragProfile.class.getCanonicalName()).commit();
                    mDrawerLayout.closeDrawers();
                } else if (listDataHeader.get(i).equals("Contact")) {

                    Bundle bundle = new Bundle();
                    bundle.putString("Page", "Contact");
                    FragContact frag_contact = new FragContact();
                    frag_contact.setArguments(bundle);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    if (manager.findFragmentById(R.id.fragDrower) != null)
                        transaction.hide(manager.findFragmentById(R.id.fragDrower));
                    transaction.add(R.id.fragDrower, frag_contact, FragContact.class.getCanonicalName()).addToBackStack(FragContact.class.getCanonicalName()).commit();
                    mDrawerLayout.closeDrawers();
                } else if (listDataHeader.get(i).equals("Enquiry")) {

                    Bundle bundle = new Bundle();
                    bundle.putString("Page", "Enquiry");
                    FragEnquiry frag_equiry = new FragEnquiry();
                    frag_equiry.setArguments(bundle);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    if (manager.findFragmentById(R.id.fragDrower) != null)
                        transaction.hide(manager.findFragmentById(R.id.fragDrower));
                    transaction.add(R.id.fragDrower, frag_equiry, FragEnquiry.class.getCanonicalName()).addToBackStack(FragEnquiry.class.getCanonicalName()).commit();
                    mDrawerLayout.closeDrawers();
                } else if (listDataHeader.get(i).equals("Support")) {
                    Bundle bundle = new Bundle();
                    // The Support header opens the web view page, and its Page argument is Live
                    // Chat.
                    bundle.putString("Page", "Live Chat");
                    FragWebView webView=new FragWebView();
                    webView.setArguments(bundle);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    if (manager.findFragmentById(R.id.fragDrower) != null)
                        transaction.hide(manager.findFragmentById(R.id.fragDrower));
                    transaction.add(R.id.fragDrower, webView, FragWebView.class.getCanonicalName()).addToBackStack(FragWebView.class.getCanonicalName()).commit();
                    mDrawerLayout.closeDrawers();
                } else if (listDataHeader.get(i).equals("Customers")) {

                    Bundle bundle = new Bundle();
                    // The Customers header opens the export page, with Export as its Page
                    // argument.
                    bundle.putString("Page", "Export");
                    FragExport export=new FragExport();
                    export.setArguments(bundle);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    if (manager.findFragmentById(R.id.fragDrower) != null)
                        transaction.hide(manager.findFragmentById(R.id.fragDrower));
                    transaction.add(R.id.fragDrower, export, FragExport.class.getCanonicalName()).addToBackStack(FragExport.class.getCanonicalName()).commit();
                    mDrawerLayout.closeDrawers();
                } else if (listDataHeader.get(i).equals("Home")) {

                    Bundle bundle = new Bundle();
                    bundle.putString("Page", "Home");
                    FragHome home=new FragHome();
                    home.setArguments(bundle);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    if (manager.findFragmentById(R.id.fragDrower) != null)
                        transaction.hide(manager.findFragmentById(R.id.fragDrower));
                    transaction.add(R.id.fragDrower, home, FragHome.class.getCanonicalName()).addToBackStack(FragHome.class.getCanonicalName()).commit();
                    mDrawerLayout.closeDrawers();
                }
                // Returning false lets the list still do its default expand or collapse for the
                // clicked group.
                return false;
            }

        });

        //ListGroup Expand Event
        expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            // Does nothing on expand. The list's default handling still applies.
            @Override
            public void onGroupExpand(int i) {
            }
        });

        //ListGroup Collapse Event
        expandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            // Does nothing on collapse. The list's default handling still applies.
            @Override
            public void onGroupCollapse(int i) {
            }
        });

        //ListGroup Child Click Listener
        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // Child rows are not acted on, and returning false leaves the default behavior.
                return false;
            }
        });
    }

    /**
     * Wires the NavigationView when the layout has one. It then replaces both list listeners with
     * ones that do nothing, so after this call header clicks no longer open pages.
     */
    public void openDrower(){
        NavigationView navigationView = findViewById(R.id.nav_view);

        if (navigationView != null){
            setupDrawerContent(navigationView);
        }
        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                return false;
            }
        });
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return false;
            }
        });
    }
    /**
     * Closes whichever drawer the last created HomePage stored. This call needs onCreate to have
     * run first, and its activity not yet destroyed, or mDrawerLayout is null.
     */
    public static void closeDrawer(){
        mDrawerLayout.closeDrawers();
    }
    private void setupDrawerContent(final NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Marking the item checked and returning true makes the view show it as
                        // the selected entry.
                        menuItem.setChecked(true);
                                mDrawerLayout.closeDrawers();
                        return true;
                    }
                });
    }

    private void prepareListData() {
        // Both collections are built anew on each call, so the adapter created right after this
        // call gets fresh lists.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        // Adding header data
        listDataHeader.add("Home");
        listDataHeader.add("Profile");
        listDataHeader.add("Products");
        listDataHeader.add("Services");
        listDataHeader.add("Certificates");
        listDataHeader.add("Customers");
        listDataHeader.add("Contact");
        listDataHeader.add("Support");
        listDataHeader.add("Enquiry");
        // Adding child data
        List<String> product = new ArrayList<String>();
        product.add("Calibration Standard");
        product.add("Testing Equipments");
        product.add("Measuring Instruments");
        product.add("DC Power Supply");
        product.add("Variable Voltage - Current Variable Frequency Source");
        product.add("Bi Polar Power Supply");
        product.add("AC DC High Current Source");
        product.add("High Frequency Stunner");

        List<String> service = new ArrayList<String>();
        service.add("Electro Technical Calibration");


        List<String> cetificate = new ArrayList<String>();
        cetificate.add("Certificates");
        cetificate.add("Electro Technical");


        List<String> home = new ArrayList<String>();

        List<String> profile = new ArrayList<String>();

        List<String> customer = new ArrayList<String>();


        List<String> contact = new ArrayList<String>();

        List<String> support = new ArrayList<String>();

        List<String> enquiry = new ArrayList<String>();

        // Keys are read back from listDataHeader by index, so they match the header text exactly.
        // Headers given an empty list become groups with no child rows. A repeated header text
        // would overwrite the earlier entry.
        listDataChild.put(listDataHeader.get(0), home); // Header, Child data
        listDataChild.put(listDataHeader.get(1), profile); // Header, Child data
        listDataChild.put(listDataHeader.get(2), product);
        listDataChild.put(listDataHeader.get(3), service);
        listDataChild.put(listDataHeader.get(4), cetificate);
        listDataChild.put(listDataHeader.get(5), customer);
        listDataChild.put(listDataHeader.get(6), contact);
        listDataChild.put(listDataHeader.get(7), support);
        listDataChild.put(listDataHeader.get(8), enquiry);
    }
    @Override
    protected void onDestroy() {
        // Clears the static only while it still points at this activity's drawer. A newer HomePage
        // that has already stored its own drawer stays reachable.
        if (mDrawerLayout == findViewById(R.id.drawer_layout)) mDrawerLayout = null;
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // The back stack holds only the drawer pages committed with addToBackStack, so each press
        // removes the latest one.
        if(getSupportFragmentManager().getBackStackEntryCount()>0){
            getSupportFragmentManager().popBackStack();
        }else {
            // Nothing is left to pop, so the user confirms before finish closes the activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(HomePage.this);
            builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Exit").setMessage("Are you sure?")
                    .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    }).setNegativeButton("no", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).show();
        }
    }
}
