/*
 * Binds the scheduler setup from configuration under the prefix
 * yundt.cube.center.rebate.scheduler. It holds a list of instances and a list of task definitions,
 * which initScheduler combines pair by pair.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.scheduler;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * @desc: 定时任务配置
 **/
@Configuration
@ConfigurationProperties("yundt.cube.center.rebate.scheduler")
public class SchedulerTaskProperties {

    /**
     * Both lists stay null when their keys are absent. initScheduler treats null and empty the
     * same and skips setup.
     */
    private List<InstanceInfo> instanceList;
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
