// Stand-in for the platform class com.brasanor.huieryun.scheduler.api.JobContext.
package com.brasanor.huieryun.scheduler.api;

import java.util.Map;

/** The run of a job: its name and the data it was scheduled with. */
public class JobContext {

    private final String jobName;
    private final Map<String, Object> parameters;

    public JobContext(String jobName, Map<String, Object> parameters) {
        this.jobName = jobName;
        this.parameters = parameters;
    }

    public String getJobName() {
        return jobName;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }
}
