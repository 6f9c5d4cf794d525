/*
 * Gathers the input for reversing an order's credit use, either as a repayment or as a refund. It
 * holds the required order code, which repayment plans to settle and how, the total amount, the
 * current node, the customer, the organisation, the audit status and the form code. Plans can be
 * named by id in creditRepayPlanIds or listed with amounts in creditRepayPlan, as that field's
 * annotation describes. Every field except orderNo may be null. When a caller sets nothing, the
 * defaults give receiveType 1, isRefund 2 and receivedAmount zero.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlansReqDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

public class ReverseOrderReq {

    @ApiModelProperty(name = "orderNo", value = "订单编码", required = true)
    @NotNull(message = "不能为空")
    private String orderNo;

    @ApiModelProperty(name = "creditRepayPlanIds", value = "还款账单Id")
    private List<Long> creditRepayPlanIds;

    /**
     * Defaults to 1, which means repayment; per the annotation, 2 selects refund.
     */
    @ApiModelProperty(name = "receiveType", value = "回款类型：1.还款，2.退款")
    private Integer receiveType = 1;

    /**
     * Only 1 (YesOrNoStatus.YES_STATUS) settles whole plans; any other value, the default 2 included, applies the given amounts.
     */
    @ApiModelProperty(name = "isRefund", value = "是否整单退/还款：1.否,2.是")
    private Integer isRefund = 2;

    @ApiModelProperty(name = "orderInfoList", value = "订单退货商品信息")
    private List<OrderSkuInfo> orderInfoList;

    /**
     * Starts at zero rather than null, so reading it without a prior set returns 0.
     * setReceivedAmount(null) still stores null.
     */
    @ApiModelProperty(name = "receivedAmount", value = "回款/退款总金额")
    private BigDecimal receivedAmount = BigDecimal.valueOf(0L);

    /**
     * Documented under the name node, while the field and its accessors use nodeCode.
     */
    @ApiModelProperty(name = "node", value = "当前节点 OrderNode")
    private String nodeCode;

    @ApiModelProperty(name = "customerId", value = "下单客户id")
    private Long customerId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "formCode", value = "还款账单")
    private String formCode;
    /**
     * orgId and auditStatus carry no annotation. auditStatus is a Long, and nothing here limits
     * its values.
     */
    private Long orgId;
    private Long auditStatus;

    /**
     * The field name is singular while the documented name is creditRepayPlans. Its accessors
     * follow the field name.
     */
    @ApiModelProperty(name = "creditRepayPlans", value = "还款计划s,可以通过这个指定还金额,也可以使用creditRepayPlanIds全量还款")
    private List<CreditRepayPlansReqDto> creditRepayPlan;

    public Long getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Long auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public List<Long> getCreditRepayPlanIds() {
        return creditRepayPlanIds;
    }

    public void setCreditRepayPlanIds(List<Long> creditRepayPlanIds) {
        this.creditRepayPlanIds = creditRepayPlanIds;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public Integer getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }

    public List<OrderSkuInfo> getOrderInfoList() {
        return orderInfoList;
    }

    public void setOrderInfoList(List<OrderSkuInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public BigDecimal getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(BigDecimal receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getFormCode() {
        return formCode;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setCreditRepayPlan(List<CreditRepayPlansReqDto> creditRepayPlan) {
        this.creditRepayPlan = creditRepayPlan;
    }

    public List<CreditRepayPlansReqDto> getCreditRepayPlan() {
        return creditRepayPlan;
    }
}
