/*
 * Holds a single status string, read and written through plain accessors.
 */
package mid.mipl.zeal;

public class EnquiryResponse {
    String status;



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
