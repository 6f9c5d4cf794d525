/*
 * Carries one order reconciliation difference record. The channel-side order number, trade number,
 * shop and amounts sit beside the system-side (target) order number and amounts, together with a
 * difference amount, its status and a confirmation status. Lombok generates a getter and setter
 * for every field. The extension type parameter ties the record to OrderCompareDiffDtoExtension
 * for extra fields. The class only holds values; nothing in it computes or checks the difference.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 传输对象
 * </p>
 *
 */
@ApiModel(value = "OrderCompareDiffDto", description = "传输对象")
@Getter
@Setter
public class OrderCompareDiffDto extends CanExtensionDto<OrderCompareDiffDtoExtension> {

    /**
     * Links the record to the reconciliation task it belongs to; as a boxed Long it may be null.
     */
    @ApiModelProperty(name = "reconciliationTaskId", value = "对账任务ID")
    private Long reconciliationTaskId;

    @ApiModelProperty(name = "orderType", value = "订单类型 1: " )
    private Integer orderType;

    @ApiModelProperty(name = "sourceOrderNo", value = "源订单号")
    private String sourceOrderNo;

    @ApiModelProperty(name = "sourceTradeNo", value = "交易流水号")
    private String sourceTradeNo;

    @ApiModelProperty(name = "channelCode", value = "对账渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "对账渠道名称")
    private String channelName;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * The four channel amounts line up with the four target amounts further down (sell, pay,
     * actual, paid), and a difference is read across these pairs.
     */
    @ApiModelProperty(name = "channelSellPrice", value = "渠道销售金额")
    private BigDecimal channelSellPrice;

    @ApiModelProperty(name = "channelPayPrice", value = "渠道应付金额")
    private BigDecimal channelPayPrice;

    @ApiModelProperty(name = "channelActualPrice", value = "渠道支付金额")
    private BigDecimal channelActualPrice;

    @ApiModelProperty(name = "channelPaidPrice", value = "渠道支出金额")
    private BigDecimal channelPaidPrice;

    /**
     * Only the channel side has a fee; no target field matches it.
     */
    @ApiModelProperty(name = "channelFee", value = "渠道服务费")
    private BigDecimal channelFee;

    @ApiModelProperty(name = "targetOrderNo", value = "比较订单号")
    private String targetOrderNo;

    @ApiModelProperty(name = "targetSellPrice", value = "系统销售金额")
    private BigDecimal targetSellPrice;

    @ApiModelProperty(name = "targetPayPrice", value = "系统应付金额")
    private BigDecimal targetPayPrice;

    @ApiModelProperty(name = "targetActualPrice", value = "系统支付金额")
    private BigDecimal targetActualPrice;

    @ApiModelProperty(name = "targetPaidPrice", value = "系统支出金额")
    private BigDecimal targetPaidPrice;

    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * Stored as supplied and never derived here from the channel and target amounts, so code that
     * changes an amount must also set this value to keep them consistent.
     */
    @ApiModelProperty(name = "diffAmount", value = "差异金额")
    private BigDecimal diffAmount;

    @ApiModelProperty(name = "diffStatus", value = "对账状态")
    private String diffStatus;

    @ApiModelProperty(name = "diffTime", value = "对账时间")
    private Date diffTime;

    /**
     * Kept apart from diffStatus: that field holds the reconciliation result and this one the
     * confirmation state. Both are free strings with no allowed values fixed in this class.
     */
    @ApiModelProperty(name = "status", value = "确认状态")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Declaring the all-arguments constructor removes Java's implicit default one, so this keeps a
     * no-argument constructor for code that creates the object and then fills it through setters.
     */
    public OrderCompareDiffDto() {
    }

    /**
     * Arguments are assigned strictly by position. Ten are BigDecimal and ten are String, so
     * swapping two neighbours still compiles and silently puts a value in the wrong field.
     */
    public OrderCompareDiffDto(Long reconciliationTaskId, Integer orderType, String sourceOrderNo, String sourceTradeNo,
        String channelCode, String channelName, String shopCode, String shopName,
        BigDecimal channelSellPrice, BigDecimal channelPayPrice, BigDecimal channelActualPrice, BigDecimal channelPaidPrice,
        BigDecimal channelFee, String targetOrderNo, BigDecimal targetSellPrice, BigDecimal targetPayPrice,
        BigDecimal targetActualPrice, BigDecimal targetPaidPrice, Date payTime, BigDecimal diffAmount, String diffStatus,
        Date diffTime, String status, String remark) {
        super();
        this.reconciliationTaskId = reconciliationTaskId;
        this.orderType = orderType;
        this.sourceOrderNo = sourceOrderNo;
        this.sourceTradeNo = sourceTradeNo;
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.shopCode = shopCode;
        this.shopName = shopName;
        this.channelSellPrice = channelSellPrice;
        this.channelPayPrice = channelPayPrice;
        this.channelActualPrice = channelActualPrice;
        this.channelPaidPrice = channelPaidPrice;
        this.channelFee = channelFee;
        this.targetOrderNo = targetOrderNo;
        this.targetSellPrice = targetSellPrice;
        this.targetPayPrice = targetPayPrice;
        this.targetActualPrice = targetActualPrice;
        this.targetPaidPrice = targetPaidPrice;
        // Date is mutable and the reference is stored as passed, so later changes to the caller's
        // Date object show up in this record. BigDecimal values are immutable and carry no such
        // effect.
        this.payTime = payTime;
        this.diffAmount = diffAmount;
        this.diffStatus = diffStatus;
        this.diffTime = diffTime;
        this.status = status;
        this.remark = remark;
    }

}
