/*
 * Holds the list stores behind the game detail page and edits them in place. Both stores are
 * created lazily. The class builds or refreshes header items from a GameDetailSections, slots tag
 * and comment items ahead of specific item types, and appends review items. Item type codes decide
 * placement, and type 8 entries are the ones stripped before appends.
 */
package com.ct.rantu.review.game.model;

import android.support.annotation.NonNull;

import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;
import com.ct.rantu.review.game.model.pojo.CommentListItem;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;
import com.ct.rantu.review.game.model.pojo.GameImageListData;
import com.ct.rantu.review.game.model.pojo.GamePackageInfo;
import com.ct.rantu.review.game.model.pojo.GameTagData;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

import java.util.Iterator;
import java.util.List;

/**
 * 管理游戏详情页Adapter数据
 */

public class ReviewListAdapterManager {

    private ItemListStore<GameImageListData> reviewAdapter;

    /**
     * Main item store; read it through getItemAdapter so it exists before use.
     */
    private ItemListStore<AdapterItem> itemAdapter;

    public ItemListStore<GameImageListData> getReviewAdapter() {
        if (reviewAdapter == null) {
            reviewAdapter = new ItemListStore<>();
        }
        return reviewAdapter;
    }

    public ItemListStore<AdapterItem> getItemAdapter() {
        if (itemAdapter == null) {
            itemAdapter = new ItemListStore<>();
        }
        return itemAdapter;
    }

    /**
     * Removes every type 8 item from the main store's list in place and reports a whole-list
     * change. The caller gets back the same store, now without those items.
     */
    public ItemListStore<AdapterItem> getVisibleItems() {
        ItemListStore<AdapterItem> adapter = getItemAdapter();
        Iterator<AdapterItem> iterator = adapter.getList().iterator();
        while (iterator.hasNext()) {
            AdapterItem item = iterator.next();
            if (item.getItemType() == 8) {
                iterator.remove();
            }
        }
        adapter.notifyDataChanged();
        return adapter;
    }

    /**
     * Drops existing type 8 items before adding the new reviews at the end, so no older type 8
     * items remain. The notified range starts at count minus batch size. For example, 5 other
     * items plus 3 reviews gives a range of 3 starting at index 5.
     */
    public ItemListStore<AdapterItem> appendReviews(List<ReviewItemData> reviews) {
        ItemListStore<AdapterItem> adapter = getItemAdapter();
        List<AdapterItem> currentList = adapter.getList();
        Iterator<AdapterItem> iterator = currentList.iterator();
        while (iterator.hasNext()) {
            AdapterItem item = iterator.next();
            if (item.getItemType() == 8) {
                iterator.remove();
            }
        }
        currentList.addAll(reviews);
        int posStart = adapter.getCount() - reviews.size();
        adapter.notifyRange(posStart, reviews.size());
        return adapter;
    }

    /**
     * Adds reviews after whatever is already there, keeping earlier type 8 items, and notifies
     * only the appended range.
     */
    public ItemListStore<AdapterItem> appendItems(List<ReviewItemData> reviews) {
        ItemListStore<AdapterItem> adapter = getItemAdapter();
        List<AdapterItem> currentList = adapter.getList();
        if (currentList != null) {
            currentList.addAll(reviews);
        }
        int posStart = adapter.getCount() - reviews.size();
        adapter.notifyRange(posStart, reviews.size());
        return adapter;
    }

    /**
     * Scans from the top and inserts the tag item before the first type 4, 6 or 9 item. A type 3
     * item met first, a null tag or no match leaves the store unchanged. For example, types [2, 9,
     * 6] put the tag at index 1.
     */
    public void insertGroup(GameTagData grouping) {
        if (grouping != null) {
            int size = getItemAdapter().getCount();
            for (int i = 0; i < size; i++) {
                AdapterItem item = getItemAdapter().getItem(i);
                if (item.getItemType() == 3) {
                    break;
                }
                if (item.getItemType() == 4 || item.getItemType() == 6 || item.getItemType() == 9) {
                    getItemAdapter().insertItem(i, grouping);
                    break;
                }
            }
        }
    }

    /**
     * Replaces the first type 4 item with the comment item, or inserts it before the first type 6
     * item, whichever comes first. A null entry or a type 9 item reached earlier ends the scan
     * with no change.
     */
    public void insertCommentItem(CommentListItem commentItem) {
        if (commentItem != null) {
            int size = getItemAdapter().getCount();
            for (int i = 0; i < size; ++i) {
                AdapterItem item = getItemAdapter().getItem(i);
                if (item == null) {
                    break;
                }
                if (item.getItemType() == 9) {
                    break;
                }
                if (item.getItemType() == 4) {
                    getItemAdapter().setItem(i, commentItem);
                    break;
                }
                if (item.getItemType() == 6) {
                    getItemAdapter().insertItem(i, commentItem);
                    break;
                }
            }
        }
    }

    /**
     * When items exist, each header item is replaced by the section part matching its type, and
     * other types are left alone. An empty store is built in order: user section (view type 1 with
     * video and user data), basic info, images (view type 2 with at least one), package, then
     * stats.
     */
    public void refreshItems(GameDetailSections section) {
        if (section != null) {
            int size = getItemAdapter().getCount();
            if (size > 0) {
                AdapterItem item;
                for (int i = 0; i < size; i++) {
                    item = getItemAdapter().getItem(i);
                    switch (item.getItemType()) {
                        case 1:
                            getItemAdapter().setItem(i, section.userSection);
                            break;
                        case 2:
                            getItemAdapter().setItem(i, section.gameBasicInfo);
                            break;
                        case 9:
                            getItemAdapter().setItem(i, section.imageData);
                            break;
                        case 6:
                            // For view type 2, the existing package item's updateRequired is
                            // carried into the new package info, so a flag set by
                            // setFirstHeaderExpanded survives.
                            if (section.viewType == 2 && getItemAdapter().getItem(i) instanceof GamePackageInfo) {
                                GamePackageInfo packageInfo = ((GamePackageInfo)getItemAdapter().getItem(i));
                                section.packageInfo.updateRequired = packageInfo.updateRequired;
                            }
                            getItemAdapter().setItem(i, section.packageInfo);
                            break;
                        case 7:
                            getItemAdapter().setItem(i, section.statData);
                            break;
                    }
                }
            } else {
                if (section.viewType == 1 && section.videoData != null && section.userSection != null) {
                    getItemAdapter().addItem(section.userSection);
                }
                getItemAdapter().addItem(section.gameBasicInfo);
                if (section.viewType == 2 && section.imageData != null && section.imageData.images.getCount() > 0) {
                    getItemAdapter().addItem(section.imageData);
                }
                getItemAdapter().addItem(section.packageInfo);
                getItemAdapter().addItem(section.statData);
            }
        }
    }

    /**
     * Sets updateRequired on the first GamePackageInfo found and writes it back through setItem;
     * later package items are untouched.
     */
    public void setFirstHeaderExpanded() {
        int size = getItemAdapter().getCount();
        for (int i = 0; i < size; i++) {
            AdapterItem item = getItemAdapter().getItem(i);
            if (item instanceof GamePackageInfo) {
                ((GamePackageInfo)item).updateRequired = true;
                getItemAdapter().setItem(i, item);
                break;
            }
        }
    }

    /**
     * Finds the first type 8 item whose user has the same uid and fills that user detail in place.
     * Only that row is notified; with no match, nothing changes.
     */
    public void updateReviewUser(@NonNull UserDetail user) {
        ItemListStore<AdapterItem> store = getItemAdapter();
        int index = -1;
        int count = store.getCount();
        AdapterItem item;
        for (int i = 0; i < count; i++) {
            item = store.getItem(i);
            if (item.getItemType() == 8) {
                ReviewItemData reviewItem = ((ReviewItemData) item);
                if (reviewItem.userDetail != null && reviewItem.userDetail.getUid() == user.getUid()) {
                    reviewItem.userDetail.fill(user);
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            store.notifyRange(index, 1);
        }
    }
}
