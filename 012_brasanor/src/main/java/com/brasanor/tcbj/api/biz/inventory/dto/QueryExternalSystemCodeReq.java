/*
 * Request body for the item external code lookup, naming one warehouse and the SKUs to resolve in
 * it. The Lombok builder and constructors let callers build it fluently.
 */
package com.brasanor.tcbj.api.biz.inventory.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 查询商品外围编码
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "QueryExternalSystemCodeReq", description = "查询商品外围编码")
public class QueryExternalSystemCodeReq {

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    /**
     * Several SKUs go in one call, all looked up against the single warehouseCode above.
     */
    @ApiModelProperty(name = "skuCodes", value = "商品编码")
    private List<String> skuCodes;
}
