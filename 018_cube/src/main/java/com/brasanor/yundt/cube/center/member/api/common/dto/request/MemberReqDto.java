/*
 * Carries the member fields that MemberApiImpl.bind reads when it creates or updates a user's
 * member of a model. bind requires modelId, copies name, source, level, status and growth value
 * onto the member on every call, and uses activateTime only when it creates the member.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Member to create or bind; tenantId and instanceId come from RequestDto.
 */
@ApiModel(value = "MemberReqDto", description = "会员")
public class MemberReqDto extends RequestDto {

    /**
     * A null or unknown model id makes bind fail with MEMBER_MODEL_NOT_EXIST.
     */
    @ApiModelProperty(name = "modelId", value = "会员体系Id")
    private Long modelId;

    @ApiModelProperty(name = "userId", value = "用户Id")
    private Long userId;

    @ApiModelProperty(name = "userSource", value = "用户来源")
    private String userSource;

    @ApiModelProperty(name = "name", value = "会员名")
    private String name;

    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    /**
     * When this is null, bind writes STATUS_NORMAL, so binding a cancelled member again without a
     * status sets it back to normal.
     */
    @ApiModelProperty(name = "status", value = "会员状态")
    private Integer status;

    /**
     * A primitive int, so a request without it carries 0, and bind writes that 0 over the member's
     * growth value.
     */
    @ApiModelProperty(name = "growthValue", value = "成长值")
    private int growthValue;

    /**
     * When this is null, bind uses the current time for a new member.
     */
    @ApiModelProperty(name = "activateTime", value = "激活时间")
    private Date activateTime;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserSource() {
        return userSource;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public Date getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(Date activateTime) {
        this.activateTime = activateTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
