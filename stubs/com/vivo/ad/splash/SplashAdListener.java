/* Stand-in for the vivo ad SDK, which no registry serves: the splash ad's callbacks. */
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onNoAD(AdError adError);

    void onADPresent();

    void onADClicked();

    void onADDismissed();
}
