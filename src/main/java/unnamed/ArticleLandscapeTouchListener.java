/*
 * Listens for touches on an article lecture and, when a touch is released while the saved lecture
 * orientation is landscape and the action bar background is hidden, asks the fragment to show the
 * landscape lecture title.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleLandscapeTouchListener implements View.OnTouchListener {

    final ArticleLectureFragment fragment;

    public ArticleLandscapeTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP &&
                fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.financialModelingAsi.user.lecture_orientation",
                        Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        // Returns false so the touch is not consumed and the view still handles it.
        return false;
    }
}
