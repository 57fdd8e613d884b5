// Stand-in for the analytics SDK's TrackHandler (com.hobemobi.app.base, not available): accepts
// the app's event tags and sends nothing anywhere.
package com.hobemobi.app.base;

import android.content.Context;

public class TrackHandler {

    /** Records nothing: there is no analytics service behind this stand-in. */
    public static void onTag(Context context, int tag) {
    }
}
