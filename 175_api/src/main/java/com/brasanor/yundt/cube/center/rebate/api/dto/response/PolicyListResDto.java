/*
 * Represents one row in a rebate policy list. The code fields status, accountingMethod,
 * accountingRule and cycleType are stored as set. The display-name getters do not return their
 * matching name fields. On every call they look the text up from the code through
 * RebatePolicyStatusEnum, AccountingMethodEnum, AccountingRuleEnum or RebateCycleTypeEnum. So a
 * name passed to a name setter is stored but never returned, and each name getter depends on its
 * code having been set first. The other fields, including categoryName and organizationName, are
 * plain properties returned as set.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.constants.AccountingMethodEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.AccountingRuleEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebateCycleTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.RebatePolicyStatusEnum;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 *  响应对象
 * </p>
 *
 */
public class PolicyListResDto extends BaseRespDto {

    @ApiModelProperty("返利政策名称")
    private String name;

    @ApiModelProperty("返利政策编号")
    private String code;

    /**
     * Must hold the exact name of a RebatePolicyStatusEnum constant, because getStatusName passes
     * it straight to valueOf, where spelling and case must match.
     */
    private String status;

    /**
     * Written by setStatusName but not read by getStatusName.
     */
    private String statusName;
    /**
     * This code is passed to AccountingMethodEnum.getByType to produce the accounting method name.
     */
    @ApiModelProperty(value = "核算方式(按订货金额、按订货数量)", position = 3)
    private Integer accountingMethod;

    @ApiModelProperty(value = "核算方式 - 显示名称", position = 4)
    private String accountingMethodName;

    /**
     * This code is passed to AccountingRuleEnum.getByType to produce the accounting rule name.
     */
    @ApiModelProperty(value = "核算规则(分段式、阶梯式)", position = 5)
    private Integer accountingRule;

    @ApiModelProperty(value = "核算规则 - 显示名称", position = 6)
    private String accountingRuleName;

    /**
     * This code is passed to RebateCycleTypeEnum.getByType to produce the cycle name.
     */
    @ApiModelProperty(value = "返利周期", position = 7)
    private Integer cycleType;

    @ApiModelProperty(value = "返利周期 - 显示名称", position = 8)
    private String cycleTypeName;

    /**
     * Id of the rebate category. Unlike the other display names, categoryName is stored and
     * returned exactly as set.
     */
    @ApiModelProperty(value = "返利分类ID", position = 9)
    private Long categoryId;

    @ApiModelProperty(value = "返利分类", position = 10)
    private String categoryName;

    /**
     * The start and end of the policy's validity, according to the annotations. Both Dates are
     * stored by reference.
     */
    @ApiModelProperty(value = "返利政策生效时间", position = 11)
    private Date effectTime;

    @ApiModelProperty(value = "返利政策失效时间", position = 12)
    private Date failureTime;

    @ApiModelProperty("组织名称")
    private String organizationName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Derives the text on every call, ignoring the statusName field. Enum.valueOf throws
     * NullPointerException when status is null and IllegalArgumentException when status names no
     * constant. For example, a status of "X" with no constant X throws, so any caller that reads
     * this getter fails on that row.
     */
    public String getStatusName() {
        return RebatePolicyStatusEnum.valueOf(status).getDesc();
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Integer getAccountingMethod() {
        return accountingMethod;
    }

    public void setAccountingMethod(Integer accountingMethod) {
        this.accountingMethod = accountingMethod;
    }

    /**
     * Looks the description up from accountingMethod on each call. The value given to
     * setAccountingMethodName plays no part in the result.
     */
    public String getAccountingMethodName() {
        return AccountingMethodEnum.getByType(this.accountingMethod).getDesc();
    }

    public void setAccountingMethodName(String accountingMethodName) {
        this.accountingMethodName = accountingMethodName;
    }

    public Integer getAccountingRule() {
        return accountingRule;
    }

    public void setAccountingRule(Integer accountingRule) {
        this.accountingRule = accountingRule;
    }

    /**
     * Looks the description up from accountingRule on each call. The value given to
     * setAccountingRuleName plays no part in the result.
     */
    public String getAccountingRuleName() {
        return AccountingRuleEnum.getByType(this.accountingRule).getDesc();
    }

    public void setAccountingRuleName(String accountingRuleName) {
        this.accountingRuleName = accountingRuleName;
    }

    public Integer getCycleType() {
        return cycleType;
    }

    public void setCycleType(Integer cycleType) {
        this.cycleType = cycleType;
    }

    /**
     * Looks the description up from cycleType on each call. The value given to setCycleTypeName
     * plays no part in the result.
     */
    public String getCycleTypeName() {
        return RebateCycleTypeEnum.getByType(this.cycleType).getDesc();
    }

    public void setCycleTypeName(String cycleTypeName) {
        this.cycleTypeName = cycleTypeName;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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
}
