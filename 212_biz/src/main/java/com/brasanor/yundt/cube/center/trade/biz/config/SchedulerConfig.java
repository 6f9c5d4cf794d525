/*
 * Binds the scheduler settings found under yundt.cube.center.trade.config.scheduler: four numeric
 * ids and a scheduler type.
 */
package com.brasanor.yundt.cube.center.trade.biz.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties("yundt.cube.center.trade.config.scheduler")
public class SchedulerConfig {
    /**
     * None of these fields has a default, so any property left unset reads back as null, and
     * callers must handle that.
     */
    private Long instanceId;
    private Long tenantId;
    private Long appBizId;
    private Long taskBatchId;
    private String schedulerType;

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getAppBizId() {
        return appBizId;
    }

    public void setAppBizId(Long appBizId) {
        this.appBizId = appBizId;
    }

    public Long getTaskBatchId() {
        return taskBatchId;
    }

    public void setTaskBatchId(Long taskBatchId) {
        this.taskBatchId = taskBatchId;
    }

    public String getSchedulerType() {
        return schedulerType;
    }

    public void setSchedulerType(String schedulerType) {
        this.schedulerType = schedulerType;
    }
}
