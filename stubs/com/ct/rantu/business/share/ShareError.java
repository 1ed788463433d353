// Stand-in for the host's share service error (another module's type).
package com.ct.rantu.business.share;

public class ShareError {
}
