/*
 * Maps a row of rb_policy onto a bean describing a policy. It holds a code and name, a category
 * id, validity dates, cycle and accounting settings kept as Integer codes, a status string, a
 * draft flag, organization data and a remark. Every field is bound to a column by @Column and
 * passed through accessors with no checks. As a result, null is allowed for every value, and the
 * meaning of each numeric code lives only in the code that reads it.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * PolicyEo
 */
@Table(name = "rb_policy")
public class PolicyEo extends CubeBaseEo {

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * status is a free String, while cycleType, accountingRule and the other settings are
     * Integers. Nothing ties a setting to a status, so only callers limit which combinations
     * occur.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "category_id")
    private Long categoryId;

    /**
     * useEffectNum and useEffectType are stored as separate Integers. The class never combines
     * them, and either can be null while the other is set.
     */
    @Column(name = "use_effect_num")
    private Integer useEffectNum;

    @Column(name = "use_effect_type")
    private Integer useEffectType;

    @Column(name = "cycle_type")
    private Integer cycleType;

    /**
     * effectTime and failureTime are java.util.Date values with no ordering check, so a
     * failureTime earlier than effectTime is accepted. The getters return the stored Date object
     * itself, so a caller that mutates the returned value changes this entity too.
     */
    @Column(name = "effect_time")
    private Date effectTime;

    @Column(name = "failure_time")
    private Date failureTime;

    /**
     * cycleMonth and cycleDay are raw Integers with no range check, so values such as 13 or 0 are
     * stored as given.
     */
    @Column(name = "cycle_month")
    private Integer cycleMonth;

    @Column(name = "cycle_day")
    private Integer cycleDay;

    @Column(name = "accounting_rule")
    private Integer accountingRule;

    @Column(name = "accounting_method")
    private Integer accountingMethod;

    /**
     * draft is a Boolean wrapper with three states: true, false, and null when never set. Unboxing
     * it directly, for example in an if condition, throws a NullPointerException when it is null.
     */
    @Column(name = "draft")
    private Boolean draft;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "belong_to")
    private String belongTo;

    @Column(name = "remark")
    private String remark;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public Integer getUseEffectType() {
        return useEffectType;
    }

    public void setUseEffectType(Integer useEffectType) {
        this.useEffectType = useEffectType;
    }

    public Integer getCycleType() {
        return cycleType;
    }

    public void setCycleType(Integer cycleType) {
        this.cycleType = cycleType;
    }

    public Date getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(Date effectTime) {
        this.effectTime = effectTime;
    }

    public Date getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(Date failureTime) {
        this.failureTime = failureTime;
    }

    public Integer getCycleMonth() {
        return cycleMonth;
    }

    public void setCycleMonth(Integer cycleMonth) {
        this.cycleMonth = cycleMonth;
    }

    public Integer getCycleDay() {
        return cycleDay;
    }

    public void setCycleDay(Integer cycleDay) {
        this.cycleDay = cycleDay;
    }

    public Integer getAccountingRule() {
        return accountingRule;
    }

    public void setAccountingRule(Integer accountingRule) {
        this.accountingRule = accountingRule;
    }

    public Integer getAccountingMethod() {
        return accountingMethod;
    }

    public void setAccountingMethod(Integer accountingMethod) {
        this.accountingMethod = accountingMethod;
    }

    public Boolean getDraft() {
        return draft;
    }

    public void setDraft(Boolean draft) {
        this.draft = draft;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
