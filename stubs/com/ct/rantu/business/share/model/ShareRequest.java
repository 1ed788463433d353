// Stand-in for the host's share request (another module's type): the request-object form of
// ShareBuilder; share() records it in ShareHelper.shared and answers the callback as shared.
package com.ct.rantu.business.share.model;

import com.ct.rantu.business.modules.account.model.SharePlatform;
import com.ct.rantu.business.share.ShareCallback;
import com.ct.rantu.business.share.builder.ShareBuilder;

import java.util.ArrayList;

public class ShareRequest extends ShareBuilder {
    public boolean isImageShare;
    public String sharePage;
    public String shareContent;
    public ShareCallback callback;
    public ArrayList<SharePlatform> platforms;

    public void setPlatforms(ArrayList<SharePlatform> platforms) {
        this.platforms = platforms;
    }

    @Override
    public void share() {
        setShareListener(callback);
        super.share();
    }
}
