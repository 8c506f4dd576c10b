// Stand-in for Google Play Billing's Purchase: one owned subscription, made only when a test asks for it.
package com.android.billingclient.api;

public final class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final int purchaseState;
    private final String orderId;
    private final String signature;
    private final String purchaseToken;
    private final long purchaseTime;

    /**
     * Built from separate fields, while the library's Purchase is built from purchase JSON and a
     * signature.
     */
    Purchase(int purchaseState, String orderId, String signature, String purchaseToken, long purchaseTime) {
        this.purchaseState = purchaseState;
        this.orderId = orderId;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
