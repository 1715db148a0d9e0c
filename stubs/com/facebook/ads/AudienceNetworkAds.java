// Stand-in for Audience Network's entry point: no ad network is reachable here, so it only
// accepts the call.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
