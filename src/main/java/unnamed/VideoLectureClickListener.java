/*
 * Handles clicks on a video lecture by showing the landscape lecture title when the saved
 * orientation is landscape and the action bar background is hidden, then showing the player
 * controller if one exists.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoLectureClickListener implements View.OnClickListener {

    final VideoLectureFragment fragment;

    public VideoLectureClickListener(VideoLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.financialModelingAsi.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        // The controller can be null, so it is checked before being shown.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
