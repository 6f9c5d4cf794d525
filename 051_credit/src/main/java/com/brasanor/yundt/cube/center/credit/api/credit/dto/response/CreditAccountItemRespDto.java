/*
 * Describes one quota entry of a credit account for display: its amount, type, validity period,
 * record code, status and remark, each kept as a plain field with a getter and setter. Several
 * values arrive already formatted as strings, so the class does no formatting or date handling
 * itself.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CreditAccountItemRespDto", description = "额度与有效期dto")
public class CreditAccountItemRespDto extends BaseVo {
    /**
     * The quota amount is a String rather than a number, so whoever fills it decides its
     * formatting and the class cannot compute with it.
     */
    @ApiModelProperty(name = "accountQuota", value = "额度")
    private String accountQuota;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * dateTime holds the whole validity range as one start~end string, kept apart from startDate
     * and endDate; changing one does not update the others.
     */
    @ApiModelProperty(name = "dateTime", value = "有效期格式(2020-1-20~  2021-1-20)")
    private String dateTime;

    /**
     * Coded as 2 for a regular quota and 1 for a temporary quota; quotaTypeName carries the
     * matching label and is set on its own.
     */
    @ApiModelProperty(name = "quotaType", value = "额度类型(2.常规额度1.临时额度)")
    private Integer quotaType;

    @ApiModelProperty(name = "quotaTypeName", value = "额度类型(2.常规额度1.临时额度)")
    private String quotaTypeName;

    /**
     * 有效期开始日期
     */
    @ApiModelProperty(name = "startDate", value = "开始时间")
    private String startDate;

    @ApiModelProperty(name = "endDate", value = "结束时间")
    private String endDate;

    @ApiModelProperty(name = "creditRecordCode", value = "额度编号")
    private String creditRecordCode;

    /**
     * Record status codes are 1 normal, 2 voided, 3 not yet effective and 4 expired.
     */
    @ApiModelProperty(name = "creditRecordStatus", value = "状态(1正常,2作废,3未生效,4已过期)")
    private Integer creditRecordStatus;

    @ApiModelProperty(name = "remark", value = "说明")
    private String remark;

    public String getStartDate() {
        return startDate;
    }

    public String getQuotaTypeName() {
        return quotaTypeName;
    }

    public void setQuotaTypeName(String quotaTypeName) {
        this.quotaTypeName = quotaTypeName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public String getAccountQuota() {
        return accountQuota;
    }

    public void setAccountQuota(String accountQuota) {
        this.accountQuota = accountQuota;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCreditRecordCode() {
        return creditRecordCode;
    }

    public void setCreditRecordCode(String creditRecordCode) {
        this.creditRecordCode = creditRecordCode;
    }

    public Integer getCreditRecordStatus() {
        return creditRecordStatus;
    }

    public void setCreditRecordStatus(Integer creditRecordStatus) {
        this.creditRecordStatus = creditRecordStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
