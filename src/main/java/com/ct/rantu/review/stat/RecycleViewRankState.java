/*
 * Pairs an attach and detach handler, given once at construction, with a SparseArray of RankInfo
 * entries keyed by int.
 */
package com.ct.rantu.review.stat;

import android.util.SparseArray;

/**
 * list滚动的可见性变化类
 */
public final class RecycleViewRankState {

    public interface IStateHandler {
        /**
         * 显示的对应位置的视图
         * @param rankInfo
         */
        void onAttachRank(RankInfo rankInfo);

        /**
         * 删除对应位置的视图
         * @param rankInfo
         */
        void onDetachRank(RankInfo rankInfo);
    }

    IStateHandler handler;

    public RecycleViewRankState(IStateHandler handler) {
        this.handler=handler;
    }

    /**
     * RankInfo is an inner, non-static class, so each instance needs an enclosing
     * RecycleViewRankState to be created.
     */
    public final class RankInfo{

        public long rankId;
        public int rankType;
        public int rankValue;
        public long startTime;
        public long endTime;
    }

    /**
     * SparseArray maps int keys to RankInfo without boxing the keys.
     */
    public SparseArray<RankInfo> ranks=new SparseArray<>();
}
