/*
 * Response of the item external code lookup, holding the list of ExternalSystemCodeDto rows
 * returned for the requested warehouse and SKUs.
 */
package com.brasanor.tcbj.api.biz.inventory.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 商品外围编码查询结果
 */
@Data
@ApiModel(value = "QueryExternalSystemCodeResp", description = "商品外围编码查询结果")
public class QueryExternalSystemCodeResp {

    @ApiModelProperty(name = "externalSystemCodeList", value = "外围编码")
    private List<ExternalSystemCodeDto> externalSystemCodeList;
}
