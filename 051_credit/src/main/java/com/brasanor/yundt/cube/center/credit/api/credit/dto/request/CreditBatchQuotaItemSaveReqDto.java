/*
 * Describes one customer entity in a batch quota grant: entity id and code, account name, code and
 * status, credit amount, requested amount, and a validity window. Jackson reads and writes the two
 * day fields as yyyy-MM-dd in GMT+8. Bean Validation NotNull requires the entity id and code, both
 * days and the applied amount.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(description = "批量授信客户主体保存对象")
public class CreditBatchQuotaItemSaveReqDto {

    /**
     * Required together with creditEntityCode. Only this field's NotNull message names the field.
     */
    @ApiModelProperty(name = "creditEntityId", value = "授信主体Id", required = true)
    @NotNull(message = "creditEntityId不能为空")
    private Long creditEntityId;

    @NotNull(message = "不能为空")
    @ApiModelProperty(name = "creditEntityCode", value = "授信主体Code", required = true)
    private String creditEntityCode;

    @ApiModelProperty(name = "creditAccountName", value = "账户名称,没有空着就行")
    private String creditAccountName;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    /**
     * Initialised to BigDecimal.ZERO, so it reads 0 when the JSON omits it. An explicit JSON null
     * or setAccountQuota(null) still leaves it null.
     */
    @ApiModelProperty(name = "accountQuota", value = "信用额度,默认为0")
    private BigDecimal accountQuota = BigDecimal.ZERO;

    /**
     * A day D is parsed as midnight of D at UTC+8, which is 16:00 UTC on the day before D. Any
     * time of day in the Date is dropped when it is written back out.
     */
    @ApiModelProperty(name = "startDay", value = "开始时间", required = true)
    @NotNull(message = "不能为空")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startDay;

    /**
     * Uses the same format and zone as startDay. Nothing here checks that endDay is on or after
     * startDay.
     */
    @ApiModelProperty(name = "endDay", value = "结束时间", required = true)
    @NotNull(message = "不能为空")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date endDay;

    /**
     * Optional status code: 1 normal, 2 frozen, 3 cancelled, as the annotation says. It is not
     * checked.
     */
    @ApiModelProperty(name = "creditAccountStatus", value = "账号状态(1正常,2冻结,3注销)")
    private Integer creditAccountStatus;

    @ApiModelProperty(name = "creditAccountCode", value = "信用账户")
    private String creditAccountCode;

    /**
     * Has no default, unlike accountQuota, so a request that leaves it out fails NotNull
     * validation.
     */
    @ApiModelProperty(name = "applyQuota", value = "申请额度,为空则等于信用额度", required = true)
    @NotNull(message = "不能为空")
    private BigDecimal applyQuota;

    public String getCreditAccountCode() {
        return creditAccountCode;
    }

    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }

    public String getCreditEntityCode() {
        return creditEntityCode;
    }

    public void setCreditEntityCode(String creditEntityCode) {
        this.creditEntityCode = creditEntityCode;
    }

    public Long getCreditEntityId() {
        return creditEntityId;
    }

    public void setCreditEntityId(Long creditEntityId) {
        this.creditEntityId = creditEntityId;
    }

    public String getCreditAccountName() {
        return creditAccountName;
    }

    public void setCreditAccountName(String creditAccountName) {
        this.creditAccountName = creditAccountName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public BigDecimal getAccountQuota() {
        return accountQuota;
    }

    public void setAccountQuota(BigDecimal accountQuota) {
        this.accountQuota = accountQuota;
    }

    public Date getStartDay() {
        return startDay;
    }

    public void setStartDay(Date startDay) {
        this.startDay = startDay;
    }

    public Date getEndDay() {
        return endDay;
    }

    public void setEndDay(Date endDay) {
        this.endDay = endDay;
    }

    public BigDecimal getApplyQuota() {
        return applyQuota;
    }

    public void setApplyQuota(BigDecimal applyQuota) {
        this.applyQuota = applyQuota;
    }

    public Integer getCreditAccountStatus() {
        return creditAccountStatus;
    }

    public void setCreditAccountStatus(Integer creditAccountStatus) {
        this.creditAccountStatus = creditAccountStatus;
    }
}
