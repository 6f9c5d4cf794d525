/*
 * Query criteria for SKUs: a list of codes, a single code, a list of ids and a name, none of them
 * required or validated.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request.dg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ItemSkuQueryDgReqDto", description = "ItemSkuQueryDgReqDto")
public class ItemSkuQueryDgReqDto {

    /**
     * Nothing here relates skuCodeList to skuCode or skuIds, so any combination of them may be
     * set.
     */
    @ApiModelProperty(name = "skuCodeList", value = "sku编码集合" )
    private List<String> skuCodeList;

    @ApiModelProperty(name = "skuCode", value = "sku编码" )
    private String skuCode;

    @ApiModelProperty(name = "skuIds", value = "skuId集合" )
    private List<Long> skuIds;

    @ApiModelProperty(name = "name", value = "sku名称" )
    private String name;
}
