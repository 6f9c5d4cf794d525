/*
 * Request body for saving a member rule set together with its member rules. It carries the rule
 * set's identity, code and name, weight and status, timing and point totals, a JSON limit string,
 * multiplier settings, audit names, an extension string and a type. It extends RequestDto, so it
 * also carries that base's fields. All fields start as null except the rule list, which starts as
 * an empty mutable list. Nothing here validates required fields or value ranges; every setter
 * stores its argument as given.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.request;

import com.brasanor.dto.RequestDto;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * @Description: 会员规则集
 */
@ApiModel(value = "MemberRuleSetReqDto", description = "会员规则集")
public class MemberRuleSetReqDto extends RequestDto{

    /**
     * Whether a save creates or updates is signalled only by this id being null or not.
     */
    @ApiModelProperty(name = "id", value = "id,若新增则将id设置为null")
    private Long id;

    @ApiModelProperty(name = "code", value = "规则集编码,体系下唯一，必填")
    private String code;

    @ApiModelProperty(name = "name", value = "规则集名称，可选")
    private String name;

    @ApiModelProperty(name = "weight", value = "权重，可选")
    private Integer weight;

    @ApiModelProperty(name = "status", value = "规则集状态 1.启用 0.禁用，必填")
    private Integer status;

    @ApiModelProperty(name = "executeTime", value = "积分发放时间，可选")
    private Date executeTime;

    @ApiModelProperty(name = "expiredDate", value = "积分过期时间，可选")
    private Date expiredDate;

    /**
     * totalPoints and acquiredPoints are independent Integers. Nothing here keeps acquired at or
     * below total.
     */
    @ApiModelProperty(name = "totalPoints", value = "积分发放总量，可选")
    private Integer totalPoints;

    @ApiModelProperty(name = "acquiredPoints", value = "已发放积分")
    private Integer acquiredPoints;

    @ApiModelProperty(name = "isLimit", value = "是否限制 1.是  0.否，可选")
    private Integer isLimit;

    /**
     * Kept as a raw string. Malformed JSON is not caught here and reaches whatever parses it
     * later.
     */
    @ApiModelProperty(name = "limits", value = "规则集限制条件，内容为JSON格式，可选（例子：{[{period:10,type:1,vaule:100},{period:10,type:2,vaule:10}]}）")
    private String limits;

    @ApiModelProperty(name = "startTime", value = "开始时间，可选")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间，可选")
    private Date endTime;

    @ApiModelProperty(name = "remark", value = "备注，可选")
    private String remark;

    /**
     * A plain Integer with no range check, so values outside 1 to 3 are accepted here.
     */
    @ApiModelProperty(name = "multiLogic", value = "多倍分逻辑：1高倍数优先，2多倍重叠生效，3顺序优先")
    private Integer multiLogic;

    /**
     * A comma-separated list of rule names in one string, for example
     * BirthdayRule,BabyBirthday,MemberDay. It is described as applying to the order-first mode
     * (3).
     */
    @ApiModelProperty(name = "orderFirstVal", value = "顺序优先的值，如：BirthdayRule,BabyBirthday,MemberDay")
    private String orderFirstVal;

    @ApiModelProperty(name = "createPerson", value = "创建人，可选")
    private String createPerson;

    @ApiModelProperty(name = "updatePerson", value = "修改人，可选")
    private String updatePerson;

    /**
     * Unparsed JSON stored as text.
     */
    @ApiModelProperty(name = "extension", value = "扩展字段，存放json，可选")
    private String extension;

    /**
     * Starts as Guava's empty ArrayList, so a freshly built DTO returns an empty, modifiable list
     * rather than null.
     */
    @ApiModelProperty(name = "memberRuleReqDtos", value = "会员规则集合，必填")
    private List<MemberRuleReqDto> memberRuleReqDtos = Lists.newArrayList();

    /**
     * Typed as String even though its codes are numeric, so it holds values such as "1" rather
     * than the number 1.
     */
    @ApiModelProperty(name = "type", value = "规则集类型，1：积分，2：成长值，3：权益，可选")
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
     * Returns the field's own list, so items added through this getter change the DTO's contents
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
     * Stores the given reference without copying. Passing null replaces the initial empty list
     * with null.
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

    public Integer getAcquiredPoints() {
        return acquiredPoints;
    }

    public void setAcquiredPoints(Integer acquiredPoints) {
        this.acquiredPoints = acquiredPoints;
    }

    /**
     * Returns null unless a caller set a multiplier mode.
     */
    public Integer getMultiLogic() {
        return multiLogic;
    }

    public void setMultiLogic(Integer multiLogic) {
        this.multiLogic = multiLogic;
    }

    public String getOrderFirstVal() {
        return orderFirstVal;
    }

    /**
     * No check ties this value to multiLogic.
     */
    public void setOrderFirstVal(String orderFirstVal) {
        this.orderFirstVal = orderFirstVal;
    }
}
