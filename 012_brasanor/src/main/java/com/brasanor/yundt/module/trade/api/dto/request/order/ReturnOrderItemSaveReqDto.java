/*
 * Carries one order line of a request that creates a return order: the trade line it refers back
 * to, the quantity to return this time, the quantities already returned or still returnable, item
 * and SKU details, flags for gift, exchange and combined package, and two lists of batches. Lombok
 * generates the accessors. The javax.validation annotations take effect only where a caller
 * validates the object. When they do, tradeItemNo, num and itemNum must be non-null and remark may
 * hold at most 200 characters.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.module.trade.api.dto.request.ApplyReturnItemBatchDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "ReturnOrderItemSaveReqDto", description = "退订单新增-订单项DTO")
public class ReturnOrderItemSaveReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 支付金额
     */
    @ApiModelProperty(name = "itemPrice", value = "支付金额")
    private BigDecimal itemPrice;

    /**
     * 交易商品流水号
     */
    @ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号", required = true)
    @NotNull
    private String tradeItemNo;


    /**
     * 本次需要退货数量
     */
    @ApiModelProperty(name = "num", value = "需要退货数量", required = true)
    @NotNull
    private Integer num;

    /**
     * 已退数量
     */
    @ApiModelProperty(name = "num", value = "已退数量", required = true)
    private Integer returnedNum;

    /**
     * 本次入库数(用于修改时保存修改前的退货数量)
     */
    @ApiModelProperty(name = "thisStorageNum", value = "本次入库数(用于修改时保存修改前的退货数量)")
    private Integer thisStorageNum;

    /**
     * 订单项商品数量
     */
    @ApiModelProperty(name = "itemNum", value = "订单项商品数量", required = true)
    @NotNull
    private Integer itemNum;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    @Size(min = 0, max = 200, message = "字符串长度要求0到200之间。")
    private String remark;

    /**
     * 单位
     */
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * itemId, skuId and skuCode carry no constraints, so any of them may arrive null.
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "商品skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "商品skuCode")
    private String skuCode;

    @ApiModelProperty(name = "skuDesc", value = "规格描述")
    private String skuDesc;

    /**
     * 商品图片
     */
    @ApiModelProperty(name = "path", value = "商品图片")
    private String path;

    /**
     * 商品图片
     */
    @ApiModelProperty(name = "imgPath", value = "商品图片")
    private String imgPath;

    /**
     * Only 1 (normal shelf) and 2 (periodic purchase shelf) are described, and nothing in this
     * class rejects other values.
     */
    @ApiModelProperty(name = "shelfType", value = "上架类型:1普通上架  2周期购上架")
    private Integer shelfType;

    @ApiModelProperty(name = "cargoSerial", value = "货品编码")
    private String cargoSerial;

    /**
     * 赠品：1是，0否   默认0
     */
    @ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
    private Integer gift = 0;

    /**
     * 退款返利
     */
    @ApiModelProperty(name = "rebateAmount", value = "退款返利")
    private BigDecimal rebateAmount;

    /**
     * 可退数量
     */
    @ApiModelProperty(name = "canReturnedNum", value = "可退数量")
    private Integer canReturnedNum;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 品牌ID
     */
    @ApiModelProperty(name = "brandId", value = "品牌ID")
    private String brandId;

    /**
     * 品牌Code
     */
    @ApiModelProperty(name = "brandCode", value = "品牌code")
    private String brandCode;
    
    /**
     * 商品子类型
     */
    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;
    
    /**
     * 是否为换购商品，0否，1是
     */
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Integer ifExchange;
    
    /**
     * 是否为组合套装，0否，1是,
     */
    @ApiModelProperty(name = "ifExchange", value = "是否为组合套装，0否，1是")
    private Integer isCombinedPackage;
    
    /**
     * 组合套装活动ID
     */
    @ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
    private Long combinedPackageActivityId;
    
    /**
     * Refers to the original order line by id, while the required tradeItemNo refers to it by
     * serial number; this id may be null.
     */
    @ApiModelProperty(name = "tradeItemId", value = "原订单商品行ID")
	private Long tradeItemId;

    @ApiModelProperty(name = "srcBatchNo", value = "原订单商品行批次号")
    private List<ApplyReturnItemBatchDto> srcBatchNo;

    /**
     * Holds the same element type as srcBatchNo, but for the batches named in this after-sales
     * request.
     */
    @ApiModelProperty(name = "applyBatchNo", value = "申请售后商品行批次号")
    private List<ApplyReturnItemBatchDto> applyBatchNo;
}
