/* Stand-in for the vivo ad SDK, which no registry serves: the link back from an ad's landing page. */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
