// Stand-in for Google Mobile Ads' InitializationStatus: the outcome of initialising, which the app never reads.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
