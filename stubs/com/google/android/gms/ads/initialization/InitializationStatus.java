// Stand-in for the Mobile Ads SDK's InitializationStatus; no ad adapters are present here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
