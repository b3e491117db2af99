/*
 * Fills the profile form from a JSON reply. The top-level Status, StatusDescription and StatusType
 * keys must all exist. On SUCCESS the text fields are set, then the GST type and state lists are
 * rebuilt and given styled dropdown adapters showing the saved selections; any other status shows
 * the description instead. A parse failure shows a generic error toast, and loading is always
 * turned off at the end.
 */
package com.cloud.svspay;

import android.widget.Toast;

import com.android.volley.Response;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileLoadListener implements Response.Listener<String> {

    public final ProfileActivity activity;

    public ProfileLoadListener(final ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final String response) {
        final String responseString = (String) response;
        final ProfileActivity thisActivity = activity;
        try {
            // A reply that is not a JSON object throws here and goes to the outer catch.
            final JSONObject responseObject = new JSONObject(responseString);
            final String status = responseObject.getString("Status");
            final String description = responseObject.getString("StatusDescription");
            // Read only to require the key: getString throws JSONException when the key is
            // missing, so a reply without StatusType is treated as an error.
            responseObject.getString("StatusType");
            // The match is exact and case-sensitive, so "Success" takes the else branch and shows
            // the description.
            if (status.equals("SUCCESS")) {
                try {
                    // Fields are filled in this order, so if a later key such as Pincode is
                    // missing, the earlier fields keep their new values and the dropdowns are not
                    // rebuilt.
                    thisActivity.userIdInput.setText(responseObject.getString("UserID"));
                    thisActivity.userNameInput.setText(responseObject.getString("UserName"));
                    thisActivity.nameInput.setText(responseObject.getString("Name"));
                    thisActivity.emailInput.setText(responseObject.getString("EMailID"));
                    thisActivity.businessNameInput.setText(responseObject.getString("BusinessName"));
                    thisActivity.aadhaarInput.setText(responseObject.getString("AadhaarNumber"));
                    thisActivity.panInput.setText(responseObject.getString("PanNumber"));
                    thisActivity.gstInput.setText(responseObject.getString("GSTNumber"));
                    thisActivity.addressInput.setText(responseObject.getString("Address"));
                    thisActivity.pinCodeInput.setText(responseObject.getString("Pincode"));
                    final String gstTypeSelected =
                            responseObject.getString("GSTType");
                    final String stateSelected =
                            responseObject.getString("State");
                    final JSONArray gstTypeArray =
                            responseObject.getJSONArray("GSTTypesList");
                    final ArrayList<String> gstTypes = thisActivity.gstTypes;
                    // The list is cleared only when the reply has entries, so an empty
                    // GSTTypesList keeps the previous types.
                    if (gstTypeArray.length() > 0) gstTypes.clear();
                    for (int i = 0; i < gstTypeArray.length(); i++) {
                        gstTypes.add(gstTypeArray.getJSONObject(i).getString("Name"));
                    }

                    // A new adapter is built over the refilled list, styled with the activity's
                    // input text color, size and style.
                    thisActivity.gstTypeInput.setAdapter(
                            new StyledDropdownAdapter(
                                    thisActivity.selfRef,
                                    R.layout.dropdownrow,
                                    gstTypes,
                                    thisActivity.inputTextColor,
                                    thisActivity.inputTextSize,
                                    thisActivity.inputTextStyle
                            )
                    );
                    // Passing false to setText skips filtering, so the saved value is shown
                    // without narrowing or opening the dropdown.
                    thisActivity.gstTypeInput.setText(gstTypeSelected, false);

                    final JSONArray statesArray =
                            responseObject.getJSONArray("StatesList");
                    final ArrayList<String> states = thisActivity.states;
                    if (statesArray.length() > 0) states.clear();
                    // The placeholder goes first, so after a clear it sits at index 0 and state
                    // names from the reply start at index 1.
                    states.add("Select State");
                    for (int i = 0; i < statesArray.length(); i++) {
                        states.add(statesArray.getJSONObject(i).getString("Name"));
                    }
                    thisActivity.stateInput.setAdapter(
                            new StyledDropdownAdapter(
                                    thisActivity.selfRef,
                                    R.layout.dropdownrow,
                                    states,
                                    thisActivity.inputTextColor,
                                    thisActivity.inputTextSize,
                                    thisActivity.inputTextStyle
                            )
                    );
                    thisActivity.stateInput.setText(stateSelected, false);
                } catch (final Exception ignored) {
                    // Missing profile fields leave the form partly filled
                }
            } else {
                // Non-success replies show the server's description as a short toast and leave the
                // form as it was.
                Toast.makeText(thisActivity.selfRef, description, Toast.LENGTH_SHORT).show();
            }
        } catch (final Exception e) {
            Toast.makeText(
                    thisActivity.selfRef,
                    "Error Occurred EX001",
                    Toast.LENGTH_LONG).show();
        }
        // Runs after both catch blocks, for success, failure and parse errors alike.
        thisActivity.setLoading(false);
    }
}
