// Stand-in for the AppLovin SDK's configuration: a plain type that the stand-in SDK hands back.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
