/*
 * Robolectric test that starts the review module the way the host does and checks three effects of
 * onCreate: the instance is published, its Realm store is usable across instances, and its vector
 * icons are registered.
 */
package com.ct.rantu.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.ct.rantu.R;
import com.ct.rantu.libraries.vector.VectorRegistry;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.ReplyRecord;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The module as the host loads it: name, data directory, onCreate.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void onCreatePublishesTheModuleOpensItsStoreAndRegistersItsIcons() throws Exception {
        ReviewModuleApplication module = new ReviewModuleApplication();
        // Each run gets a fresh temporary folder, so the store starts empty and the count below
        // can only come from this test's write.
        module.attach("review", folder.newFolder("review"));
        module.onCreate();

        assertSame(module, ReviewModuleApplication.getInstance());
        Realm writer = module.getRealm();
        writer.executeTransaction(realm -> RealmUtils.copyToRealm(realm, com.ct.rantu.review.data.LocalStoreTest.reply(1, "r1", "p1", "hello")));
        // The writer is closed and a new instance reads, so the count proves the record was
        // committed to the store and was not only held by one instance.
        writer.close();
        Realm reader = module.getRealm();
        // Exactly one record with reviewId r1 must come back.
        assertEquals(1, reader.where(ReplyRecord.class).equalTo("reviewId", "r1").findAll().size());
        reader.close();
        // A null drawable means onCreate did not register this icon with VectorRegistry.
        assertNotNull(VectorRegistry.getDrawable(R.raw.r2_tabbar_like));
    }
}
