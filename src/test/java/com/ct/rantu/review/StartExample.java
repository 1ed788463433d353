package com.ct.rantu.review;

import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.libraries.vector.VectorRegistry;
import com.ct.rantu.R;

import io.realm.bs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * Does the host's part: loads the module the way the host would (module name, data directory,
 * onCreate) and sets the signed-in account. Settings (-D): review.module (module name, default
 * "review"), review.dataDir (module data directory, default a new temporary one), review.account
 * (signed-in uid, default 10001; 0 for nobody signed in).
 *
 * mvn -B -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false [-Dreview.account=0]
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("review.module", "review");
        String dir = System.getProperty("review.dataDir");
        File dataDir = dir != null ? new File(dir) : Files.createTempDirectory("review-module").toFile();
        long account = Long.parseLong(System.getProperty("review.account", "10001"));

        ReviewModuleApplication module = new ReviewModuleApplication();
        module.attach(name, dataDir);
        module.onCreate();
        AccountHelper.setAccount(account);

        System.out.println("module " + module.getModuleName() + " loaded, data in " + module.getModuleDataPath());
        System.out.println(AccountHelper.isLoggedIn() ? "signed in as " + AccountHelper.getUserId() : "nobody signed in");
        bs realm = module.getRealm();
        System.out.println("local store open: " + (realm != null));
        realm.close();
        System.out.println("icons registered: " + (VectorRegistry.getDrawable(R.raw.r2_tabbar_like) != null));
    }
}
