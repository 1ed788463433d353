// Stand-in for the host's video player screen (another module's screen, opened by the game zone
// with the videos to play): it lists the video addresses it was given.
package com.ct.rantu.business.widget.apollo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brivovia.genericframework.ui.BaseFragment;

import java.util.ArrayList;

/**
 * The video player page of the host app, opened with the videos to play under "video_urls". No
 * player is part of this module, so the page lists the addresses it was given.
 */
public class PlayVideoFragment extends BaseFragment {
    @Override
    protected View onInflateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        StringBuilder text = new StringBuilder();
        ArrayList<VideoData> videos = getArguments() == null ? null : getArguments().<VideoData>getParcelableArrayList("video_urls");
        if (videos != null) {
            for (VideoData video : videos) {
                text.append(video.url).append('\n');
            }
        }
        TextView view = new TextView(inflater.getContext());
        view.setText(text);
        return view;
    }
}
