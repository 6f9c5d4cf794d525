/*
 * Describes a member rule set in API responses: its code, name, weight and status, the points it
 * issues and when, its time window, JSON-encoded limits, owning member model and the rules it
 * contains. Plain getters and setters carry every field without validation or conversion. Flag
 * fields are Integer values using 1 and 0 as their annotations state, so each can also be null
 * when unset.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleRespDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

public class MemberRuleSetRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "结束时间")
    private String code;

    @ApiModelProperty(name = "name", value = "规则集名称")
    private String name;

    @ApiModelProperty(name = "weight", value = "权重")
    private Integer weight;

    /**
     * Integer rather than boolean: 1 means enabled, 0 means disabled, and null means it was never
     * set.
     */
    @ApiModelProperty(name = "status", value = "规则集状态 1.启用 0.禁用")
    private Integer status;

    @ApiModelProperty(name = "executeTime", value = "积分发放时间")
    private Date executeTime;


    @ApiModelProperty(name = "expiredDate", value = "积分过期时间")
    private Date expiredDate;

    /**
     * totalPoints and acquiredPoints are stored independently, and no code here relates
     * acquiredPoints to totalPoints.
     */
    @ApiModelProperty(name = "totalPoints", value = "积分发放总量")
    private Integer totalPoints;

    @ApiModelProperty(name = "acquiredPoints", value = "已发放积分")
    private Integer acquiredPoints;


    /**
     * This 1/0 flag and the limits text below are set separately; this class does not tie one to
     * the other.
     */
    @ApiModelProperty(name = "isLimit", value = "是否限制 1.是  0.否")
    private Integer isLimit;

    @ApiModelProperty(name = "isExpire", value = "是否过期 1.是  0.否")
    private Integer isExpire;


    /**
     * Kept as raw JSON text and passed through unchanged; any parsing is left to whoever reads the
     * DTO.
     */
    @ApiModelProperty(name = "limits", value = "规则集限制条件，内容为JSON格式")
    private String limits;
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    /**
     * Starts as an empty list, so the getter returns a non-null list unless setMemberRuleRespDtos
     * is given null. Callers can add rules to it directly.
     */
    @ApiModelProperty(name = "memberRuleRespDtos", value = "会员规则集合")
    private List<MemberRuleRespDto> memberRuleRespDtos = Lists.newArrayList();

    /**
     * A String, unlike the Integer flags above, so compare it against "1" for points or "2" for
     * growth value.
     */
    @ApiModelProperty(name = "type", value = "规则集类型，1：积分，2：成长值")
    private String type;

    public Integer getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(Integer isExpire) {
        this.isExpire = isExpire;
    }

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

    public Integer getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(Integer isLimit) {
        this.isLimit = isLimit;
    }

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
     * Returns the held list itself, not a copy, so additions made through it change this DTO.
     */
    public List<MemberRuleRespDto> getMemberRuleRespDtos() {
        return memberRuleRespDtos;
    }

    public void setMemberRuleRespDtos(List<MemberRuleRespDto> memberRuleRespDtos) {
        this.memberRuleRespDtos = memberRuleRespDtos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getAcquiredPoints() {
        return acquiredPoints;
    }

    public void setAcquiredPoints(Integer acquiredPoints) {
        this.acquiredPoints = acquiredPoints;
    }
}
