/*
 * Shows the landscape lecture title when a PDF lecture is clicked while the saved lecture
 * orientation is landscape and the action bar background is hidden.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfLandscapeClickListener implements View.OnClickListener {

    final PDFLectureFragment fragment;

    public PdfLandscapeClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A missing orientation setting counts as portrait, so then nothing is shown.
        if (fragment.getUserSharedPreferences().getInt("com.udemy.android.sa.financialModelingAsi.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE &&
                fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            fragment.showLandscapeLectureTitle();
        }
    }
}
