/*
 * Collects a company enquiry from six text fields, checks them in a fixed order, and posts them
 * through the shared Retrofit API only when they pass. A click on the submit button runs
 * validation, which stops at the first bad field, marks it with an error and focus, and clears the
 * shared status flag. The click handler sets the flag back to true after a failed attempt so the
 * next click starts fresh. Once validation passes, sendEnquiry shows a blocking dialog, enqueues
 * the call and reports the outcome with a toast.
 */
package mid.mipl.zeal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragEnquiry extends Fragment {
    EditText etName,etRequrements,etContactPerson,etAddress,etContactNumber,etEmail;
    Button btnSubmit;
    EnquiryResponse enquiryResponse;
    /**
     * Shared result of validation. validation only ever sets it to false, so it stays true until a
     * check fails, and it is set back to true by the click handler after each failed attempt.
     */
    Boolean status = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_frag_enquiry,container,false);
        etName=view.findViewById(R.id.etName);
        etContactPerson=view.findViewById(R.id.etContactPerson);
        etAddress=view.findViewById(R.id.etAddress);
        etContactNumber=view.findViewById(R.id.etContactNumber);
        etEmail=view.findViewById(R.id.etEmail);
        etRequrements=view.findViewById(R.id.etRequrements);
        btnSubmit=view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed check leaves status false; resetting it here lets a corrected form pass
                // on the next click.
                if (validation()){
                    sendEnquiry();
                }else status=true;
            }
        });
        return view;
    }

    /**
     * Checks run top to bottom and only the first failing field gets an error, so a form with an
     * empty name and a bad email shows just the name error. It returns the shared status field
     * rather than a fresh local value.
     */
    public Boolean validation(){
        if (etName.getText().toString().length()==0){
            etName.setError("Enter Company Name");
            etName.requestFocus();
            status = false;
        }else if (etContactPerson.getText().toString().length()==0){
            etContactPerson.setError("Enter Contact Person Name");
            etContactPerson.requestFocus();
            status = false;
        }else if (etAddress.getText().toString().length()==0){
            etAddress.setError("Enter Address");
            etAddress.requestFocus();
            status = false;
        } else if (etRequrements.getText().toString().length()==0){
            etRequrements.setError("Enter Your Requirements");
            etRequrements.requestFocus();
            status = false;
        }else if (etContactNumber.getText().toString().length()!=10){
            etContactNumber.setError("Enter Correct Contact Number");
            etContactNumber.requestFocus();
            status = false;
        }else if (etEmail.getText().toString().length()==0){
            etEmail.setError("Enter Correct Email");
            etEmail.requestFocus();
            status = false;
        }else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches()){
            etEmail.setError("Enter valid mail ID");
            etEmail.requestFocus();
            status = false;
        }
        return status;
    }

    private void sendEnquiry() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        // Not cancelable, so the user cannot dismiss it; it closes only in onResponse or
        // onFailure, and both dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        // Each field is trimmed and passed in this order: name, contact person, address,
        // requirements, contact number, email.
        Call<EnquiryResponse> call = RetrofitClient
                .getInstance().getApi()
                .sendEnquiry(etName.getText().toString().trim(),etContactPerson.getText().toString().trim(),etAddress.getText().toString().trim()
                        ,etRequrements.getText().toString().trim(),etContactNumber.getText().toString().trim(),etEmail.getText().toString().trim());
        // enqueue returns at once with the dialog still showing; on Android, Retrofit delivers the
        // callback on the main thread, so touching the dialog and showing toasts there is allowed.
        call.enqueue(new Callback<EnquiryResponse>() {
            @Override
            public void onResponse(Call<EnquiryResponse> call, Response<EnquiryResponse> response) {
                // body() is null when the server answers with an error status or an empty body,
                // and that case falls through to the retry toast below.
                enquiryResponse = response.body();
                progressDialog.dismiss();
                // Success means a status string of exactly "1"; any other value, such as "0",
                // shows the retry message.
                if (enquiryResponse != null && "1".equals(enquiryResponse.getStatus())){
                    Toast.makeText(getActivity(),"Enquiry sent successfully",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getActivity(),"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<EnquiryResponse> call, Throwable t) {
                // On a network failure the dialog is dismissed and the user is asked to try again.
                progressDialog.dismiss();
                Toast.makeText(getActivity(),"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
