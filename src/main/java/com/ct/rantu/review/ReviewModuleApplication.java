/*
 * Module application that, when created, stores itself as a static singleton, builds the review
 * Realm configuration from the module name and data path, and registers the review icon factory
 * with VectorRegistry. getInstance returns null until onCreate has run.
 */
package com.ct.rantu.review;

import cn.brivovia.genericframework.module.ModuleApplication;

import com.ct.rantu.libraries.vector.VectorRegistry;
import com.ct.rantu.review.icons.factory.DrawableFactory;

import io.realm.Realm;

import java.io.File;

public class ReviewModuleApplication extends ModuleApplication {
    private static ReviewModuleApplication instance;
    private ReviewRealmConfiguration realmConfig;

    public static ReviewModuleApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initRealmConfig();

        VectorRegistry.registerProvider(new DrawableFactory());
    }

    private void initRealmConfig() {
        File realmDirectory = new File(getModuleDataPath());
        realmConfig = new ReviewRealmConfiguration(getModuleName(), realmDirectory);
    }

    /**
     * Builds the configuration lazily if it is still missing, then opens a Realm from a freshly
     * created configuration; under Realm's rules the caller closes it.
     */
    public Realm getRealm() {
        if (realmConfig == null) {
            initRealmConfig();
        }
        return Realm.getInstance(realmConfig.createConfiguration());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
