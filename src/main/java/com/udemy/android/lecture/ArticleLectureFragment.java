/*
 * Article lecture: after the base view is built, touches on the whole view go to an
 * ArticleLandscapeTouchListener bound to this fragment.
 */
package com.udemy.android.lecture;

import android.os.Bundle;
import android.view.View;

import unnamed.ArticleLandscapeTouchListener;

public class ArticleLectureFragment extends LectureFragment {
    @Override
    public void onViewCreated(View content, Bundle savedInstanceState) {
        content.setOnTouchListener(new ArticleLandscapeTouchListener(this));
    }
}
