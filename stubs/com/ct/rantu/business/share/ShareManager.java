// Stand-in for the host's share service (another module's service), its request-object form: a
// request made here is recorded with ShareHelper when it is shared.
package com.ct.rantu.business.share;

import com.ct.rantu.business.share.model.ShareRequest;

public class ShareManager {
    public static ShareRequest newRequest() {
        return new ShareRequest();
    }
}
