/*
 * Carries one goods line of a sourcing order between services: which item and SKU it is, its four
 * levels of back-end category codes, the original total quantity and the quantity to deliver, the
 * gift flag and batch number, and the document it came from along with that document's default
 * logical warehouse. The class holds data only. Lombok's @Getter and @Setter generate a public
 * accessor pair for every field, and the @ApiModel and @ApiModelProperty annotations describe the
 * same fields in the Swagger API model. No field is checked or defaulted here, so any of them may
 * arrive null.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Quantities are BigDecimal, so fractional amounts pass through unchanged and no scale is fixed
 * here. itemGiftType is a boxed Integer, so null (not set) stays distinct from 0 (not a gift). The
 * warehouse id, code and name are three separate fields that nothing keeps in step. linkOrderType
 * is a free String whose documented values are SALE_ORDER and OTHER_OUT_ORDER. Callers must
 * therefore supply consistent values themselves.
 */
@Getter
@Setter
@ApiModel(value = "DgOrderItemDto", description = "寻源单商品传输对象")
public class DgOrderItemDto extends BaseDto {


    /**
     * 商品后台类目三编码
     */
    @ApiModelProperty(name = "itemBackCategoryThirdCode", value = "商品后台类目三编码")
    private String itemBackCategoryThirdCode ;


    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode ;


    /**
     * 寻源单id
     */
    @ApiModelProperty(name = "sgOrderId", value = "寻源单id")
    private Long sgOrderId ;


    /**
     * 关联单据默认逻辑仓id
     */
    @ApiModelProperty(name = "itemDeliveryLogicWarehouseId", value = "关联单据默认逻辑仓id")
    private Long itemDeliveryLogicWarehouseId ;


    /**
     * 商品后台类目四编码
     */
    @ApiModelProperty(name = "itemBackCategoryFourthCode", value = "商品后台类目四编码")
    private String itemBackCategoryFourthCode ;


    /**
     * 商品原总数量
     */
    @ApiModelProperty(name = "itemNum", value = "商品原总数量")
    private BigDecimal itemNum ;


    /**
     * 关联单据默认逻辑仓code
     */
    @ApiModelProperty(name = "itemDeliveryLogicWarehouseCode", value = "关联单据默认逻辑仓code")
    private String itemDeliveryLogicWarehouseCode ;


    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName ;


    /**
     * 商品后台类目二编码
     */
    @ApiModelProperty(name = "itemBackCategoryTwoCode", value = "商品后台类目二编码")
    private String itemBackCategoryTwoCode ;


    /**
     * 商品sku编码
     */
    @ApiModelProperty(name = "itemSkuCode", value = "商品sku编码")
    private String itemSkuCode ;


    /**
     * 商品发货数量
     */
    @ApiModelProperty(name = "itemDeliveryItemNum", value = "商品发货数量")
    private BigDecimal itemDeliveryItemNum ;


    /**
     * 寻源单号
     */
    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo ;


    /**
     * 是否赠品：0否，1是
     */
    @ApiModelProperty(name = "itemGiftType", value = "是否赠品：0否，1是")
    private Integer itemGiftType ;


    /**
     * 商品批次号
     */
    @ApiModelProperty(name = "itemBatchNo", value = "商品批次号")
    private String itemBatchNo ;


    /**
     * 寻源关联单据号
     */
    @ApiModelProperty(name = "linkOrderNo", value = "寻源关联单据号")
    private String linkOrderNo ;


    /**
     * 商品后台类目一编码
     */
    @ApiModelProperty(name = "itemBackCategoryOneCode", value = "商品后台类目一编码")
    private String itemBackCategoryOneCode ;


    /**
     * 关联单据默认逻辑仓名称
     */
    @ApiModelProperty(name = "itemDeliveryLogicWarehouseName", value = "关联单据默认逻辑仓名称")
    private String itemDeliveryLogicWarehouseName ;


    /**
     * 寻源关联订单商品id
     */
    @ApiModelProperty(name = "linkOrderItemId", value = "寻源关联订单商品id")
    private Long linkOrderItemId ;


    /**
     * 寻源关联单据类型，SALE_ORDER:销售订单、OTHER_OUT_ORDER:其他出库单
     */
    @ApiModelProperty(name = "linkOrderType", value = "寻源关联单据类型，SALE_ORDER:销售订单、OTHER_OUT_ORDER:其他出库单")
    private String linkOrderType ;


}
