/*
 * Retrofit callback for a SetupVisitJob's visit request. On success it copies the visit hash, and
 * when present the visitor hash, into static tokens on UdemyAPIRequestInterceptor. It saves them,
 * along with the country id, through the job's application shared preferences. On failure it only
 * logs the error.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SetupVisitCallback implements Callback<Visit> {
    final SetupVisitJob job;

    public SetupVisitCallback(final SetupVisitJob job) {
        this.job = job;
    }

    @Override
    public void success(final Visit visit, final Response response) {
        applyVisit(visit, response);
    }

    /**
     * Stores the visit, visitor and country of the response in the shared preferences.
     */
    public void applyVisit(final Visit visit, final Response response) {
        // A null visit or a blank hash leaves every stored value unchanged, including visitor and
        // country, because those are handled only inside this branch.
        if (visit != null && StringUtils.isNotBlank(visit.getHash())) {
            UdemyAPIRequestInterceptor.visitToken = visit.getHash();
            job.application.addToSharedPref("com.udemy.android.sa.financialModelingAsi.visit", UdemyAPIRequestInterceptor.visitToken);
            // The refresh timer is updated only after a usable visit hash has been stored.
            SetupVisitJob.updateVisitRefreshTimer(job.application);
            if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
                UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
                job.application.addToSharedPref("com.udemy.android.sa.financialModelingAsi.visitor", UdemyAPIRequestInterceptor.visitorToken);
            }
            if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId())) {
                job.application.addToSharedPref("com.udemy.android.sa.financialModelingAsi.country", visit.getCountry().getId());
            }
        }
    }

    @Override
    public void failure(final RetrofitError retrofitError) {
        L.e(retrofitError);
    }
}
