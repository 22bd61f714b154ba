/*
 * Holds one AsyncHttpClient, built when the class first loads, in a static field the whole app can
 * share.
 */
package app.holder;

import com.loopj.android.http.AsyncHttpClient;

public class SharedHolder {

    public static AsyncHttpClient httpClient;

    static {
        httpClient = new AsyncHttpClient();
    }
}
