package mid.mipl.zeal;

/**
 * The drawer's Contact page: the enquiry form, as the home page's Contact button opens it.
 */
public class FragContact extends FragEnquiry {
}
