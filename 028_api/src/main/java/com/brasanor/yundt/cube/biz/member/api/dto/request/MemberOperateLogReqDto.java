/*
 * One member operation-log entry to be written: member and brand, the kind of change with its
 * content, the values before and after, who made it and when. It extends RequestDto, and memberId
 * is its only validated field. Unlike the query DTO, its time is a Date rather than a String.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * <p>
 *  会员操作日志请求dto
 * </p>
 */
@ApiModel(value = "MemberOperateLogReqDto", description = "会员操作日志请求dto")
public class MemberOperateLogReqDto extends RequestDto {
    /**
     * Required once Bean Validation runs on the object; the setter alone does not reject null.
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    @NotNull(message = "会员Id不能为空")
    private Long memberId;
    @ApiModelProperty(name = "brandId", value = "所属品牌id")
    private Long brandId;
    /**
     * Uses the same 1 to 6 change-type codes as MemberOperateLogQueryReqDto, so a stored entry can
     * be matched by that filter.
     */
    @ApiModelProperty(name = "type", value = "变更类型（1个性信息编辑 2会员信息编辑 3等级变更 4成长值设置 5积分变更 6账号操作）")
    private Integer type;
    @ApiModelProperty(name = "content", value = "变更内容")
    private String content;
    /**
     * The before and after values are Longs, so only whole-number changes such as point or growth
     * amounts fit in them; text edits can go in content.
     */
    @ApiModelProperty(name = "content", value = "变更前的值")
    private Long front;
    @ApiModelProperty(name = "content", value = "变更后的值")
    private Long later;
    /**
     * A String code that is kept apart from the Integer type; the two are not linked by any code
     * here.
     */
    @ApiModelProperty(name = "typeCode", value = "typeCode")
    private String typeCode;
    @ApiModelProperty(name = "operator", value = "操作人")
    private String operator;
    /**
     * Time of the operation as a java.util.Date, set by the caller; nothing here fills it
     * automatically.
     */
    @ApiModelProperty(name = "operationTime", value = "操作时间")
    private Date operationTime;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getFront() {
        return front;
    }

    public void setFront(Long front) {
        this.front = front;
    }

    public Long getLater() {
        return later;
    }

    public void setLater(Long later) {
        this.later = later;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Date getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(Date operationTime) {
        this.operationTime = operationTime;
    }
}
