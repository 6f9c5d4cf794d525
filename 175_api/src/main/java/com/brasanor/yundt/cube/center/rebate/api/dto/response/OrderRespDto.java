/*
 * Carries one rebate order record back to API callers, flattening the order's identity and
 * numbers, its owner, its validity window, its amounts, the linked policy and category names and
 * its attachments into a single bean. Every field is set and read independently through plain
 * accessors, and the class derives nothing and checks no relation between fields. Ids such as
 * policyId and categoryId travel beside their display names, so a response is complete only when a
 * caller fills both. The attachments reuse a DTO from the request package, so changing that class
 * changes the shape of both requests and this response.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentMinimumDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * OrderRespDto
 */
@ApiModel(value = "OrderRespDto", description = "OrderRespDto")
public class OrderRespDto {

    /**
     * status and effectStatus are separate free-form strings, and nothing here derives one from
     * the other or limits their values.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "rebateNo", value = "rebateNo")
    private String rebateNo;

    @ApiModelProperty(name = "rebateAccountNo", value = "rebateAccountNo")
    private String rebateAccountNo;

    @ApiModelProperty(name = "userType", value = "userType")
    private String userType;

    @ApiModelProperty(name = "userName", value = "userName")
    private String userName;

    /**
     * This is a boxed Integer that is null when unset, and nothing in this class increments or
     * compares it.
     */
    @ApiModelProperty(name = "version", value = "version")
    private Integer version;

    /**
     * useEffectType and useEffectNum are independent Integers, and this class computes no end time
     * from them, so effectEndTime holds whatever the caller set.
     */
    @ApiModelProperty(name = "useEffectType", value = "useEffectType")
    private Integer useEffectType;

    /**
     * issueTime, auditTime, effectBeginTime and effectEndTime are mutable Date objects whose
     * getters return the stored instance, so mutating a returned Date changes this order.
     */
    @ApiModelProperty(name = "issueTime", value = "issueTime")
    private Date issueTime;

    @ApiModelProperty(name = "auditTime", value = "auditTime")
    private Date auditTime;

    /**
     * Nothing here requires effectBeginTime to come before effectEndTime, and either bound may be
     * null in a response.
     */
    @ApiModelProperty(name = "effectBeginTime", value = "effectBeginTime")
    private Date effectBeginTime;

    @ApiModelProperty(name = "belongTo", value = "belongTo")
    private String belongTo;

    /**
     * actualAmount, balance, rebateAmount and usedbalance are four independent BigDecimal fields,
     * and none is computed from another here, so a caller that wants them consistent must set each
     * one. Compare them with compareTo, since equals treats 5.0 and 5.00 as different.
     */
    @ApiModelProperty(name = "actualAmount", value = "actualAmount")
    private BigDecimal actualAmount;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "useEffectNum", value = "useEffectNum")
    private Integer useEffectNum;

    /**
     * The numeric type code is kept as a boxed Integer, so an unset type is null rather than zero.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    /**
     * policyId and policyName, like categoryId and categoryName, are stored separately, and
     * setting an id neither looks up nor clears the matching name.
     */
    @ApiModelProperty(name = "policyId", value = "policyId")
    private Long policyId;

    @ApiModelProperty(name = "categoryId", value = "categoryId")
    private Long categoryId;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "rebateAmount", value = "rebateAmount")
    private BigDecimal rebateAmount;

    /**
     * The property is spelled usedbalance, all lower case after used, and getUsedbalance makes
     * that exact spelling the JSON key, so renaming the field or its accessors changes the wire
     * format.
     */
    @ApiModelProperty(name = "usedbalance", value = "usedbalance")
    private BigDecimal usedbalance;

    @ApiModelProperty(name = "effectEndTime", value = "effectEndTime")
    private Date effectEndTime;

    @ApiModelProperty(name = "effectStatus", value = "effectStatus")
    private String effectStatus;

    @ApiModelProperty(name = "policyName", value = "policyName")
    private String policyName;

    @ApiModelProperty(name = "categoryName", value = "categoryName")
    private String categoryName;

    @ApiModelProperty(name = "auditDesc", value = "auditDesc")
    private String auditDesc;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    /**
     * This list holds the request-side AttachmentMinimumDto rather than AttachmentRespDto, so
     * responses expose only the fields that class has. It is null when never set.
     */
    @ApiModelProperty(name = "attachments", value = "attachments")
    private List<AttachmentMinimumDto> attachments;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public String getRebateAccountNo() {
        return rebateAccountNo;
    }

    public void setRebateAccountNo(String rebateAccountNo) {
        this.rebateAccountNo = rebateAccountNo;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getUseEffectType() {
        return useEffectType;
    }

    public void setUseEffectType(Integer useEffectType) {
        this.useEffectType = useEffectType;
    }

    public Date getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(Date issueTime) {
        this.issueTime = issueTime;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getEffectBeginTime() {
        return effectBeginTime;
    }

    public void setEffectBeginTime(Date effectBeginTime) {
        this.effectBeginTime = effectBeginTime;
    }

    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getUseEffectNum() {
        return useEffectNum;
    }

    public void setUseEffectNum(Integer useEffectNum) {
        this.useEffectNum = useEffectNum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public BigDecimal getUsedbalance() {
        return usedbalance;
    }

    public void setUsedbalance(BigDecimal usedbalance) {
        this.usedbalance = usedbalance;
    }

    public Date getEffectEndTime() {
        return effectEndTime;
    }

    public void setEffectEndTime(Date effectEndTime) {
        this.effectEndTime = effectEndTime;
    }

    public String getEffectStatus() {
        return effectStatus;
    }

    public void setEffectStatus(String effectStatus) {
        this.effectStatus = effectStatus;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public List<AttachmentMinimumDto> getAttachments() {
        return attachments;
    }

    /**
     * Keeps the caller's list itself, so later additions to that list appear in this response.
     */
    public void setAttachments(List<AttachmentMinimumDto> attachments) {
        this.attachments = attachments;
    }
}
