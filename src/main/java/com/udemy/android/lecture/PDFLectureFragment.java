/*
 * PDF lecture: the base view becomes clickable, and its clicks go to a PdfLandscapeClickListener
 * bound to this fragment.
 */
package com.udemy.android.lecture;

import android.os.Bundle;
import android.view.View;

import unnamed.PdfLandscapeClickListener;

public class PDFLectureFragment extends LectureFragment {
    @Override
    public void onViewCreated(View content, Bundle savedInstanceState) {
        content.setOnClickListener(new PdfLandscapeClickListener(this));
    }
}
