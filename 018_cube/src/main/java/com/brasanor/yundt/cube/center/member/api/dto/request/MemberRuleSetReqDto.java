/*
 * Carries a member rule set in a request: its identity and name, weight, on/off status, the time
 * points are issued and when they expire, the total to issue, an optional JSON limit, a validity
 * window, audit names, a type code and the member rules it groups. It is a plain holder with a
 * getter and setter per field, so there is no call order to keep and no shared state beyond the
 * rule list. The Swagger annotations only document the model for the API and do not check values.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "MemberRuleSetReqDto", description = "会员规则集")
public class MemberRuleSetReqDto extends RequestDto {

    /**
     * Per the property note, a null id marks the request as a new rule set and a non-null id
     * points at an existing one.
     */
    @ApiModelProperty(name = "id", value = "id,若新增则将id设置为null")
    private Long id;

    @ApiModelProperty(name = "code",value = "结束时间")
    private String code;

    @ApiModelProperty(name="name",value = "规则集名称")
    private String name;

    /**
     * Boxed, so an unset weight stays null rather than 0; nothing here gives it a default or a
     * range.
     */
    @ApiModelProperty(name="weight", value = "权重")
    private Integer weight;

    /**
     * The note lists 1 for enabled and 0 for disabled, but the field is a plain Integer, so any
     * other value, or null, passes through unchecked.
     */
    @ApiModelProperty(name="status",value = "规则集状态 1.启用 0.禁用")
    private Integer status;

    @ApiModelProperty(name = "executeTime",value = "积分发放时间")
    private Date executeTime;

    @ApiModelProperty(name = "expiredDate",value = "积分过期时间")
    private Date expiredDate;

    /**
     * A nullable Integer, so a missing total is null rather than 0, and totals above 2,147,483,647
     * cannot be held.
     */
    @ApiModelProperty(name = "totalPoints",value = "积分发放总量")
    private Integer totalPoints;

    /**
     * A 1/0 flag kept beside the limits JSON; this class does not check that the flag and the JSON
     * agree.
     */
    @ApiModelProperty(name = "isLimit",value = "是否限制 1.是  0.否")
    private Integer isLimit;

    /**
     * Kept as a raw string and never parsed here, so malformed JSON reaches whatever reads it
     * unchanged.
     */
    @ApiModelProperty(name = "limits", value = "规则集限制条件，内容为JSON格式")
    private String limits;

    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    @ApiModelProperty(name="extension", value = "扩展字段，存放json")
    private String extension;

    /**
     * Starts as an empty Guava ArrayList, so a new DTO returns an empty, mutable list instead of
     * null until a setter replaces it.
     */
    @ApiModelProperty(name = "memberRuleReqDtos", value = "会员规则集合")
    private List<MemberRuleReqDto> memberRuleReqDtos = Lists.newArrayList();

    /**
     * Although the codes 1, 2 and 3 are numeric, the type is held as a String, so callers must
     * compare it with "1", not 1.
     */
    @ApiModelProperty(name = "type", value = "规则集类型，1：积分，2：成长值，3：权益")
    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /**
     * Date is mutable and the getter hands out the stored instance, so changing the returned Date
     * also changes this request.
     */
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Returns the live list, not a copy, so callers that add rules to it change this request
     * directly.
     */
    public List<MemberRuleReqDto> getMemberRuleReqDtos() {
        return memberRuleReqDtos;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    /**
     * Stores the reference as given; passing null makes getMemberRuleReqDtos return null and drops
     * the empty-list default.
     */
    public void setMemberRuleReqDtos(List<MemberRuleReqDto> memberRuleReqDtos) {
        this.memberRuleReqDtos = memberRuleReqDtos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
