/*
 * One row of the item external code lookup: a SKU's external code in a given warehouse, with its
 * trade tenant. A list of these makes up QueryExternalSystemCodeResp.
 */
package com.brasanor.tcbj.api.biz.inventory.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 商品在某仓库的外围编码
 */
@Data
@ApiModel(value = "ExternalSystemCodeDto", description = "商品外围编码")
public class ExternalSystemCodeDto {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "skuCode", value = "商品编码")
    private String skuCode;

    /**
     * Code of the SKU in the external system, tied to the warehouseCode and skuCode on the same
     * row.
     */
    @ApiModelProperty(name = "externalCode", value = "外围编码")
    private String externalCode;

    @ApiModelProperty(name = "tenantId", value = "交易租户id")
    private Long tenantId;

    @ApiModelProperty(name = "tenantName", value = "交易租户名称")
    private String tenantName;
}
