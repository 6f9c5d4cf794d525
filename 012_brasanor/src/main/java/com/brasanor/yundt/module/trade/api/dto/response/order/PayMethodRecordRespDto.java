/*
 * Describes one payment method on an order together with its refund figures: the amount paid, the
 * amount already refunded and the refund for the current request. payAmount and
 * alreadyReturnAmount start at BigDecimal.ZERO, so arithmetic on an untouched instance does not
 * meet null. thisReturnAmount starts as null until it is set.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "PayMethodRecordRespDto", description = "支付方式对应的支付记录")
public class PayMethodRecordRespDto {

    @ApiModelProperty(name = "payMethod", value = "支付方式")
    private String payMethod;

    @ApiModelProperty(name = "payMethodName", value = "支付方式名称")
    private String payMethodName;

    /**
     * The setter can still replace this zero default with null.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount = BigDecimal.ZERO;

    @ApiModelProperty(name = "alreadyReturnAmount", value = "已退金额")
    private BigDecimal alreadyReturnAmount = BigDecimal.ZERO;

    /**
     * The annotation says this is derived from refund rules and quantity, but nothing in this
     * class computes it, so it holds only what the caller sets.
     */
    @ApiModelProperty(name = "thisReturnAmount", value = "本次需退金额(根据退款规则以及数量计算)")
    private BigDecimal thisReturnAmount;

    /**
     * A plain String: Y or N is expected, but any other text is stored unchecked.
     */
    @ApiModelProperty(name = "allowChange", value = "是否允许客服调整退款方式和金额,Y为允许调整,N为不允许调整")
    private String allowChange;

    /**
     * Zero-based order: the first payment has sort 0 and the second has 1.
     */
    @ApiModelProperty(name = "sort", value = "支付排序.0开始")
    private Integer sort;

    public BigDecimal getThisReturnAmount() {
        return thisReturnAmount;
    }

    public void setThisReturnAmount(BigDecimal thisReturnAmount) {
        this.thisReturnAmount = thisReturnAmount;
    }

    public String getAllowChange() {
        return allowChange;
    }

    public void setAllowChange(String allowChange) {
        this.allowChange = allowChange;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getAlreadyReturnAmount() {
        return alreadyReturnAmount;
    }

    public void setAlreadyReturnAmount(BigDecimal alreadyReturnAmount) {
        this.alreadyReturnAmount = alreadyReturnAmount;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getSort() {
        return sort;
    }
}
