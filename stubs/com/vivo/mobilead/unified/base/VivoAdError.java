/* Stand-in for the vivo ad SDK, which no registry serves: the error of the unified ads and of init. */
package com.vivo.mobilead.unified.base;

import com.vivo.ad.model.AdError;

public class VivoAdError extends AdError {
    public VivoAdError(int code, String message) {
        super(code, message);
    }
}
