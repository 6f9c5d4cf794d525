/*
 * Summarises one credit entity in a simple credit account list: who the entity is, its customer
 * code, how many accounts it has, its quota, its validity period and whether its credit has been
 * issued. Each date is kept twice, as a Date and as a String, and the two copies are independent
 * fields, so setting startDate leaves startDateString unchanged and the reverse. The required
 * flags on the first three properties only mark them in the API documentation; nothing here
 * rejects null.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(description = "信用账户列表-简单dto")
public class CreditAccountModuleRespDto extends BaseRespDto {

    /**
     * 授信主体编号
     */
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体编号", required = true)
    private String creditEntityCode;

    /**
     * 授信主体名称
     */
    @ApiModelProperty(name = "creditEntityName", value = "授信主体名称", required = true)
    private String creditEntityName;

    /**
     * 授信主体id
     */
    @ApiModelProperty(name = "creditEntityId", value = "授信主体id", required = true)
    private Long creditEntityId;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    /**
     * 账号数量
     */
    @ApiModelProperty(name = "accountNum", value = "账号数量")
    private Integer accountNum;

    /**
     * 账户额度
     */
    @ApiModelProperty(name = "accountquota", value = "账户额度")
    private BigDecimal quota;

    /**
     * 有效期开始日期
     */
    @ApiModelProperty(name = "startDate", value = "有效期开始日期")
    private Date startDate;

    /**
     * 有效期开始日期
     */
    @ApiModelProperty(name = "startDateString", value = "有效期开始日期")
    private String startDateString;

    /**
     * 有效期截止日期
     */
    @ApiModelProperty(name = "endDate", value = "有效期截止日期")
    private Date endDate;

    /**
     * 有效期截止日期
     */
    @ApiModelProperty(name = "endDateString", value = "有效期截止日期")
    private String endDateString;

    /**
     * 授信主体类型（3.客户1.信用组2.共享组）
     */
    @ApiModelProperty(name = "creditEntityType", value = "授信主体类型（3.客户1.信用组2.共享组）")
    private Integer creditEntityType;
    /**
     * 信用下发状态
     */
    @ApiModelProperty(name = "credit_down_status", value = "信用下发状态,1未下发,2已下发")
    private Integer creditDownStatus;

    public Long getCreditEntityId() {
        return creditEntityId;
    }

    public void setCreditEntityId(Long creditEntityId) {
        this.creditEntityId = creditEntityId;
    }

    /**
     * creditEntityType codes are 3 for a customer, 1 for a credit group and 2 for a shared group.
     */
    public Integer getCreditEntityType() {
        return creditEntityType;
    }

    public void setCreditEntityType(Integer creditEntityType) {
        this.creditEntityType = creditEntityType;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this DTO too; the
     * same holds for the setter and for endDate.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getStartDateString() {
        return startDateString;
    }

    public void setStartDateString(String startDateString) {
        this.startDateString = startDateString;
    }

    public String getCreditEntityCode() {
        return creditEntityCode;
    }

    public void setCreditEntityCode(String creditEntityCode) {
        this.creditEntityCode = creditEntityCode;
    }

    public String getCreditEntityName() {
        return creditEntityName;
    }

    public void setCreditEntityName(String creditEntityName) {
        this.creditEntityName = creditEntityName;
    }

    /**
     * accountNum is a count set by the caller, not derived from any list held here.
     */
    public Integer getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(Integer accountNum) {
        this.accountNum = accountNum;
    }

    /**
     * The documented name is accountquota, while the getter and setter name the bean property
     * quota; ApiModelProperty only affects the API documentation, so a JSON mapper that follows
     * bean names uses quota.
     */
    public BigDecimal getQuota() {
        return quota;
    }

    public void setQuota(BigDecimal quota) {
        this.quota = quota;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getEndDateString() {
        return endDateString;
    }

    public void setEndDateString(String endDateString) {
        this.endDateString = endDateString;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * Status codes are 1 for not yet issued and 2 for issued; as with quota, the documented name
     * credit_down_status differs from the bean name creditDownStatus.
     */
    public Integer getCreditDownStatus() {
        return creditDownStatus;
    }

    public void setCreditDownStatus(Integer creditDownStatus) {
        this.creditDownStatus = creditDownStatus;
    }
}
