/*
 * Plain parameter holder that scopes a count by tenant, instance and a start and end time; it has
 * no table mapping and only getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import java.util.Date;

public class CountQueryEo {

    private Long tenantId;

    private Long instanceId;

    /**
     * Both time bounds are nullable Date objects that are stored as given, with no ordering check
     * between them.
     */
    private Date startTime;

    private Date endTime;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
