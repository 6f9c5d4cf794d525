/*
 * Describes one audit decision on an after-sales order, such as a customer-service, finance or
 * refund review, together with the refund amount, refund method and a nested refund request. The
 * constraints on returnNo, auditResult and auditType only take effect when bean validation runs on
 * the object. The other fields carry no constraints, and all values are plain fields behind
 * getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

@ApiModel(value = "FinReviewToBReqDto", description = "财务复核dto")
public class FinReviewToBReqDto {
    @ApiModelProperty(name = "orderNo", value = "订货单号")
    private String orderNo;

    @ApiModelProperty(name = "returnNo", value = "售后单号")
    @NotNull
    private String returnNo;

    @ApiModelProperty(name = "auditResult", value = "审核结果：1通过，0不通过")
    @NotNull
    @Range(min = 0L, max = 1L)
    private Integer auditResult;

    /**
     * Only presence is checked, so any integer passes, including codes outside 1 to 5; the custom
     * message is what reports a missing value.
     */
    @ApiModelProperty(name = "auditType", value = "审核类型：1:客服审核、2:财务审核、3：退货审核、4：退款审核、5：财务复核退款")
    @NotNull(message = "auditType不能为空")
    private Integer auditType;

    @ApiModelProperty(name = "auditDesc", value = "审核说明")
    private String auditDesc;

    @ApiModelProperty(name = "auditor", value = "审核人")
    private String auditor;

    /**
     * Both remind flags start at 2, meaning no per the annotations, so a new instance reads 2
     * unless the setter is called; passing null replaces the default with null.
     */
    @ApiModelProperty(name = "isPassOverdueStrategyRemind", value = "是否绕过逾期校验提醒 1是2否")
    private Integer isPassOverdueStrategyRemind = 2;

    @ApiModelProperty(name = "isPassQuotaStrategyRemind", value = "是否绕过额度校验提醒 1是2否")
    private Integer isPassQuotaStrategyRemind = 2;

    /**
     * The annotation lists codes 1 and 2, but reqReason is a String, so the codes travel as text
     * and nothing checks them.
     */
    @ApiModelProperty(name = "reqReason", value = "退货原因。1:非质量原因,2:质量原因 ")
    private String reqReason;

    @ApiModelProperty(name = "refundTotalAmount", value = "退款金额")
    private BigDecimal refundTotalAmount;

    @ApiModelProperty(name = "payMethod", value = "退款方式")
    private String payMethod;

    @ApiModelProperty(name = "refundTobReqDto", value = "退款申请")
    private RefundTobReqDto refundTobReqDto;

    public Integer getAuditType() {
        return auditType;
    }

    public void setAuditType(Integer auditType) {
        this.auditType = auditType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public Integer getIsPassOverdueStrategyRemind() {
        return isPassOverdueStrategyRemind;
    }

    public void setIsPassOverdueStrategyRemind(Integer isPassOverdueStrategyRemind) {
        this.isPassOverdueStrategyRemind = isPassOverdueStrategyRemind;
    }

    public Integer getIsPassQuotaStrategyRemind() {
        return isPassQuotaStrategyRemind;
    }

    public void setIsPassQuotaStrategyRemind(Integer isPassQuotaStrategyRemind) {
        this.isPassQuotaStrategyRemind = isPassQuotaStrategyRemind;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public BigDecimal getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public RefundTobReqDto getRefundTobReqDto() {
        return refundTobReqDto;
    }

    public void setRefundTobReqDto(RefundTobReqDto refundTobReqDto) {
        this.refundTobReqDto = refundTobReqDto;
    }

    public String getReqReason() {
        return reqReason;
    }

    public void setReqReason(String reqReason) {
        this.reqReason = reqReason;
    }
}
