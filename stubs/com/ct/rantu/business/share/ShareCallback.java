// Stand-in for the host's share service callback (another module's type).
package com.ct.rantu.business.share;

public interface ShareCallback {
    void onCancel();

    void onError(ShareError error);

    void onSuccess(String platform);
}
