// Stand-in for the AppLovin MAX ad: a plain type; the stand-ins serve no ads.
package com.applovin.mediation;

public interface MaxAd {
}
