/*
 * Response for one group-buy group: its ID, activity and status, the person who opened it with
 * their name and avatar, and the times it closes and succeeded. Unlike the Lombok DTOs beside it,
 * its accessors are written out by hand. It defines no equals, hashCode or toString, so two
 * instances compare by identity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "ActivityGroupRespDto", description = "拼团响应对象")
public class ActivityGroupRespDto implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class; without it, Java computes one from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "groupStatus", value = "groupStatus")
    private Integer groupStatus;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "openGroupPerson", value = "openGroupPerson")
    private Long openGroupPerson;

    @ApiModelProperty(name = "closeTime", value = "closeTime")
    private Date closeTime;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "successTime", value = "successTime")
    private Date successTime;

    @ApiModelProperty(name = "avatar", value = "avatar")
    private String avatar;

    @ApiModelProperty(name = "personName", value = "personName")
    private String personName;

    public Integer getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOpenGroupPerson() {
        return openGroupPerson;
    }

    public void setOpenGroupPerson(Long openGroupPerson) {
        this.openGroupPerson = openGroupPerson;
    }

    /**
     * Returns the stored Date itself, so a caller who changes it changes this object.
     */
    public Date getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Date getSuccessTime() {
        return successTime;
    }

    /**
     * Stores the given Date by reference without copying it, as setCloseTime does.
     */
    public void setSuccessTime(Date successTime) {
        this.successTime = successTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
