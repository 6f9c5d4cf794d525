/*
 * Describes a paged query over reconciliation difference records. It repeats every field of
 * OrderCompareDiffDto with the same name and type and inherits whatever paging state BasePageDto
 * carries. Lombok generates accessors for each field, and unlike the DTO it takes no extension
 * type. Nothing here says which fields a query applies or how; any field left unset stays null.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "OrderCompareDiffPageReqDto", description = "分页查询对象")
@Getter
@Setter
public class OrderCompareDiffPageReqDto extends BasePageDto {

    /**
     * Names and types match OrderCompareDiffDto field for field, so a copy by property name
     * between the two lines up. Adding a field to one class without the other breaks that match.
     */
    @ApiModelProperty(name = "reconciliationTaskId", value = "对账任务ID")
    private Long reconciliationTaskId;

    @ApiModelProperty(name = "orderType", value = "订单类型 1: ")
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
     * Amounts come in the same channel/target pairs as in the DTO, and channelFee is the only one
     * without a target partner.
     */
    @ApiModelProperty(name = "channelSellPrice", value = "渠道销售金额")
    private BigDecimal channelSellPrice;

    @ApiModelProperty(name = "channelPayPrice", value = "渠道应付金额")
    private BigDecimal channelPayPrice;

    @ApiModelProperty(name = "channelActualPrice", value = "渠道支付金额")
    private BigDecimal channelActualPrice;

    @ApiModelProperty(name = "channelPaidPrice", value = "渠道支出金额")
    private BigDecimal channelPaidPrice;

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

    /**
     * Both Date fields hold single instants, not ranges; the class has no from/to pair for payTime
     * or diffTime.
     */
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    @ApiModelProperty(name = "diffAmount", value = "差异金额")
    private BigDecimal diffAmount;

    @ApiModelProperty(name = "diffStatus", value = "对账状态")
    private String diffStatus;

    @ApiModelProperty(name = "diffTime", value = "对账时间")
    private Date diffTime;

    @ApiModelProperty(name = "status", value = "确认状态")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The constructor below suppresses the implicit default constructor, so this one is declared
     * to keep it. A request built this way has every field null until setters fill it.
     */
    public OrderCompareDiffPageReqDto() {
    }

    /**
     * Parameter order is the same as in OrderCompareDiffDto's constructor. With ten BigDecimal and
     * ten String arguments, a swapped pair compiles without error and lands in the wrong field.
     */
    public OrderCompareDiffPageReqDto(Long reconciliationTaskId, Integer orderType, String sourceOrderNo, String sourceTradeNo,
        String channelCode, String channelName, String shopCode, String shopName,
        BigDecimal channelSellPrice, BigDecimal channelPayPrice, BigDecimal channelActualPrice, BigDecimal channelPaidPrice,
        BigDecimal channelFee, String targetOrderNo, BigDecimal targetSellPrice, BigDecimal targetPayPrice,
        BigDecimal targetActualPrice, BigDecimal targetPaidPrice, Date payTime, BigDecimal diffAmount, String diffStatus,
        Date diffTime, String status, String remark) {
        // Runs BasePageDto's no-argument constructor first, so any paging defaults it sets are in
        // place before the fields below are assigned.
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
        this.payTime = payTime;
        // Values are stored as passed, with no null checks or validation. The two Date references
        // are shared with the caller and reflect later changes to those objects.
        this.diffAmount = diffAmount;
        this.diffStatus = diffStatus;
        this.diffTime = diffTime;
        this.status = status;
        this.remark = remark;
    }

}
