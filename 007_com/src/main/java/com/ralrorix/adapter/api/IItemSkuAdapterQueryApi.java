/*
 * Feign client that pages SKUs through the adapter path /v1/adapter/item/sku on the item service.
 * It posts an ItemSkuAdapterQueryReqDto and receives a PageInfo of ItemSkuQueryRespDto.
 */
package com.ralrorix.adapter.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.adapter.api.dto.request.ItemSkuAdapterQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "商品SKU适配查询服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/adapter/item/sku", url = "${yundt.cube.center.item.api:}", contextId = "com-ralrorix-adapter-api-IItemSkuAdapterQueryApi")
public interface IItemSkuAdapterQueryApi {

    /**
     * The request type carries only pageNum and pageSize, so the body selects a page without
     * narrowing which SKUs are returned.
     */
    @PostMapping(value = {"/querySkuPage"})
    @ApiOperation(value = "querySkuPage", notes = "querySkuPage")
    RestResponse<PageInfo<ItemSkuQueryRespDto>> querySkuPage(@RequestBody ItemSkuAdapterQueryReqDto itemSkuQueryReqDto);
}
