/*
 * Response model that links one activity instance to its users: a record id, the instance id and a
 * list of user ids. It extends RequestDto and so also carries that base class's members.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 活动参与人响应Dto
 * </p>
 */
@ApiModel(value = "ActivityUserMappingRespDto", description = "活动参与人响应Dto")
public class ActivityUserMappingRespDto extends RequestDto {

    private static final long serialVersionUID = -8313635968689662022L;

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "activityInstanceId", value = "活动实例编号")
    private Long activityInstanceId;

    /**
     * One list holds all user ids for the instance. It is stored by reference and stays null until
     * set.
     */
    @ApiModelProperty(name = "userId", value = "用户编号")
    private List<Long> userId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getActivityInstanceId() {
        return activityInstanceId;
    }

    public void setActivityInstanceId(Long activityInstanceId) {
        this.activityInstanceId = activityInstanceId;
    }

    public List<Long> getUserId() {
        return userId;
    }

    public void setUserId(List<Long> userId) {
        this.userId = userId;
    }
}
