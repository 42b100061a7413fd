// Stand-in for the vendor's ads SDK, which cannot be had here: a load or show error.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public String errorMessage;

    public MMAdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
