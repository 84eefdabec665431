/*
 * Sends form-encoded POST requests through the application's Volley queue and reports each outcome
 * through a ResponseCallback. sendRequest shows the blocking LoadingDialog and dismisses it on
 * completion, while sendRequestQuietly shows no dialog but shows a toast when there is no
 * connection. A response counts as success only when its text starts with a JSON object or array.
 * The networkError flag is shared by both methods and holds the last outcome they recorded.
 */
package app.config;

import garlarix.app.com.driverlicence.R;
import garlarix.app.com.driverlicence.public_package.MyApplication;

import android.content.Context;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import app.dialog.LoadingDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class NetworkRequester {

    public Context context;
    public LoadingDialog loadingDialog;
    /**
     * Set to true by either method on connection, timeout or auth failures, and reset to false
     * only by a successful sendRequest.
     */
    public boolean networkError;

    /**
     * @param url          the url of the request
     * @param params        request params
     * @param responseCallback  callback listener
     * @param tag           request tag
     */
    public void sendRequest(final String url, final HashMap<String, String> params, final ResponseCallback responseCallback,
                            final String tag) {
        // Each request is posted to url, and getParams supplies params as the form body.
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            loadingDialog.dismiss();
                            // nextValue parses only the first JSON value. For example, "{"a":1}"
                            // gives a JSONObject and reaches onSuccess, while "true" gives a
                            // Boolean and goes to onError.
                            Object json = new JSONTokener(response).nextValue();
                            if (json instanceof JSONObject || json instanceof JSONArray) {
                            responseCallback.onSuccess(response);
                            networkError = false;
                            } else {
                                responseCallback.onError("network error");

                            }
                        } catch (Exception e) {
                            // Malformed text, or an exception thrown by onSuccess, is reported
                            // as a network error too.
                            e.printStackTrace();
                            responseCallback.onError("network error");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismiss();
                        error.printStackTrace();
                        // These four Volley error types collapse into one "network error" message;
                        // any other error passes Volley's own message, which may be null.
                        if (error instanceof NetworkError || error instanceof NoConnectionError || error instanceof TimeoutError || error instanceof AuthFailureError) {
                            responseCallback.onError("network error");
                            networkError = true;
                        } else {
                            responseCallback.onError(error.getMessage());
                         }
                    }
                }) {

            @Override
            public Map<String, String> getParams()  {
                return params;
            }

        };
        // Sets a 50 000 ms timeout with 0 retries, so a slow server produces a single TimeoutError
        // after 50 seconds rather than a resend.
        postRequest.setRetryPolicy(new DefaultRetryPolicy( 50000, 0, 1f));

        Log.e("", "" + url);
        MyApplication.getInstance().addToRequestQueue(postRequest, tag);

        // The dialog is shown after the request is queued; Volley delivers its callbacks later on
        // the main thread, so dismiss runs after show. The dialog cannot be cancelled by the user
        // and closes only when a callback arrives.
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }
    /**
     * Same request, JSON check and retry policy as sendRequest, but without the loading dialog. It
     * does not reset networkError on success.
     */
    public void sendRequestQuietly(final String url, final HashMap<String, String> params, final ResponseCallback responseCallback,
                            final String tag) {
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Object json = new JSONTokener(response).nextValue();
                            if (json instanceof JSONObject || json instanceof JSONArray) {
                                    responseCallback.onSuccess(response);
                            } else {
                                responseCallback.onError("network error");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            responseCallback.onError("network error");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                            if (error instanceof NetworkError || error instanceof NoConnectionError || error instanceof TimeoutError || error instanceof AuthFailureError) {
                            responseCallback.onError("network error");
                                // Needs context to be a valid Context, because the toast text is
                                // read from its resources.
                                Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                            networkError = true;
                        } else {
                            responseCallback.onError(error.getMessage());
                        }
                    }
                }) {

            @Override
            public Map<String, String> getParams() {
                return params;
            }

        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy( 50000, 0, 1f));


        MyApplication.getInstance().addToRequestQueue(postRequest, tag);


    }
    /**
     * all callbacks with "success" or "fail" method
     */
    public interface ResponseCallback {
        /**
         * Receives the raw response text; the caller parses it.
         */
        public void onSuccess(String result);

        public void onError(String errorResult);
    }

    /**
     * A single dialog is created per requester and reused by every sendRequest call on it.
     */
    public NetworkRequester(Context context) {
        this.context = context;
    if (loadingDialog != null)
        loadingDialog.dismiss();
        loadingDialog = new LoadingDialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    }
}
