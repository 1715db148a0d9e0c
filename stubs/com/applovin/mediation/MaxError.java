// Stand-in for the AppLovin MAX error: a plain type carried by the failure callbacks.
package com.applovin.mediation;

public class MaxError {
}
