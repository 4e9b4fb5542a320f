/*
 * Opens a lecture from the intent's data URI. The "title" query parameter becomes the screen
 * title, and "type" picks which fragment fills the content view.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;

public class LectureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uri.EMPTY is hierarchical, so the query lookups below return null rather than throwing
        // when no URI was given.
        Uri uri = getIntent().getData() != null ? getIntent().getData() : Uri.EMPTY;
        setTitle(uri.getQueryParameter("title"));
        // After a restore, the FragmentManager re-adds the saved fragment, and adding another here
        // would stack a second one.
        if (savedInstanceState == null) {
            String type = uri.getQueryParameter("type");
            // Any other or missing type, e.g. "quiz", falls back to an article.
            Fragment fragment = "pdf".equals(type) ? new PDFLectureFragment() : "video".equals(type) ? new VideoLectureFragment()
                    : "mashup".equals(type) ? new VideoMashupLectureFragment() : new ArticleLectureFragment();
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
