/*
 * Maps a job's parameters to a list of tag strings.
 */
package jobs;

import java.util.List;

public interface JobTagResolver {

	List<String> resolveTags(JobParameters jobParameters);
}
