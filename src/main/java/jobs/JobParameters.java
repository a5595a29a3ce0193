/*
 * Declares read-only accessors for a job's settings, such as its tag, service, extras, lifetime,
 * recurrence and constraint codes.
 */
package jobs;

import android.os.Bundle;

import com.firebase.jobdispatcher.p_2;
import com.firebase.jobdispatcher.q_2;

public interface JobParameters {
	String getTag();

	boolean isReplaceCurrent();

	int getLifetime();

	p_2 getTrigger();

	String getService();

	Bundle getExtras();

	boolean isRecurring();

	q_2 getRetryStrategy();

	int[] getConstraints();
}
