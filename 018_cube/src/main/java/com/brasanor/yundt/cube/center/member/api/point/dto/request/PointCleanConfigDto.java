/*
 * Holds a points cleaning setting: a version, a global start time, a cleaning time kept as text, a
 * number of expiry days, a flag for whether new members are cleaned, and an active flag. Every
 * field is an object type, so any setting left unset reads as null, not as false or 0; callers
 * must check before unboxing.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import java.util.Date;

public class PointCleanConfigDto {

    /**
     * 版本号
     */
    private Integer version;

    /**
     * Stored as a Date while cleanTime is a String; nothing here parses or relates the two.
     */
    private Date globalBeginTime;

    private String cleanTime;

    private Integer expiredDay;

    private Boolean cleanNewMember;

    /**
     * 是否启效
     */
    private Boolean status;

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Date getGlobalBeginTime() {
        return globalBeginTime;
    }

    public void setGlobalBeginTime(Date globalBeginTime) {
        this.globalBeginTime = globalBeginTime;
    }

    public String getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
    }

    public Integer getExpiredDay() {
        return expiredDay;
    }

    public void setExpiredDay(Integer expiredDay) {
        this.expiredDay = expiredDay;
    }

    public Boolean getCleanNewMember() {
        return cleanNewMember;
    }

    public void setCleanNewMember(Boolean cleanNewMember) {
        this.cleanNewMember = cleanNewMember;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
