/*
 * Handles a job, returning an int result, and supplies a tag resolver.
 */
package jobs;

import com.firebase.jobdispatcher.l_2;

public interface JobRequestHandler {

	int handleJob(l_2 jobParameters);


	JobTagResolver getTagResolver();
}
