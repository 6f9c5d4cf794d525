/*
 * Holds the scheduler instance list and task list that Spring binds, through the setters, from
 * configuration keys under the yundt.cube.center.inventory.scheduler prefix.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.config;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties("yundt.cube.center.inventory.scheduler")
public class SchedulerTaskProperties {
    // 调度实例表
    private List<InstanceInfo> instanceList;
    // 调度任务表
    private List<TaskAndBizCreateReqDto> taskList;

    /**
     * Stays null when the configuration has no entries for this list, so callers must allow for
     * null as well as an empty list.
     */
    public List<InstanceInfo> getInstanceList() {
        return instanceList;
    }

    /**
     * The binder replaces the whole list on each call rather than merging entries.
     */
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
