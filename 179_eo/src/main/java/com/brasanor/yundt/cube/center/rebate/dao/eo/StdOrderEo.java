/*
 * Declares the shared columns of a rebate order in a base class that has no @Table, so it is not
 * bound to a table by itself; OrderEo extends it and supplies the rb_order table name. It holds
 * status strings, the rebate number and account, user and organization data, policy and category
 * ids and names, and BigDecimal amounts for rebate amount, actual amount, balance and usedbalance.
 * It also holds Date fields for issue, audit and the effect window, plus a version number. Every
 * accessor stores or returns the field as is, so no rule linking these values is enforced here.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;

/**
 * StdOrderEo
 */
public class StdOrderEo extends CubeBaseEo {

    /**
     * status and effectStatus are two separate String columns. Changing one never updates the
     * other, so they agree only if callers set both.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "rebate_no")
    private String rebateNo;

    /**
     * balance and usedbalance are stored independently of rebateAmount and actualAmount, and
     * nothing here subtracts one from another. For example, rebateAmount 100 with usedbalance 30
     * leaves balance unchanged unless a caller writes 70 into it.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "rebate_account_no")
    private String rebateAccountNo;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "user_type")
    private String userType;

    @Column(name = "user_name")
    private String userName;

    /**
     * version is a plain Integer column, as in BalanceEo, and nothing in this class increments or
     * compares it.
     */
    @Column(name = "version")
    private Integer version;

    /**
     * effectBeginTime and effectEndTime are not ordered or checked against issueTime or auditTime.
     * The getters return the mutable Date objects themselves, so changes made to a returned Date
     * show up in this entity.
     */
    @Column(name = "effect_end_time")
    private Date effectEndTime;

    @Column(name = "rebate_amount")
    private BigDecimal rebateAmount;

    /**
     * useEffectType and useEffectNum are the order's own columns, separate from the same-named
     * PolicyEo fields, and no link here keeps the two sets equal.
     */
    @Column(name = "use_effect_type")
    private Integer useEffectType;

    @Column(name = "issue_time")
    private Date issueTime;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "effect_begin_time")
    private Date effectBeginTime;

    @Column(name = "belong_to")
    private String belongTo;

    @Column(name = "actual_amount")
    private BigDecimal actualAmount;

    @Column(name = "remark")
    private String remark;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "category_id")
    private Long categoryId;

    @Column(name = "use_effect_num")
    private Integer useEffectNum;

    /**
     * type is an Integer code whose values are neither listed nor checked here, and it may be
     * null.
     */
    @Column(name = "type")
    private Integer type;

    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * policyId and categoryId are bare Long ids stored next to the policyName and categoryName
     * strings. Renaming a policy or category does not update these columns through this class.
     */
    @Column(name = "policy_id")
    private Long policyId;

    /**
     * The column name usedbalance has no underscore, unlike the other snake_case columns, so
     * queries must spell it exactly that way.
     */
    @Column(name = "usedbalance")
    private BigDecimal usedbalance;

    @Column(name = "effect_status")
    private String effectStatus;

    @Column(name = "policy_name")
    private String policyName;

    @Column(name = "category_name")
    private String categoryName;

    /**
     * auditDesc and auditTime also exist on RebateOrderAuditEo. This class holds a single value of
     * each, while rb_rebate_order_audit rows, keyed by rebateNo, can store several.
     */
    @Column(name = "audit_desc")
    private String auditDesc;

    /**
     * customerCode is a free String with no format check.
     */
    @Column(name = "customer_code")
    private String customerCode;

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

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getRebateAccountNo() {
        return rebateAccountNo;
    }

    public void setRebateAccountNo(String rebateAccountNo) {
        this.rebateAccountNo = rebateAccountNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public Date getEffectEndTime() {
        return effectEndTime;
    }

    public void setEffectEndTime(Date effectEndTime) {
        this.effectEndTime = effectEndTime;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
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

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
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

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public BigDecimal getUsedbalance() {
        return usedbalance;
    }

    public void setUsedbalance(BigDecimal usedbalance) {
        this.usedbalance = usedbalance;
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
}
