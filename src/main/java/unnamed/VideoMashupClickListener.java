/*
 * On a click in a video mashup lecture, shows the landscape lecture title when the saved
 * orientation is landscape and the action bar is hidden, then shows any controller.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener {
    final VideoMashupLectureFragment fragment;

    public VideoMashupClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.financialModelingAsi.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
        // This check is independent of the title check, so the controller is shown in any
        // orientation.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
