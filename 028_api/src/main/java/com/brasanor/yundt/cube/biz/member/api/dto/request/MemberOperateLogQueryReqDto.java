/*
 * Query filter for a member's operation log: which member and brand, the kind of change, its
 * content and a time window. It extends RequestDto, and only memberId carries a constraint, so the
 * other filters may be left null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 *  会员操作日志查询请求dto
 * </p>
 */
@ApiModel(value = "MemberOperateLogQueryReqDto", description = "会员操作日志查询请求dto")
public class MemberOperateLogQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "memberId", value = "会员id")
    @NotNull(message = "会员Id不能为空")
    private Long memberId;
    @ApiModelProperty(name = "brandId", value = "所属品牌id")
    private Long brandId;
    /**
     * Change-type codes from 1 to 6, as listed in the Swagger text; 0 is not one of them.
     */
    @ApiModelProperty(name = "type", value = "变更类型（1个性信息编辑 2会员信息编辑 3等级变更 4成长值设置 5积分变更 6账号操作）")
    private Integer type;
    @ApiModelProperty(name = "content", value = "变更内容")
    private String content;
    /**
     * The window bounds are Strings, not Dates, so their format must match whatever parses them
     * downstream.
     */
    @ApiModelProperty(name = "createStartTime", value = "变更开始时间")
    private String createStartTime;
    @ApiModelProperty(name = "createEndTime", value = "变更截止时间")
    private String createEndTime;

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

    public String getCreateStartTime() {
        return createStartTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }
}
