/*
 * Carries one goods line of an after-sale return between services, as a bean whose only behaviour
 * is its Lombok-generated accessors and constructors. Each line links back to its return, trade,
 * original trade line, payment, delivery and earlier return application by their serial numbers or
 * IDs. It pairs the return quantities with the prices and amounts used for the refund. All fields
 * are boxed types, so any of them is null until set, and extra fields travel through the extension
 * type bound in the superclass parameter.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Lombok builds the all-arguments constructor from this class's fields in declaration order, so
 * adding, removing or moving a field changes that constructor's parameter list for every caller.
 */
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReturnItemDto", description = "传输对象")
public class ReturnItemDto extends CanExtensionDto<ReturnItemDtoExtension> {

    @ApiModelProperty(name = "returnNo", value = "售后单流水号")
    private String returnNo;

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "brandId", value = "品牌ID")
    private String brandId;

    @ApiModelProperty(name = "brandCode", value = "品牌code")
    private String brandCode;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private String itemId;

    @ApiModelProperty(name = "itemCode", value = "商品code（款号）")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    /**
     * Unit price actually paid, kept apart from itemOrigPrice, which holds the unit price payable.
     */
    @ApiModelProperty(name = "itemPrice", value = "商品实付单价，实际每个商品用户要支付的价格")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private String shopId;

    @ApiModelProperty(name = "shopCode", value = "门店代码")
    private String shopCode;

    @ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;

    @ApiModelProperty(name = "extCode", value = "交易平台商品编码")
    private String extCode;

    @ApiModelProperty(name = "cargoSerial", value = "库存系统的基础记录的编码")
    private String cargoSerial;

    @ApiModelProperty(name = "lineNum", value = "行号")
    private Integer lineNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "itemOrigPrice", value = "商品应付单价")
    private BigDecimal itemOrigPrice;

    @ApiModelProperty(name = "skuSerial", value = "退款的sku")
    private String skuSerial;

    /**
     * Quantity already returned by earlier returns, kept apart from returnNum, which holds the
     * quantity of this return.
     */
    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;

    @ApiModelProperty(name = "returnNum", value = "退货数量")
    private Integer returnNum;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "itemAmount", value = "支付金额")
    private BigDecimal itemAmount;

    @ApiModelProperty(name = "refundAmount", value = "应退金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "deliveryNo", value = "发货记录流水号")
    private String deliveryNo;

    /**
     * Flag held as an Integer with 0 for no and 1 for yes, so null is a third state that any
     * reader has to handle; isRefund, isAllowReturn, ifExchange and isCombinedPackage use the same
     * 0 and 1 encoding.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;

    @ApiModelProperty(name = "returnRebate", value = "退款返利金额")
    private BigDecimal returnRebate;

    @ApiModelProperty(name = "returnFreightAmount", value = "应退运费")
    private BigDecimal returnFreightAmount;

    @ApiModelProperty(name = "isRefund", value = "1退运费，0不退运费")
    private Integer isRefund;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "isAllowReturn", value = "是否允许退 1允许，0不允许")
    private Integer isAllowReturn;

    /**
     * Unlike itemNum and returnNum, this count is a BigDecimal, like the pricing quantities below.
     */
    @ApiModelProperty(name = "adjustNum", value = "调整的数量")
    private BigDecimal adjustNum;

    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;

    @ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;

    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合套装活动id")
    private Long combinedPackageActivityId;

    @ApiModelProperty(name = "tradeItemId", value = "原订单商品行ID")
    private Long tradeItemId;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "applyReturnItemId", value = "原售后申请单商品行ID")
    private Long applyReturnItemId;

    @ApiModelProperty(name = "calcUnitDesc", value = "计价单位描述")
    private String calcUnitDesc;

    /**
     * Pricing unit and pricing quantity are BigDecimal so they can hold fractional values, unlike
     * the whole-number item counts above; returnedCalcItemNum tracks the part already returned in
     * these same pricing units.
     */
    @ApiModelProperty(name = "calcUnit", value = "计价单位")
    private BigDecimal calcUnit;

    @ApiModelProperty(name = "calcItemNum", value = "商品计价数量")
    private BigDecimal calcItemNum;

    @ApiModelProperty(name = "returnedCalcItemNum", value = "已退计价数量")
    private BigDecimal returnedCalcItemNum;

}
