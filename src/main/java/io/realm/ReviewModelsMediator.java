/*
 * Routes Realm's per-model-type operations for fifteen review-related model classes to a handler
 * class paired with each model. Each overridden method compares the requested or derived class
 * with the model classes in one fixed order, using exact Class equality, and passes its arguments
 * unchanged to the paired static method; an unmatched class ends in the exception built by
 * getMissingProxyClassException. The schema methods (createTable, createRealmObjectSchema,
 * validateTable, getFieldNames, getTableName) and the object methods (newInstance, copyOrUpdate,
 * insert, insertOrUpdate, JSON import, detached copies) all repeat the same model-to-handler
 * pairing. MODEL_CLASSES, reported by getModelClasses, lists the same fifteen classes the chains
 * test. newInstance alone touches shared state: it fills and then clears the calling thread's
 * BaseRealm.objectContext around each construction.
 */
package io.realm;

import android.util.JsonReader;

import com.ct.rantu.review.data.pojo.AdditionReviewRm;
import com.ct.rantu.review.data.pojo.CommentAttitude;
import com.ct.rantu.review.data.pojo.CommentLikeRm;
import com.ct.rantu.review.data.pojo.DimensionScore;
import com.ct.rantu.review.data.pojo.EditorRecommendedRm;
import com.ct.rantu.review.data.pojo.GameImageRm;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.RecommendContent;
import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;
import com.ct.rantu.review.data.pojo.ReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewTagEntity;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class ReviewModelsMediator extends RealmProxyMediator {

    /**
     * Fixed set of the fifteen model classes this mediator serves. It is filled once in the static
     * initializer below and never reassigned, so getModelClasses hands the same instance to every
     * caller.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet keeps no insertion order, so nothing may rely on iterating these classes in
        // the order they are added. Adding the same class twice would still leave one entry.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // A model class added to this set must also get a branch in every dispatch method below.
        // Otherwise getModelClasses reports it, but each operation on it falls through to the
        // missing-proxy exception.
        modelClasses.add(RwGameSummaryRm.class);
        modelClasses.add(DimensionScore.class);
        modelClasses.add(ReviewDraft.class);
        modelClasses.add(ReviewEntity.class);
        modelClasses.add(EditorRecommendedRm.class);
        modelClasses.add(ReviewScoreEntity.class);
        modelClasses.add(CommentAttitude.class);
        modelClasses.add(AdditionReviewRm.class);
        modelClasses.add(CommentLikeRm.class);
        modelClasses.add(GameReviewSummary.class);
        modelClasses.add(ReviewTagEntity.class);
        modelClasses.add(GameImageRm.class);
        modelClasses.add(RecommendContent.class);
        modelClasses.add(ReviewSummary.class);
        modelClasses.add(ReplyRecord.class);
        // Because the set is wrapped in an unmodifiable view, a caller that tries to add or remove
        // a class through getModelClasses gets UnsupportedOperationException instead of changing
        // the module. The mutable modelClasses reference is local to this block, so no other code
        // can reach it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Creates the storage table for one model class by calling the paired handler's initTable with
     * the shared realm, and returns the resulting Table unchanged.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // checkClass is the base class's guard on the argument and runs before any comparison, so
        // a rejected argument never reaches the equality chain.
        checkClass(clazz);

        // Class objects are compared with equals, which for Class is identity, so only the exact
        // model class matches. A subclass of RwGameSummaryRm skips every branch and reaches the
        // exception.
        if (clazz.equals(RwGameSummaryRm.class)) {
            return RwGameSummaryRmRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(DimensionScore.class)) {
            // Each remaining branch routes one model class to its own handler class. The same
            // model-to-handler pairing is repeated in every method of this class and must be kept
            // identical when any one of them is edited.
            return dv.initTable(sharedRealm);
        } else if (clazz.equals(ReviewDraft.class)) {
            return eb.initTable(sharedRealm);
        } else if (clazz.equals(ReviewEntity.class)) {
            return ed.initTable(sharedRealm);
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            return dh.initTable(sharedRealm);
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            return ef.initTable(sharedRealm);
        } else if (clazz.equals(CommentAttitude.class)) {
            return dz.initTable(sharedRealm);
        } else if (clazz.equals(AdditionReviewRm.class)) {
            return df.initTable(sharedRealm);
        } else if (clazz.equals(CommentLikeRm.class)) {
            return dj.initTable(sharedRealm);
        } else if (clazz.equals(GameReviewSummary.class)) {
            return dp.initTable(sharedRealm);
        } else if (clazz.equals(ReviewTagEntity.class)) {
            return eh.initTable(sharedRealm);
        } else if (clazz.equals(GameImageRm.class)) {
            return dl.initTable(sharedRealm);
        } else if (clazz.equals(RecommendContent.class)) {
            return dn.initTable(sharedRealm);
        } else if (clazz.equals(ReviewSummary.class)) {
            return dr.initTable(sharedRealm);
        } else if (clazz.equals(ReplyRecord.class)) {
            // ReplyRecord is the last branch, so a call for it performs fifteen equality tests
            // before it matches. A class that matches none performs fifteen and then throws.
            return dx.initTable(sharedRealm);
        } else {
            // Reached only when clazz equals none of the fifteen model classes.
            // getMissingProxyClassException builds the exception and this line throws it, so the
            // method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the schema description for one model class inside the given RealmSchema, choosing the
     * handler through the same ordered chain as createTable. The RealmObjectSchema the handler
     * returns is passed back as is.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        checkClass(clazz);

        if (clazz.equals(RwGameSummaryRm.class)) {
            return RwGameSummaryRmRealmProxy.initSchema(realmSchema);
        } else if (clazz.equals(DimensionScore.class)) {
            return dv.initSchema(realmSchema);
        } else if (clazz.equals(ReviewDraft.class)) {
            return eb.initSchema(realmSchema);
        } else if (clazz.equals(ReviewEntity.class)) {
            return ed.initSchema(realmSchema);
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            return dh.initSchema(realmSchema);
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            return ef.initSchema(realmSchema);
        } else if (clazz.equals(CommentAttitude.class)) {
            return dz.initSchema(realmSchema);
        } else if (clazz.equals(AdditionReviewRm.class)) {
            return df.initSchema(realmSchema);
        } else if (clazz.equals(CommentLikeRm.class)) {
            return dj.initSchema(realmSchema);
        } else if (clazz.equals(GameReviewSummary.class)) {
            return dp.initSchema(realmSchema);
        } else if (clazz.equals(ReviewTagEntity.class)) {
            return eh.initSchema(realmSchema);
        } else if (clazz.equals(GameImageRm.class)) {
            return dl.initSchema(realmSchema);
        } else if (clazz.equals(RecommendContent.class)) {
            return dn.initSchema(realmSchema);
        } else if (clazz.equals(ReviewSummary.class)) {
            return dr.initSchema(realmSchema);
        } else if (clazz.equals(ReplyRecord.class)) {
            return dx.initSchema(realmSchema);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Checks an existing table for one model class through the paired handler and returns the
     * ColumnInfo that handler produces. allowExtraColumns is passed through untouched, so the
     * handler alone decides whether unknown columns are tolerated.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);

        if (clazz.equals(RwGameSummaryRm.class)) {
            return RwGameSummaryRmRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(DimensionScore.class)) {
            return dv.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ReviewDraft.class)) {
            return eb.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ReviewEntity.class)) {
            return ed.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            return dh.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            return ef.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CommentAttitude.class)) {
            return dz.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AdditionReviewRm.class)) {
            return df.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CommentLikeRm.class)) {
            return dj.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GameReviewSummary.class)) {
            return dp.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ReviewTagEntity.class)) {
            return eh.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(GameImageRm.class)) {
            return dl.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RecommendContent.class)) {
            return dn.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ReviewSummary.class)) {
            return dr.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ReplyRecord.class)) {
            return dx.validateTable(sharedRealm, allowExtraColumns);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list reported by the paired handler. The list object comes straight
     * from the handler, so whether it may be modified depends on that handler and not on this
     * class.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RwGameSummaryRm.class)) {
            return RwGameSummaryRmRealmProxy.getFieldNames();
        } else if (clazz.equals(DimensionScore.class)) {
            return dv.getFieldNames();
        } else if (clazz.equals(ReviewDraft.class)) {
            return eb.getFieldNames();
        } else if (clazz.equals(ReviewEntity.class)) {
            return ed.getFieldNames();
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            return dh.getFieldNames();
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            return ef.getFieldNames();
        } else if (clazz.equals(CommentAttitude.class)) {
            return dz.getFieldNames();
        } else if (clazz.equals(AdditionReviewRm.class)) {
            return df.getFieldNames();
        } else if (clazz.equals(CommentLikeRm.class)) {
            return dj.getFieldNames();
        } else if (clazz.equals(GameReviewSummary.class)) {
            return dp.getFieldNames();
        } else if (clazz.equals(ReviewTagEntity.class)) {
            return eh.getFieldNames();
        } else if (clazz.equals(GameImageRm.class)) {
            return dl.getFieldNames();
        } else if (clazz.equals(RecommendContent.class)) {
            return dn.getFieldNames();
        } else if (clazz.equals(ReviewSummary.class)) {
            return dr.getFieldNames();
        } else if (clazz.equals(ReplyRecord.class)) {
            return dx.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its table name by asking the paired handler on every call. No name is
     * cached here.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RwGameSummaryRm.class)) {
            return RwGameSummaryRmRealmProxy.getTableName();
        } else if (clazz.equals(DimensionScore.class)) {
            return dv.getTableName();
        } else if (clazz.equals(ReviewDraft.class)) {
            return eb.getTableName();
        } else if (clazz.equals(ReviewEntity.class)) {
            return ed.getTableName();
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            return dh.getTableName();
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            return ef.getTableName();
        } else if (clazz.equals(CommentAttitude.class)) {
            return dz.getTableName();
        } else if (clazz.equals(AdditionReviewRm.class)) {
            return df.getTableName();
        } else if (clazz.equals(CommentLikeRm.class)) {
            return dj.getTableName();
        } else if (clazz.equals(GameReviewSummary.class)) {
            return dp.getTableName();
        } else if (clazz.equals(ReviewTagEntity.class)) {
            return eh.getTableName();
        } else if (clazz.equals(GameImageRm.class)) {
            return dl.getTableName();
        } else if (clazz.equals(RecommendContent.class)) {
            return dn.getTableName();
        } else if (clazz.equals(ReviewSummary.class)) {
            return dr.getTableName();
        } else if (clazz.equals(ReplyRecord.class)) {
            return dx.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new object of clazz bound to the given realm, row and column info. These values are
     * not passed to the constructor: they are placed in BaseRealm.objectContext, the object is
     * built with a no-argument constructor, and the context is emptied afterwards.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // objectContext is obtained per thread, so two threads creating objects at the same time
        // each fill and clear only their own context.
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is cast to BaseRealm here, so any other type fails with ClassCastException
            // before anything is stored. The context is filled before checkClass runs, and the
            // finally block clears it even if checkClass or the chain throws, so a failed call
            // leaves no stale values for the next construction on this thread.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(RwGameSummaryRm.class)) {
                // clazz.cast checks at run time that the new object is an instance of clazz and
                // returns it typed as E, with no unchecked cast.
                return clazz.cast(new RwGameSummaryRmRealmProxy());
            } else if (clazz.equals(DimensionScore.class)) {
                return clazz.cast(new dv());
            } else if (clazz.equals(ReviewDraft.class)) {
                return clazz.cast(new eb());
            } else if (clazz.equals(ReviewEntity.class)) {
                return clazz.cast(new ed());
            } else if (clazz.equals(EditorRecommendedRm.class)) {
                return clazz.cast(new dh());
            } else if (clazz.equals(ReviewScoreEntity.class)) {
                return clazz.cast(new ef());
            } else if (clazz.equals(CommentAttitude.class)) {
                return clazz.cast(new dz());
            } else if (clazz.equals(AdditionReviewRm.class)) {
                return clazz.cast(new df());
            } else if (clazz.equals(CommentLikeRm.class)) {
                return clazz.cast(new dj());
            } else if (clazz.equals(GameReviewSummary.class)) {
                return clazz.cast(new dp());
            } else if (clazz.equals(ReviewTagEntity.class)) {
                return clazz.cast(new eh());
            } else if (clazz.equals(GameImageRm.class)) {
                return clazz.cast(new dl());
            } else if (clazz.equals(RecommendContent.class)) {
                return clazz.cast(new dn());
            } else if (clazz.equals(ReviewSummary.class)) {
                return clazz.cast(new dr());
            } else if (clazz.equals(ReplyRecord.class)) {
                return clazz.cast(new dx());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Because this clear sits in finally, it runs on every exit path, including each
            // return inside the try block.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block; repeated calls return the
     * same object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm through the paired handler, or updates an existing copy when update is
     * true. cache, which maps model objects to proxies, is passed on unchanged. Unlike the schema
     * methods, this method calls no checkClass, so an unknown type is caught only by the final
     * else branch.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from  RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // clazz is derived from the object, not passed in: for a RealmObjectProxy instance it is
        // the superclass, and for any other instance it is the object's own class. For example, a
        // plain ReviewDraft yields ReviewDraft directly, and an instance of a class that extends
        // ReviewDraft and implements RealmObjectProxy also yields ReviewDraft, so both reach the
        // same branch. A null obj fails with NullPointerException at getClass before any branch.
        if (clazz.equals(RwGameSummaryRm.class)) {
            return clazz.cast(RwGameSummaryRmRealmProxy.copyOrUpdate(realm, (RwGameSummaryRm) obj, update, cache));
        } else if (clazz.equals(DimensionScore.class)) {
            return clazz.cast(dv.copyOrUpdate(realm, (DimensionScore) obj, update, cache));
        } else if (clazz.equals(ReviewDraft.class)) {
            return clazz.cast(eb.copyOrUpdate(realm, (ReviewDraft) obj, update, cache));
        } else if (clazz.equals(ReviewEntity.class)) {
            return clazz.cast(ed.copyOrUpdate(realm, (ReviewEntity) obj, update, cache));
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            return clazz.cast(dh.copyOrUpdate(realm, (EditorRecommendedRm) obj, update, cache));
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            return clazz.cast(ef.copyOrUpdate(realm, (ReviewScoreEntity) obj, update, cache));
        } else if (clazz.equals(CommentAttitude.class)) {
            return clazz.cast(dz.copyOrUpdate(realm, (CommentAttitude) obj, update, cache));
        } else if (clazz.equals(AdditionReviewRm.class)) {
            return clazz.cast(df.copyOrUpdate(realm, (AdditionReviewRm) obj, update, cache));
        } else if (clazz.equals(CommentLikeRm.class)) {
            return clazz.cast(dj.copyOrUpdate(realm, (CommentLikeRm) obj, update, cache));
        } else if (clazz.equals(GameReviewSummary.class)) {
            return clazz.cast(dp.copyOrUpdate(realm, (GameReviewSummary) obj, update, cache));
        } else if (clazz.equals(ReviewTagEntity.class)) {
            return clazz.cast(eh.copyOrUpdate(realm, (ReviewTagEntity) obj, update, cache));
        } else if (clazz.equals(GameImageRm.class)) {
            return clazz.cast(dl.copyOrUpdate(realm, (GameImageRm) obj, update, cache));
        } else if (clazz.equals(RecommendContent.class)) {
            return clazz.cast(dn.copyOrUpdate(realm, (RecommendContent) obj, update, cache));
        } else if (clazz.equals(ReviewSummary.class)) {
            return clazz.cast(dr.copyOrUpdate(realm, (ReviewSummary) obj, update, cache));
        } else if (clazz.equals(ReplyRecord.class)) {
            return clazz.cast(dx.copyOrUpdate(realm, (ReplyRecord) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object into realm through the paired handler and returns nothing. The cache maps
     * model objects to Long values; the collection overloads below reuse one such map for every
     * element.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from  RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The class is derived exactly as in copyOrUpdate. A null object fails with
        // NullPointerException at getClass before dispatch.
        if (clazz.equals(RwGameSummaryRm.class)) {
            RwGameSummaryRmRealmProxy.insert(realm, (RwGameSummaryRm) object, cache);
        } else if (clazz.equals(DimensionScore.class)) {
            dv.insert(realm, (DimensionScore) object, cache);
        } else if (clazz.equals(ReviewDraft.class)) {
            eb.insert(realm, (ReviewDraft) object, cache);
        } else if (clazz.equals(ReviewEntity.class)) {
            ed.insert(realm, (ReviewEntity) object, cache);
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            dh.insert(realm, (EditorRecommendedRm) object, cache);
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            ef.insert(realm, (ReviewScoreEntity) object, cache);
        } else if (clazz.equals(CommentAttitude.class)) {
            dz.insert(realm, (CommentAttitude) object, cache);
        } else if (clazz.equals(AdditionReviewRm.class)) {
            df.insert(realm, (AdditionReviewRm) object, cache);
        } else if (clazz.equals(CommentLikeRm.class)) {
            dj.insert(realm, (CommentLikeRm) object, cache);
        } else if (clazz.equals(GameReviewSummary.class)) {
            dp.insert(realm, (GameReviewSummary) object, cache);
        } else if (clazz.equals(ReviewTagEntity.class)) {
            eh.insert(realm, (ReviewTagEntity) object, cache);
        } else if (clazz.equals(GameImageRm.class)) {
            dl.insert(realm, (GameImageRm) object, cache);
        } else if (clazz.equals(RecommendContent.class)) {
            dn.insert(realm, (RecommendContent) object, cache);
        } else if (clazz.equals(ReviewSummary.class)) {
            dr.insert(realm, (ReviewSummary) object, cache);
        } else if (clazz.equals(ReplyRecord.class)) {
            dx.insert(realm, (ReplyRecord) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by reading the first element's class and using it for all
     * elements. The first element goes through the single-object handler method and the rest
     * through the handler's iterator method, and both calls share one cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here with NullPointerException. For an empty one, hasNext is
        // false below and the method returns without touching realm.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is presized from objects.size() because one map serves the whole collection,
        // the first element and the rest alike.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from  RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Only the first element's class selects the branch, both for this call and for the
            // iterator call below. Later elements are not examined here, so a mixed collection
            // goes entirely to the handler chosen by its first element.
            if (clazz.equals(RwGameSummaryRm.class)) {
                RwGameSummaryRmRealmProxy.insert(realm, (RwGameSummaryRm) object, cache);
            } else if (clazz.equals(DimensionScore.class)) {
                dv.insert(realm, (DimensionScore) object, cache);
            } else if (clazz.equals(ReviewDraft.class)) {
                eb.insert(realm, (ReviewDraft) object, cache);
            } else if (clazz.equals(ReviewEntity.class)) {
                ed.insert(realm, (ReviewEntity) object, cache);
            } else if (clazz.equals(EditorRecommendedRm.class)) {
                dh.insert(realm, (EditorRecommendedRm) object, cache);
            } else if (clazz.equals(ReviewScoreEntity.class)) {
                ef.insert(realm, (ReviewScoreEntity) object, cache);
            } else if (clazz.equals(CommentAttitude.class)) {
                dz.insert(realm, (CommentAttitude) object, cache);
            } else if (clazz.equals(AdditionReviewRm.class)) {
                df.insert(realm, (AdditionReviewRm) object, cache);
            } else if (clazz.equals(CommentLikeRm.class)) {
                dj.insert(realm, (CommentLikeRm) object, cache);
            } else if (clazz.equals(GameReviewSummary.class)) {
                dp.insert(realm, (GameReviewSummary) object, cache);
            } else if (clazz.equals(ReviewTagEntity.class)) {
                eh.insert(realm, (ReviewTagEntity) object, cache);
            } else if (clazz.equals(GameImageRm.class)) {
                dl.insert(realm, (GameImageRm) object, cache);
            } else if (clazz.equals(RecommendContent.class)) {
                dn.insert(realm, (RecommendContent) object, cache);
            } else if (clazz.equals(ReviewSummary.class)) {
                dr.insert(realm, (ReviewSummary) object, cache);
            } else if (clazz.equals(ReplyRecord.class)) {
                dx.insert(realm, (ReplyRecord) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element, so the handler receives only
            // the remaining ones. For example, with three ReviewEntity objects the first goes to
            // the single-object insert above, and the iterator, now at the second, is passed on
            // with the same cache. A one-element collection skips this block.
            if (iterator.hasNext()) {
                // This chain repeats the pairing of the chain above. The two must stay in step, or
                // the first element and the rest of the same collection would go to different
                // handlers.
                if (clazz.equals(RwGameSummaryRm.class)) {
                    RwGameSummaryRmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DimensionScore.class)) {
                    dv.insert(realm, iterator, cache);
                } else if (clazz.equals(ReviewDraft.class)) {
                    eb.insert(realm, iterator, cache);
                } else if (clazz.equals(ReviewEntity.class)) {
                    ed.insert(realm, iterator, cache);
                } else if (clazz.equals(EditorRecommendedRm.class)) {
                    dh.insert(realm, iterator, cache);
                } else if (clazz.equals(ReviewScoreEntity.class)) {
                    ef.insert(realm, iterator, cache);
                } else if (clazz.equals(CommentAttitude.class)) {
                    dz.insert(realm, iterator, cache);
                } else if (clazz.equals(AdditionReviewRm.class)) {
                    df.insert(realm, iterator, cache);
                } else if (clazz.equals(CommentLikeRm.class)) {
                    dj.insert(realm, iterator, cache);
                } else if (clazz.equals(GameReviewSummary.class)) {
                    dp.insert(realm, iterator, cache);
                } else if (clazz.equals(ReviewTagEntity.class)) {
                    eh.insert(realm, iterator, cache);
                } else if (clazz.equals(GameImageRm.class)) {
                    dl.insert(realm, iterator, cache);
                } else if (clazz.equals(RecommendContent.class)) {
                    dn.insert(realm, iterator, cache);
                } else if (clazz.equals(ReviewSummary.class)) {
                    dr.insert(realm, iterator, cache);
                } else if (clazz.equals(ReplyRecord.class)) {
                    dx.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert but calls each handler's insertOrUpdate instead of
     * insert. Class derivation, cache handling and the exception for an unknown class are the
     * same.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from  RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(RwGameSummaryRm.class)) {
            RwGameSummaryRmRealmProxy.insertOrUpdate(realm, (RwGameSummaryRm) obj, cache);
        } else if (clazz.equals(DimensionScore.class)) {
            dv.insertOrUpdate(realm, (DimensionScore) obj, cache);
        } else if (clazz.equals(ReviewDraft.class)) {
            eb.insertOrUpdate(realm, (ReviewDraft) obj, cache);
        } else if (clazz.equals(ReviewEntity.class)) {
            ed.insertOrUpdate(realm, (ReviewEntity) obj, cache);
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            dh.insertOrUpdate(realm, (EditorRecommendedRm) obj, cache);
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            ef.insertOrUpdate(realm, (ReviewScoreEntity) obj, cache);
        } else if (clazz.equals(CommentAttitude.class)) {
            dz.insertOrUpdate(realm, (CommentAttitude) obj, cache);
        } else if (clazz.equals(AdditionReviewRm.class)) {
            df.insertOrUpdate(realm, (AdditionReviewRm) obj, cache);
        } else if (clazz.equals(CommentLikeRm.class)) {
            dj.insertOrUpdate(realm, (CommentLikeRm) obj, cache);
        } else if (clazz.equals(GameReviewSummary.class)) {
            dp.insertOrUpdate(realm, (GameReviewSummary) obj, cache);
        } else if (clazz.equals(ReviewTagEntity.class)) {
            eh.insertOrUpdate(realm, (ReviewTagEntity) obj, cache);
        } else if (clazz.equals(GameImageRm.class)) {
            dl.insertOrUpdate(realm, (GameImageRm) obj, cache);
        } else if (clazz.equals(RecommendContent.class)) {
            dn.insertOrUpdate(realm, (RecommendContent) obj, cache);
        } else if (clazz.equals(ReviewSummary.class)) {
            dr.insertOrUpdate(realm, (ReviewSummary) obj, cache);
        } else if (clazz.equals(ReplyRecord.class)) {
            dx.insertOrUpdate(realm, (ReplyRecord) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same first-element routing, shared presized
     * cache and empty-collection behavior as the collection form of insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from  RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(RwGameSummaryRm.class)) {
                RwGameSummaryRmRealmProxy.insertOrUpdate(realm, (RwGameSummaryRm) object, cache);
            } else if (clazz.equals(DimensionScore.class)) {
                dv.insertOrUpdate(realm, (DimensionScore) object, cache);
            } else if (clazz.equals(ReviewDraft.class)) {
                eb.insertOrUpdate(realm, (ReviewDraft) object, cache);
            } else if (clazz.equals(ReviewEntity.class)) {
                ed.insertOrUpdate(realm, (ReviewEntity) object, cache);
            } else if (clazz.equals(EditorRecommendedRm.class)) {
                dh.insertOrUpdate(realm, (EditorRecommendedRm) object, cache);
            } else if (clazz.equals(ReviewScoreEntity.class)) {
                ef.insertOrUpdate(realm, (ReviewScoreEntity) object, cache);
            } else if (clazz.equals(CommentAttitude.class)) {
                dz.insertOrUpdate(realm, (CommentAttitude) object, cache);
            } else if (clazz.equals(AdditionReviewRm.class)) {
                df.insertOrUpdate(realm, (AdditionReviewRm) object, cache);
            } else if (clazz.equals(CommentLikeRm.class)) {
                dj.insertOrUpdate(realm, (CommentLikeRm) object, cache);
            } else if (clazz.equals(GameReviewSummary.class)) {
                dp.insertOrUpdate(realm, (GameReviewSummary) object, cache);
            } else if (clazz.equals(ReviewTagEntity.class)) {
                eh.insertOrUpdate(realm, (ReviewTagEntity) object, cache);
            } else if (clazz.equals(GameImageRm.class)) {
                dl.insertOrUpdate(realm, (GameImageRm) object, cache);
            } else if (clazz.equals(RecommendContent.class)) {
                dn.insertOrUpdate(realm, (RecommendContent) object, cache);
            } else if (clazz.equals(ReviewSummary.class)) {
                dr.insertOrUpdate(realm, (ReviewSummary) object, cache);
            } else if (clazz.equals(ReplyRecord.class)) {
                dx.insertOrUpdate(realm, (ReplyRecord) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Any remaining elements go to the iterator method of the same handler, together with
            // the map that already holds whatever the first call put into it.
            if (iterator.hasNext()) {
                if (clazz.equals(RwGameSummaryRm.class)) {
                    RwGameSummaryRmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DimensionScore.class)) {
                    dv.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReviewDraft.class)) {
                    eb.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReviewEntity.class)) {
                    ed.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EditorRecommendedRm.class)) {
                    dh.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReviewScoreEntity.class)) {
                    ef.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommentAttitude.class)) {
                    dz.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdditionReviewRm.class)) {
                    df.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommentLikeRm.class)) {
                    dj.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GameReviewSummary.class)) {
                    dp.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReviewTagEntity.class)) {
                    eh.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GameImageRm.class)) {
                    dl.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecommendContent.class)) {
                    dn.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReviewSummary.class)) {
                    dr.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReplyRecord.class)) {
                    dx.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from a JSONObject through the paired handler. update
     * is passed on unchanged, and a JSONException raised during the handler call propagates to the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(RwGameSummaryRm.class)) {
            // clazz.cast checks the handler's result at run time and types it as E. If the result
            // were not an instance of clazz, the ClassCastException would surface here and not
            // later at the caller's assignment.
            return clazz.cast(RwGameSummaryRmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DimensionScore.class)) {
            return clazz.cast(dv.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReviewDraft.class)) {
            return clazz.cast(eb.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReviewEntity.class)) {
            return clazz.cast(ed.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            return clazz.cast(dh.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            return clazz.cast(ef.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommentAttitude.class)) {
            return clazz.cast(dz.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionReviewRm.class)) {
            return clazz.cast(df.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommentLikeRm.class)) {
            return clazz.cast(dj.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GameReviewSummary.class)) {
            return clazz.cast(dp.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReviewTagEntity.class)) {
            return clazz.cast(eh.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GameImageRm.class)) {
            return clazz.cast(dl.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecommendContent.class)) {
            return clazz.cast(dn.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReviewSummary.class)) {
            return clazz.cast(dr.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReplyRecord.class)) {
            return clazz.cast(dx.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from a JsonReader through the paired handler. Unlike the
     * JSONObject form this method has no update flag, and an IOException from reading propagates
     * to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(RwGameSummaryRm.class)) {
            return clazz.cast(RwGameSummaryRmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DimensionScore.class)) {
            return clazz.cast(dv.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReviewDraft.class)) {
            return clazz.cast(eb.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReviewEntity.class)) {
            return clazz.cast(ed.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            return clazz.cast(dh.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            return clazz.cast(ef.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommentAttitude.class)) {
            return clazz.cast(dz.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionReviewRm.class)) {
            return clazz.cast(df.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommentLikeRm.class)) {
            return clazz.cast(dj.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GameReviewSummary.class)) {
            return clazz.cast(dp.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReviewTagEntity.class)) {
            return clazz.cast(eh.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GameImageRm.class)) {
            return clazz.cast(dl.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecommendContent.class)) {
            return clazz.cast(dn.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReviewSummary.class)) {
            return clazz.cast(dr.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReplyRecord.class)) {
            return clazz.cast(dx.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of realmObject, limited by maxDepth, through the paired handler. The given
     * cache is passed on so the handler can reuse entries it records for objects it has already
     * copied in this call.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the copy and insert methods, the class here is always taken from getSuperclass
        // with no RealmObjectProxy check, so realmObject must be an instance of a subclass of one
        // of the model classes. A plain ReviewEntity would yield its parent class, match no branch
        // and end in the exception. A null realmObject fails with NullPointerException here.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RwGameSummaryRm.class)) {
            // The literal 0 passed before maxDepth is the handler's current-depth argument and
            // marks realmObject as the top level of the copy.
            return clazz.cast(RwGameSummaryRmRealmProxy.createDetachedCopy((RwGameSummaryRm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DimensionScore.class)) {
            return clazz.cast(dv.createDetachedCopy((DimensionScore) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReviewDraft.class)) {
            return clazz.cast(eb.createDetachedCopy((ReviewDraft) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReviewEntity.class)) {
            return clazz.cast(ed.createDetachedCopy((ReviewEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EditorRecommendedRm.class)) {
            return clazz.cast(dh.createDetachedCopy((EditorRecommendedRm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReviewScoreEntity.class)) {
            return clazz.cast(ef.createDetachedCopy((ReviewScoreEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentAttitude.class)) {
            return clazz.cast(dz.createDetachedCopy((CommentAttitude) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionReviewRm.class)) {
            return clazz.cast(df.createDetachedCopy((AdditionReviewRm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommentLikeRm.class)) {
            return clazz.cast(dj.createDetachedCopy((CommentLikeRm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GameReviewSummary.class)) {
            return clazz.cast(dp.createDetachedCopy((GameReviewSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReviewTagEntity.class)) {
            return clazz.cast(eh.createDetachedCopy((ReviewTagEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GameImageRm.class)) {
            return clazz.cast(dl.createDetachedCopy((GameImageRm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecommendContent.class)) {
            return clazz.cast(dn.createDetachedCopy((RecommendContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReviewSummary.class)) {
            return clazz.cast(dr.createDetachedCopy((ReviewSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReplyRecord.class)) {
            return clazz.cast(dx.createDetachedCopy((ReplyRecord) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true on every call; nothing in this class changes the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
