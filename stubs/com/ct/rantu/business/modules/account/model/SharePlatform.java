// Stand-in for the account module's share platform (another module's type): the platform a share
// goes to, by name ("wechat", "pyq", "qq", "qqzone").
package com.ct.rantu.business.modules.account.model;

public class SharePlatform {
    public final String name;

    public SharePlatform(String name) {
        this.name = name;
    }
}
