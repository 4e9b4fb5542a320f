/*
 * Mashup lecture: keeps the whole video setup, then replaces the parent's click listener with a
 * VideoMashupClickListener, since a view holds only one.
 */
package com.udemy.android.lecture;

import android.os.Bundle;
import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
    @Override
    public void onViewCreated(View content, Bundle savedInstanceState) {
        super.onViewCreated(content, savedInstanceState);
        content.setOnClickListener(new VideoMashupClickListener(this));
    }
}
