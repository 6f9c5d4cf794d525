/*
 * Holds one line item moving stock from an outbound to an inbound warehouse: the SKU, quantity,
 * batch, volume and specification, the tax-inclusive prices and amounts, and the IDs that tie it
 * to sale, purchase and external order lines. It has no logic of its own, and the Swagger
 * annotations only describe the fields in the API documentation.
 */
package com.brasanor.yundt.cube.center.inventory.dto.external;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every field. Nothing is
 * validated, so any field may be null. BigDecimal equality depends on scale, so two items whose
 * quantity is 1.0 and 1.00 are not equal.
 */
@Data
public class AllotOrderDetailDto {

    /***商品长编码*/
    @ApiModelProperty(name = "skuCode", value = "商品长编码")
    private String skuCode;

    /***商品数量*/
    @ApiModelProperty(name = "quantity", value = "商品数量")
    private BigDecimal quantity;

    /***批次信息*/
    @ApiModelProperty(name = "batch", value = "批次信息")
    private String batch;

    /***调出仓库编码*/
    @ApiModelProperty(name = "outWarehouseCode", value = "调出仓库编码")
    private String outWarehouseCode;

    /***调入仓库编码*/
    @ApiModelProperty(name = "inWarehouseCode", value = "调入仓库编码")
    private String inWarehouseCode;

    /***体积*/
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /***规格*/
    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    /***单价（含税）*/
    @ApiModelProperty(name = "price", value = "单价（含税）")
    private BigDecimal price;

    /***销售单明细ID*/
    @ApiModelProperty(name = "saleOrderDetailId", value = "销售单明细ID")
    private String saleOrderDetailId;

    /***采购单明细ID*/
    @ApiModelProperty(name = "purchaseOrderDetailId", value = "采购单明细ID")
    private String purchaseOrderDetailId;

    /***外部单明细ID*/
    @ApiModelProperty(name = "externalDetailId", value = "外部单明细ID")
    private String externalDetailId;

    /***供货单价（含税）*/
    @ApiModelProperty(name = "salePrice", value = "供货单价（含税）")
    private BigDecimal salePrice;

    /***明细实付总额（含税）*/
    @ApiModelProperty(name = "actuallyAmount", value = "明细实付总额（含税）")
    private BigDecimal actuallyAmount;

    /***明细应付总额（含税）*/
    @ApiModelProperty(name = "payableAmount", value = "明细应付总额（含税）")
    private BigDecimal payableAmount;

    /***明细使用总折扣额*/
    @ApiModelProperty(name = "discountAmount", value = "明细使用总折扣额")
    private BigDecimal discountAmount;

    /***税率*/
    @ApiModelProperty(name = "taxRate", value = "税率")
    private BigDecimal taxRate;
}
