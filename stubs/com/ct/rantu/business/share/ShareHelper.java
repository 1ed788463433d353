// Stand-in for the host's share service (another module's service): each share is recorded here
// in order and answered as done.
package com.ct.rantu.business.share;

import com.ct.rantu.business.share.builder.ShareBuilder;

import java.util.ArrayList;
import java.util.List;

public class ShareHelper {
    public static final List<ShareBuilder> shared = new ArrayList<>();

    public static ShareBuilder newShareBuilder() {
        return new ShareBuilder();
    }
}
