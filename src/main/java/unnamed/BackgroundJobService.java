/*
 * Abstract base for Android job services; it adds no members of its own.
 */
package unnamed;

import android.app.job.JobService;

public abstract class BackgroundJobService extends JobService {

}
