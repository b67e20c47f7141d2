/* Stand-in for the vivo ad SDK, which no registry serves: the video callbacks of an ad. */
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoCompletion();

    void onVideoError(VivoAdError error);

    void onVideoPause();

    void onVideoPlay();

    void onVideoStart();

    void onVideoCached();
}
