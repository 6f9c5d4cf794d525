/*
 * Request body for a paged query of sales refund order items, where each field is an optional
 * filter or item attribute. Paging itself comes from BasePageDto, and the Swagger annotations only
 * document the fields for the API.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok's all-args constructor takes only the 26 fields declared here, in declaration order, and
 * not the inherited paging fields, so reordering or adding fields changes its parameter list for
 * every caller.
 */
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SaleRefundItemPageReqDto", description = "销售退货单商品分页查询对象")
public class SaleRefundItemPageReqDto extends BasePageDto {
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * BigDecimal allows fractional quantities as well as whole counts.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;

    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private String batchNo;

    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;

    @ApiModelProperty(name = "salePrice", value = "销售单价")
    private BigDecimal salePrice;

    @ApiModelProperty(name = "skuId", value = "商品skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    /**
     * The flag is a boxed Integer, so null stays possible besides the documented 0 and 1 values.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;

    /**
     * The warehouse the goods actually return to, kept apart from the planned logical warehouse
     * fields below.
     */
    @ApiModelProperty(name = "refundWarehouseId", value = "退货仓库id")
    private Long refundWarehouseId;

    @ApiModelProperty(name = "refundWarehouseCode", value = "退货仓库code")
    private String refundWarehouseCode;

    @ApiModelProperty(name = "refundWarehouseName", value = "退货仓库名称")
    private String refundWarehouseName;

    @ApiModelProperty(name = "itemUnit", value = "计量单位")
    private String itemUnit;

    @ApiModelProperty(name = "applyRefundWarehouseId", value = "计划退货逻辑仓id")
    private Long applyRefundWarehouseId;

    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "计划退货逻辑仓code")
    private String applyRefundWarehouseCode;

    @ApiModelProperty(name = "applyRefundWarehouseName", value = "计划退货逻辑仓名称")
    private String applyRefundWarehouseName;

    /**
     * The batch dates are mutable java.util.Date objects that Lombok's getters and setters pass
     * through without copying.
     */
    @ApiModelProperty(name = "produceTime", value = "批次生产日期")
    private Date produceTime;

    @ApiModelProperty(name = "expireTime", value = "批次失效日期")
    private Date expireTime;

    /**
     * This amount includes tax, and the tax part is also held separately in lineTaxAmount.
     */
    @ApiModelProperty(name = "lineAmount", value = "行金额(含税）")
    private BigDecimal lineAmount;

    @ApiModelProperty(name = "lineTaxAmount", value = "行税额")
    private BigDecimal lineTaxAmount;

    @ApiModelProperty(name = "settleRate", value = "折扣率")
    private BigDecimal settleRate;
}
