/*
 * Base of the lecture fragments. Each time it creates a view, it saves the current orientation to
 * UserInfo and returns a FrameLayout holding a TextView with the activity title. That title is
 * hidden in landscape and shown otherwise, and showLandscapeLectureTitle makes it visible again.
 * Subclasses add their own views and listeners in onViewCreated, which runs after this.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {
    /**
     * Assigned in onCreateView, so it is null until the fragment has a view.
     */
    public TextView mLectureActionBarBg;

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int orientation = getResources().getConfiguration().orientation;
        // The value is a Configuration.ORIENTATION_* int, e.g. 2 for landscape or 1 for portrait.
        // It is rewritten on each view creation, so a rotation replaces it.
        getUserSharedPreferences().edit().putInt("com.udemy.android.sa.financialModelingAsi.user.lecture_orientation", orientation).apply();
        FrameLayout content = new FrameLayout(getActivity());
        // The title starts at index 0. The video subclasses insert their VideoView in front of it,
        // so the title is drawn on top.
        content.addView(mLectureActionBarBg = new TextView(getActivity()));
        mLectureActionBarBg.setText(getActivity().getTitle());
        mLectureActionBarBg.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        return content;
    }
}
