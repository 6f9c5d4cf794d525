/*
 * Carries one line of an after-sales return request as a plain data holder: identifiers for the
 * return, trade, brand, item, SKU, shop and payment, the quantities involved, and prices and
 * amounts kept as BigDecimal. Lombok generates the getters, the setters and an empty constructor,
 * while the hand-written constructor fills every field at once in declaration order. The class
 * holds no logic of its own. Its generic base type is bound to ApplyReturnItemDtoExtension, and
 * the Swagger annotations only document each property for the API model.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * These annotations give two ways to build an instance: start empty through the generated
 * no-argument constructor and fill fields with setters, or pass every value to the positional
 * constructor below.
 */
@Getter
@Setter
@ApiModel(value = "ApplyReturnItemDto", description = "传输对象")
@NoArgsConstructor
public class ApplyReturnItemDto extends CanExtensionDto<ApplyReturnItemDtoExtension> {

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
     * All monetary fields use BigDecimal. BigDecimal.equals also compares scale, so 10.0 and 10.00
     * are unequal; use compareTo to check whether two amounts are equal.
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

    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;

    /**
     * Quantities here are boxed Integer, so any of them can be null when the object is built
     * through setters. Nothing in this class checks returnNum against itemNum or returnedNum.
     */
    @ApiModelProperty(name = "returnNum", value = "退货数量")
    private Integer returnNum;

    @ApiModelProperty(name = "returnRebate", value = "退款返利金额")
    private BigDecimal returnRebate;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "itemAmount", value = "支付金额")
    private BigDecimal itemAmount;

    @ApiModelProperty(name = "refundAmount", value = "应退金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(name = "deliveryNo", value = "发货记录流水号")
    private String deliveryNo;

    /**
     * The 0/1 flags are Integer codes rather than booleans, and any of them may be null. Comparing
     * them with == tests boxed references, so use equals or intValue to get a reliable result.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;

    @ApiModelProperty(name = "returnFreightAmount", value = "应退运费")
    private BigDecimal returnFreightAmount;

    @ApiModelProperty(name = "isRefund", value = "1退运费，0不退运费")
    private Integer isRefund;

    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;

    @ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;

    @ApiModelProperty(name = "combinedPackageActivityId", value = "组合套装活动id")
    private Long combinedPackageActivityId;

    /**
     * tradeItemId and combinedPackageActivityId are Long, while most other identifiers are String,
     * so callers moving values between them must parse or format explicitly.
     */
    @ApiModelProperty(name = "tradeItemId", value = "原订单商品行ID")
    private Long tradeItemId;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private String customerId;

    @ApiModelProperty(name = "calcUnitDesc", value = "计价单位描述")
    private String calcUnitDesc;

    /**
     * calcUnit and calcItemNum are BigDecimal, so a priced quantity can be fractional, for example
     * 2.5, while itemNum stays a whole count.
     */
    @ApiModelProperty(name = "calcUnit", value = "计价单位")
    private BigDecimal calcUnit;

    @ApiModelProperty(name = "calcItemNum", value = "商品计价数量")
    private BigDecimal calcItemNum;

    /**
     * Arguments are assigned by position and stored without validation or copying. Passing two
     * adjacent Strings in swapped order, such as itemId and itemCode, still compiles and silently
     * mixes up the fields. A new field must get a matching parameter here and an assignment below
     * before this path sets it.
     */
    public ApplyReturnItemDto(String returnNo, String tradeNo, String brandId, String brandCode, String itemId, String itemCode, String itemName, Integer itemNum, BigDecimal itemPrice, String skuCode, String skuDesc, String shopId, String shopCode, String payNo, String extCode, String cargoSerial, Integer lineNum, String remark, BigDecimal itemOrigPrice, String skuSerial, Integer returnedNum, Integer returnNum, BigDecimal returnRebate, String unit, BigDecimal itemAmount, BigDecimal refundAmount, String deliveryNo, Integer gift, BigDecimal returnFreightAmount, Integer isRefund, Integer ifExchange, Integer isCombinedPackage, Long combinedPackageActivityId, Long tradeItemId, String batchNo, String customerId, String calcUnitDesc, BigDecimal calcUnit, BigDecimal calcItemNum) {
        this.returnNo = returnNo;
        this.tradeNo = tradeNo;
        this.brandId = brandId;
        this.brandCode = brandCode;
        this.itemId = itemId;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.itemNum = itemNum;
        this.itemPrice = itemPrice;
        this.skuCode = skuCode;
        this.skuDesc = skuDesc;
        this.shopId = shopId;
        this.shopCode = shopCode;
        this.payNo = payNo;
        this.extCode = extCode;
        this.cargoSerial = cargoSerial;
        this.lineNum = lineNum;
        this.remark = remark;
        this.itemOrigPrice = itemOrigPrice;
        this.skuSerial = skuSerial;
        this.returnedNum = returnedNum;
        this.returnNum = returnNum;
        this.returnRebate = returnRebate;
        this.unit = unit;
        this.itemAmount = itemAmount;
        this.refundAmount = refundAmount;
        this.deliveryNo = deliveryNo;
        this.gift = gift;
        this.returnFreightAmount = returnFreightAmount;
        this.isRefund = isRefund;
        this.ifExchange = ifExchange;
        this.isCombinedPackage = isCombinedPackage;
        this.combinedPackageActivityId = combinedPackageActivityId;
        this.tradeItemId = tradeItemId;
        this.batchNo = batchNo;
        this.customerId = customerId;
        this.calcUnitDesc = calcUnitDesc;
        this.calcUnit = calcUnit;
        this.calcItemNum = calcItemNum;
    }
}
