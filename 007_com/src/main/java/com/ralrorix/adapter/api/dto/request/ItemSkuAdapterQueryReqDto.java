/*
 * Body for IItemSkuAdapterQueryApi.querySkuPage, holding only page number and page size. Both are
 * boxed, so either may be null.
 */
package com.ralrorix.adapter.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemSkuAdapterQueryReqDto", description = "ItemSkuAdapterQueryReqDto")
public class ItemSkuAdapterQueryReqDto {

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
