/*
 * Binds the instance list and the task list from properties under yundt.module.trade.scheduler.
 * initScheduler crosses the two lists to register tasks. A missing key leaves its list null, and
 * initScheduler treats null or empty as nothing to do.
 */
package com.brasanor.yundt.module.trade.biz.impl.scheduler;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties("yundt.module.trade.scheduler")
public class SchedulerTaskProperties {
    private List<InstanceInfo> instanceList;

    /**
     * createTaskAndBiz changes these entries in place while it registers them.
     */
    private List<TaskAndBizCreateReqDto> taskList;

    public List<InstanceInfo> getInstanceList() {
        return instanceList;
    }

    public void setInstanceList(List<InstanceInfo> instanceList) {
        this.instanceList = instanceList;
    }

    public List<TaskAndBizCreateReqDto> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskAndBizCreateReqDto> taskList) {
        this.taskList = taskList;
    }
}
