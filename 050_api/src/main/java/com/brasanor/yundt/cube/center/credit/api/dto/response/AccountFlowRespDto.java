/*
 * Holds one credit-account flow record for API responses and for spreadsheet export. Swagger
 * annotations describe each field to API clients, and easypoi's @Excel annotations choose which
 * fields become sheet columns, with their header text, column order and width. Values come in only
 * through the setters and go out through the getters. equals, hashCode and toString read the
 * getters too, so all three cover the fourteen fields declared here and nothing from BaseRespDto.
 * The three amounts are BigDecimal and every other field except id is a String, including the
 * change time and the reason code.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 *
 * 信用流水信息
 *
 *
 */
@ApiModel(value = "AccountFlowRespDto", description = "信用账户流水Dto对象")
public class AccountFlowRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Column order comes from orderNum, not from field order. The sheet starts with orderAfterCode
     * (1), then this flow number (2), accountNo (3), customerCode (4), customerName (5), reason
     * (6), and so on up to saleModel (13). width sets the column width.
     */
    @ApiModelProperty(name = "flowNo", value = "流水编号")
    @Excel(name = "流水编号", orderNum = "2", width = 12)
    private String flowNo;

    @ApiModelProperty(name = "reason", value = "变动原因(0授信/1授信作废/2订单扣款/3订单取消/4订单退货/5客户汇款/6客户清退/7授信作废/8费用冲应收额/9支付冻结/10支付解冻)")
    @Excel(name = "变动原因", orderNum = "6")
    private String reason;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @Excel(name = "客户编码", orderNum = "4", width = 18)
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    @Excel(name = "客户名称", orderNum = "5", width = 28)
    private String customerName;

    @ApiModelProperty(name = "accountNo", value = "信用账户")
    @Excel(name = "信用账户", orderNum = "3", width = 12)
    private String accountNo;

    /**
     * Also a plain String, so whatever value the caller sets is written to the sheet unchanged.
     */
    @ApiModelProperty(name = "isCreditGroup", value = "是否信用组账户")
    @Excel(name = "是否信用组账户", orderNum = "7", width = 18)
    private String isCreditGroup;

    @ApiModelProperty(name = "businessFlow", value = "业务流水")
    @Excel(name = "业务流水", orderNum = "8", width = 15)
    private String businessFlow;

    /**
     * type = 10 makes easypoi write the three amount columns as numeric cells instead of text, so
     * spreadsheet formulas can sum them. The other columns keep the default text type.
     */
    @ApiModelProperty(name = "amountBeforeChange", value = "变动前金额")
    @Excel(name = "变动前金额", orderNum = "9", type = 10, width = 15)
    private BigDecimal amountBeforeChange;

    /**
     * Nothing in this class ties this value to the before and after amounts. Each setter stores
     * whatever it gets, null included.
     */
    @ApiModelProperty(name = "changeAmount", value = "变动金额")
    @Excel(name = "变动金额", orderNum = "10", type = 10, width = 15)
    private BigDecimal changeAmount;

    @ApiModelProperty(name = "amountAfterChange", value = "变动后金额")
    @Excel(name = "变动后金额", orderNum = "11", type = 10, width = 15)
    private BigDecimal amountAfterChange;

    /**
     * It has orderNum 1, so although it is declared near the end it becomes the first column of
     * the export. Its sheet header differs from its Swagger label.
     */
    @ApiModelProperty(name = "orderAfterCode", value = "订单/售后编号")
    @Excel(name = "业务订单号", orderNum = "1", width = 15)
    private String orderAfterCode;

    /**
     * Kept as a String, so the export writes the text exactly as set with no date format applied,
     * and equals compares it character by character.
     */
    @ApiModelProperty(name = "changeTime", value = "变动日期")
    @Excel(name = "变动时间", orderNum = "12")
    private String changeTime;

    /**
     * Unlike the other columns, the sheet header here is the field name itself.
     */
    @ApiModelProperty(name = "saleModel", value = "销售模式")
    @Excel(name = "saleModel", orderNum = "13")
    private String saleModel;


    public Long getId() {
        return id;
    }

    public String getFlowNo() {
        return flowNo;
    }

    public String getReason() {
        return reason;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getIsCreditGroup() {
        return isCreditGroup;
    }

    public String getBusinessFlow() {
        return businessFlow;
    }

    public BigDecimal getAmountBeforeChange() {
        return amountBeforeChange;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public BigDecimal getAmountAfterChange() {
        return amountAfterChange;
    }

    public String getOrderAfterCode() {
        return orderAfterCode;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public String getSaleModel() {
        return saleModel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setIsCreditGroup(String isCreditGroup) {
        this.isCreditGroup = isCreditGroup;
    }

    public void setBusinessFlow(String businessFlow) {
        this.businessFlow = businessFlow;
    }

    public void setAmountBeforeChange(BigDecimal amountBeforeChange) {
        this.amountBeforeChange = amountBeforeChange;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setAmountAfterChange(BigDecimal amountAfterChange) {
        this.amountAfterChange = amountAfterChange;
    }

    public void setOrderAfterCode(String orderAfterCode) {
        this.orderAfterCode = orderAfterCode;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setSaleModel(String saleModel) {
        this.saleModel = saleModel;
    }

    /**
     * Returns true only when o is this class or a subclass whose canEqual accepts this object, and
     * all fourteen fields match by equals, with two nulls counting as a match. Fields are read
     * through the getters, so a subclass that overrides a getter changes the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountFlowRespDto)) return false;
        AccountFlowRespDto other = (AccountFlowRespDto) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject plain AccountFlowRespDto instances.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$flowNo = this.getFlowNo();
        Object other$flowNo = other.getFlowNo();
        if (this$flowNo == null ? other$flowNo != null : !this$flowNo.equals(other$flowNo)) return false;
        Object this$reason = this.getReason();
        Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        Object this$customerCode = this.getCustomerCode();
        Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
            return false;
        Object this$customerName = this.getCustomerName();
        Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        Object this$accountNo = this.getAccountNo();
        Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        Object this$isCreditGroup = this.getIsCreditGroup();
        Object other$isCreditGroup = other.getIsCreditGroup();
        if (this$isCreditGroup == null ? other$isCreditGroup != null : !this$isCreditGroup.equals(other$isCreditGroup))
            return false;
        Object this$businessFlow = this.getBusinessFlow();
        Object other$businessFlow = other.getBusinessFlow();
        if (this$businessFlow == null ? other$businessFlow != null : !this$businessFlow.equals(other$businessFlow))
            return false;
        Object this$amountBeforeChange = this.getAmountBeforeChange();
        Object other$amountBeforeChange = other.getAmountBeforeChange();
        // BigDecimal.equals also compares scale, so amounts of 10.0 and 10.00 make two DTOs
        // unequal even though they are the same number.
        if (this$amountBeforeChange == null ? other$amountBeforeChange != null : !this$amountBeforeChange.equals(other$amountBeforeChange))
            return false;
        Object this$changeAmount = this.getChangeAmount();
        Object other$changeAmount = other.getChangeAmount();
        if (this$changeAmount == null ? other$changeAmount != null : !this$changeAmount.equals(other$changeAmount))
            return false;
        Object this$amountAfterChange = this.getAmountAfterChange();
        Object other$amountAfterChange = other.getAmountAfterChange();
        if (this$amountAfterChange == null ? other$amountAfterChange != null : !this$amountAfterChange.equals(other$amountAfterChange))
            return false;
        Object this$orderAfterCode = this.getOrderAfterCode();
        Object other$orderAfterCode = other.getOrderAfterCode();
        if (this$orderAfterCode == null ? other$orderAfterCode != null : !this$orderAfterCode.equals(other$orderAfterCode))
            return false;
        Object this$changeTime = this.getChangeTime();
        Object other$changeTime = other.getChangeTime();
        if (this$changeTime == null ? other$changeTime != null : !this$changeTime.equals(other$changeTime)) return false;
        Object this$saleModel = this.getSaleModel();
        Object other$saleModel = other.getSaleModel();
        if (this$saleModel == null ? other$saleModel != null : !this$saleModel.equals(other$saleModel)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AccountFlowRespDto;
    }

    /**
     * Folds the same fourteen fields in the same order as equals, so equal objects hash alike.
     * BigDecimal.hashCode also depends on scale, which keeps it consistent with the
     * scale-sensitive equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // A null field adds 43 and a set field adds its own hash. With id null the first step
        // gives 1*59+43 = 102, and with id 5L it gives 1*59+5 = 64. Each later step multiplies by
        // 59 again, and int overflow simply wraps.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $flowNo = this.getFlowNo();
        result = result * PRIME + ($flowNo == null ? 43 : $flowNo.hashCode());
        Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        Object $isCreditGroup = this.getIsCreditGroup();
        result = result * PRIME + ($isCreditGroup == null ? 43 : $isCreditGroup.hashCode());
        Object $businessFlow = this.getBusinessFlow();
        result = result * PRIME + ($businessFlow == null ? 43 : $businessFlow.hashCode());
        Object $amountBeforeChange = this.getAmountBeforeChange();
        result = result * PRIME + ($amountBeforeChange == null ? 43 : $amountBeforeChange.hashCode());
        Object $changeAmount = this.getChangeAmount();
        result = result * PRIME + ($changeAmount == null ? 43 : $changeAmount.hashCode());
        Object $amountAfterChange = this.getAmountAfterChange();
        result = result * PRIME + ($amountAfterChange == null ? 43 : $amountAfterChange.hashCode());
        Object $orderAfterCode = this.getOrderAfterCode();
        result = result * PRIME + ($orderAfterCode == null ? 43 : $orderAfterCode.hashCode());
        Object $changeTime = this.getChangeTime();
        result = result * PRIME + ($changeTime == null ? 43 : $changeTime.hashCode());
        Object $saleModel = this.getSaleModel();
        result = result * PRIME + ($saleModel == null ? 43 : $saleModel.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", and amounts use BigDecimal.toString, which can switch to
     * exponent form such as 1E+3 for some scales. Customer code and name appear in full in the
     * output.
     */
    @Override
    public String toString() {
        return "AccountFlowRespDto(id=" + this.getId() + ", flowNo=" + this.getFlowNo() + ", reason=" + this.getReason() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", accountNo=" + this.getAccountNo() + ", isCreditGroup=" + this.getIsCreditGroup() + ", businessFlow=" + this.getBusinessFlow() + ", amountBeforeChange=" + this.getAmountBeforeChange() + ", changeAmount=" + this.getChangeAmount() + ", amountAfterChange=" + this.getAmountAfterChange() + ", orderAfterCode=" + this.getOrderAfterCode() + ", changeTime=" + this.getChangeTime() + ", saleModel=" + this.getSaleModel() + ")";
    }

}
