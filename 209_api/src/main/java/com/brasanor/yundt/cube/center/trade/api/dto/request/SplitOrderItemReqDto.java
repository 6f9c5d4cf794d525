/*
 * Describes one goods line of a manual order split. It points back to the original order's goods
 * row, names the goods by code, id and SKU, and gives the quantity, gift flag and batch, with an
 * optional list of per-batch entries. It also carries the sourcing result for the shipping
 * warehouse: batch number, stock on hand, stock in transit and how much in-transit stock is used.
 * Lombok generates the accessors, and equals and hashCode compare only the fields declared here,
 * not those inherited from BaseVo.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 手工拆分交易单明细dto对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "SplitOrderReqDto", description = "手工拆单对象Dto")
public class SplitOrderItemReqDto extends BaseVo {

    /**
     * Primary key of the goods row in the original order, tying this split line back to the line
     * it is split from.
     */
    @ApiModelProperty(name = "originalOrderGoodsId", value = "原订单商品表主键id")
    private Long originalOrderGoodsId;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "goodsCode", value = "商品编码")
    private String goodsCode;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "goodsId", value = "商品id")
    private Long goodsId;

    /**
     * 商品sku编码
     */
    @ApiModelProperty(name = "goodsSku", value = "商品sku编码")
    private String goodsSku;

    /**
     * 商品数量
     */
    @ApiModelProperty(name = "goodsNum", value = "商品数量")
    private BigDecimal goodsNum;

    /**
     * 是否赠品
     */
    @ApiModelProperty(name = "isGiftFlag", value = "是否赠品 0-否，1是")
    private Integer isGiftFlag;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /**
     * 关联寻源结果明细id
     */
    @ApiModelProperty(name = "linkSourceResultItemId", value = "关联寻源结果明细id")
    private Long linkSourceResultItemId;

    /**
     * 批次号列表
     */
    @ApiModelProperty(name = "batchList", value = "批次号列表")
    private List<SplitBatchItemReqDto> batchList;

    /**
     * 商品批次号
     */
    @ApiModelProperty(name = "deliveryItemBatchNo", value = "寻源发货商品批次号")
    private String deliveryItemBatchNo;

    /**
     * 商品批次号仓库库存
     */
    @ApiModelProperty(name = "warehouseItemNum", value = "寻源发货仓库库存")
    private BigDecimal warehouseItemNum;

    /**
     * 商品批次仓在途数
     */
    @ApiModelProperty(name = "ztWarehouseItemNum", value = "寻源发货仓在途数")
    private BigDecimal ztWarehouseItemNum;

    /**
     * 使用在途数
     */
    @ApiModelProperty(name = "ztDeliveryWarehouseItemNum", value = "寻源发货仓使用在途数")
    private BigDecimal ztDeliveryWarehouseItemNum;
}
