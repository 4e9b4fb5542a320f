/*
 * Video lecture: it places a VideoView under the title, wires a MediaController to it anchored on
 * the content frame, and sends clicks to VideoLectureClickListener. That listener gets this
 * fragment and so can reach the public controller.
 */
package com.udemy.android.lecture;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {
    public MediaController controller;

    @Override
    public void onViewCreated(View content, Bundle savedInstanceState) {
        VideoView video = new VideoView(getActivity());
        ((ViewGroup) content).addView(video, 0);
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(content);
        content.setOnClickListener(new VideoLectureClickListener(this));
    }
}
