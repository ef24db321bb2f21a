/*
 * Declares the one form POST that sends an enquiry; Retrofit builds the call against the base URL
 * and fills EnquiryResponse from the reply.
 */
package mid.mipl.zeal;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The enquiry backend, relative to RetrofitClient's base URL.
 */
public interface Api {
    @FormUrlEncoded
    @POST("enquiry.php")
    Call<EnquiryResponse> sendEnquiry(@Field("company_name") String companyName,
                                      @Field("contact_person") String contactPerson,
                                      @Field("address") String address,
                                      @Field("requirements") String requirements,
                                      @Field("contact_number") String contactNumber,
                                      @Field("email") String email);
}
