/*
 * Response bean for a single credit record, the annotated counterpart of CreditRecordPageRespDto.
 * It carries the account and application IDs, the quota type, the applied and granted amounts, the
 * validity dates, the status and the extension. Each field has an ApiModelProperty entry for the
 * API docs. The extension accessors override ones declared in BaseRespDto, so that value lives in
 * this class's own field.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "CreditRecordRespDto", description = "信用记录dto")
public class CreditRecordRespDto extends BaseRespDto {

    @ApiModelProperty(name = "creditAccountId", value = "信用账户Id")
    private Long creditAccountId;

    @ApiModelProperty(name = "creditApplyId", value = "授信申请ID")
    private Long creditApplyId;

    @ApiModelProperty(name = "quotaType", value = "额度类型(2.常规额度1.临时额度)")
    private Integer quotaType;

    @ApiModelProperty(name = "applyQuota", value = "申请额度")
    private BigDecimal applyQuota;

    /**
     * 下发额度
     */
    @ApiModelProperty(name = "grantQuota", value = "下发额度")
    private BigDecimal grantQuota;

    /**
     * 有效期开始日期
     */
    @ApiModelProperty(name = "startDate", value = "有效期开始日期")
    private Date startDate;

    /**
     * 有效期截止日期
     */
    @ApiModelProperty(name = "endDate", value = "有效期截止日期")
    private Date endDate;

    /**
     * 状态(1正常,2作废,3未生效,4已过期)
     */
    @ApiModelProperty(name = "creditRecordStatus", value = "状态(1正常,2作废,3未生效,4已过期)")
    private String creditRecordStatus;

    /**
     * 扩展信息
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    public Long getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public Long getCreditApplyId() {
        return creditApplyId;
    }

    public void setCreditApplyId(Long creditApplyId) {
        this.creditApplyId = creditApplyId;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public BigDecimal getApplyQuota() {
        return applyQuota;
    }

    public void setApplyQuota(BigDecimal applyQuota) {
        this.applyQuota = applyQuota;
    }

    public BigDecimal getGrantQuota() {
        return grantQuota;
    }

    public void setGrantQuota(BigDecimal grantQuota) {
        this.grantQuota = grantQuota;
    }

    /**
     * The Date is returned by reference, so a caller that modifies it changes this response's
     * start date as well.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Status is a String here, while the page DTO keeps it as an Integer. The annotation lists
     * numeric codes, but nothing in this class parses or checks the text.
     */
    public String getCreditRecordStatus() {
        return creditRecordStatus;
    }

    public void setCreditRecordStatus(String creditRecordStatus) {
        this.creditRecordStatus = creditRecordStatus;
    }

    /**
     * Overrides the BaseRespDto getter so that reads come from this class's own extension field.
     */
    @Override
    public String getExtension() {
        return extension;
    }

    /**
     * The setter is overridden together with the getter, so a value set through a BaseRespDto
     * reference lands in the same field that getExtension returns.
     */
    @Override
    public void setExtension(String extension) {
        this.extension = extension;
    }
}
