/*
 * Carries one request about a rights-usage record: which member used which right, under which
 * member model, with a status, a grant count, a grant time and a free-form extension string. It
 * extends RequestDto and is a plain bean. Each private field has one getter and one setter that
 * read or replace it directly, with no checks, so any field may be null and the calls need no
 * order.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "RightsRecordReqDto", description = "权益使用记录 ReqDto")
public class RightsRecordReqDto extends RequestDto {

    @ApiModelProperty(name = "memberId", value = "会员ID")
    private Long memberId;

    @ApiModelProperty(name = "rightsId", value = "权益ID")
    private Long rightsId;

    /**
     * Status is free text here. No fixed set of codes is enforced, and null is accepted.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * Grant count, labelled 发放次数. Because the type is Integer rather than int, an unset count
     * stays null instead of reading as 0.
     */
    @ApiModelProperty(name = "executeCount", value = "发放次数")
    private Integer executeCount;

    @ApiModelProperty(name = "executeTime", value = "发放时间")
    private Date executeTime;

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    /**
     * allowEmptyValue = true tells Swagger the extension may be sent empty. The setter below
     * stores whatever string arrives, empty or null, unchanged.
     */
    @ApiModelProperty(name = "extension", value = "扩展属性" , allowEmptyValue = true)
    private String extension;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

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

    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }
}
