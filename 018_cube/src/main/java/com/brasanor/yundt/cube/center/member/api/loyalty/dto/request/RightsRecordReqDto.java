/*
 * Carries one record of a member's use of a rights definition: member, rights id, member model,
 * status, how many times it was issued, when, and an extension string. Getters and setters store
 * and return values directly. RightsConstants defines INIT and EXECUTE as rights usage record
 * states, and status here is a free string with no check against them.
 */
package com.brasanor.yundt.cube.center.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>权益使用记录。</p>
 */
@ApiModel(value = "RightsRecordReqDto", description = "权益使用记录 ReqDto")
public class RightsRecordReqDto extends RequestDto {

    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    @ApiModelProperty(name = "rightsId", value = "权益ID")
    private Long rightsId;

    /**
     * Plain String, so any text is accepted; nothing limits it to the RightsConstants values.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * Boxed Integer; null when not set, not zero.
     */
    @ApiModelProperty(name = "executeCount", value = "发放次数")
    private Integer executeCount;

    /**
     * Date is mutable and is kept by reference, so changing the passed or returned Date also
     * changes this object.
     */
    @ApiModelProperty(name = "executeTime", value = "发放时间")
    private Date executeTime;

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getRightsId() {
        return rightsId;
    }

    public void setRightsId(Long rightsId) {
        this.rightsId = rightsId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getExecuteCount() {
        return executeCount;
    }

    public void setExecuteCount(Integer executeCount) {
        this.executeCount = executeCount;
    }

    public Date getExecuteTime() {
        return executeTime;
    }

    /**
     * Stores the caller's Date instance itself, with no defensive copy.
     */
    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
