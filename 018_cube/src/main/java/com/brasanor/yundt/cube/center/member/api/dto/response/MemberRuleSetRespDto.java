/*
 * Describes one member rule set in an API response: its code, name, weight, status, timing dates,
 * points total, a JSON limits string, the owning member model and the rules it contains. Each
 * accessor reads or writes one field directly. The rule list starts as an empty mutable ArrayList,
 * so getMemberRuleRespDtos returns a non-null list unless setMemberRuleRespDtos is given null. It
 * extends BaseRespDto.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleRespDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 会员规则集
 * </p>
 */
public class MemberRuleSetRespDto extends BaseRespDto {

    /**
     * 规则集编码
     */
    @ApiModelProperty(name = "code", value = "结束时间")
    private String code;

    /**
     * 规则集名称
     */
    @ApiModelProperty(name = "name", value = "规则集名称")
    private String name;

    /**
     * 权重
     */
    @ApiModelProperty(name = "weight", value = "权重")
    private Integer weight;

    /**
     * 规则集状态 1.启用 0.禁用
     */
    @ApiModelProperty(name = "status", value = "规则集状态 1.启用 0.禁用")
    private Integer status;

    /**
     * 积分发放时间
     */
    @ApiModelProperty(name = "executeTime", value = "积分发放时间")
    private Date executeTime;

    /**
     * 积分过期时间
     */
    @ApiModelProperty(name = "expiredDate", value = "积分过期时间")
    private Date expiredDate;

    /**
     * 积分发放总量
     */
    @ApiModelProperty(name = "totalPoints", value = "积分发放总量")
    private Integer totalPoints;

    /**
     * 是否限制 1.是  0.否
     */
    @ApiModelProperty(name = "isLimit", value = "是否限制 1.是  0.否")
    private Integer isLimit;

    /**
     * 规则集限制条件，内容为JSON格式
     */
    @ApiModelProperty(name = "limits", value = "规则集限制条件，内容为JSON格式")
    private String limits;

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    /**
     * 备注,描述
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 会员体系ID
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    /**
     * 会员规则集合
     */
    @ApiModelProperty(name = "memberRuleRespDtos", value = "会员规则集合")
    private List<MemberRuleRespDto> memberRuleRespDtos = Lists.newArrayList();


    /**
     * Stored as a String, though the annotation documents the numeric codes 1 for points and 2 for
     * growth value. Nothing here converts the value or checks it against those codes.
     */
    @ApiModelProperty(name = "type", value = "规则集类型，1：积分，2：成长值")
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Per the field's documentation, 1 means enabled and 0 disabled; the value is null until set
     * and unchecked here.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(Date executeTime) {
        this.executeTime = executeTime;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    /**
     * Documented as 1 for limited and 0 for not; the value is null until set.
     */
    public Integer getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(Integer isLimit) {
        this.isLimit = isLimit;
    }

    /**
     * Raw JSON text, returned as stored; this class never parses or validates it.
     */
    public String getLimits() {
        return limits;
    }

    public void setLimits(String limits) {
        this.limits = limits;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * No ordering against startTime is enforced here, so an end before the start passes through
     * unchanged.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    /**
     * Returns the live list. With no setter call it is the initial empty ArrayList, and adding to
     * it adds rules to this DTO.
     */
    public List<MemberRuleRespDto> getMemberRuleRespDtos() {
        return memberRuleRespDtos;
    }

    /**
     * Replaces the initial empty list rather than filling it. Passing null makes the getter return
     * null from then on.
     */
    public void setMemberRuleRespDtos(List<MemberRuleRespDto> memberRuleRespDtos) {
        this.memberRuleRespDtos = memberRuleRespDtos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
