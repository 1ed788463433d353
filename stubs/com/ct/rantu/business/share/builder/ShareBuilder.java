// Stand-in for the host's share request builder (another module's type): share() records the
// request with ShareHelper and answers the listener as shared.
package com.ct.rantu.business.share.builder;

import android.net.Uri;

import com.ct.rantu.business.share.ShareCallback;
import com.ct.rantu.business.share.ShareHelper;

/**
 * Collects share fields through chained setters; share() appends this builder to
 * ShareHelper.shared and, if a listener is set, calls its onSuccess at once, so no share is sent.
 */
public class ShareBuilder {
    public String title;
    public String content;
    public Uri iconUri;
    public Uri imageUri;
    public String shareText;
    public String statFrom;
    public String statId;
    private ShareCallback listener;

    public ShareBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public ShareBuilder setIconUri(Uri iconUri) {
        this.iconUri = iconUri;
        return this;
    }

    public ShareBuilder setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    public ShareBuilder setShareText(String shareText) {
        this.shareText = shareText;
        return this;
    }

    public ShareBuilder setStatFrom(String statFrom) {
        this.statFrom = statFrom;
        return this;
    }

    public ShareBuilder setStatId(String statId) {
        this.statId = statId;
        return this;
    }

    public ShareBuilder setShareListener(ShareCallback listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        ShareHelper.shared.add(this);
        if (listener != null) {
            listener.onSuccess("stand-in");
        }
    }
}
