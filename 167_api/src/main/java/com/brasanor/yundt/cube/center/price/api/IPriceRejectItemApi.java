/*
 * Declares a Feign client for price reject-item records under /v1/price-reject-item. It offers
 * single and batch add, modify, and delete by one Long id or a String of ids. The layout matches
 * the reject-customer client, with separate add and modify DTO types. Calls are independent
 * requests wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceRejectItemModifyReqDto;
import java.util.List;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 价格排除商品 接口
 */
@Api(tags = "价格中心：价格排除商品服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceRejectItemApi",
    path = "/v1/price-reject-item", url = "${yundt.cube.center.price.api:}")
public interface IPriceRejectItemApi {

    /**
     * Posts a single DTO as JSON and gets one Long back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addPriceRejectItem", notes = "addPriceRejectItem")
    RestResponse<Long> addPriceRejectItem(@RequestBody PriceRejectItemAddReqDto reqDto);

    /**
     * The batch add is one POST carrying the whole list, returning a list of Long.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "batchPriceRejectItem", notes = "batchPriceRejectItem")
    RestResponse<List<Long>> batchPriceRejectItem(@RequestBody List<PriceRejectItemAddReqDto> reqDtoList);

    /**
     * Modify is a PUT to the base path with its own DTO type and no returned payload.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyPriceRejectItem", notes = "modifyPriceRejectItem")
    RestResponse<Void> modifyPriceRejectItem(@RequestBody PriceRejectItemModifyReqDto reqDto);

    /**
     * Removes one record by a Long path variable.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "removePriceRejectItemById", notes = "removePriceRejectItemById")
    RestResponse<Void> removePriceRejectItemById(@PathVariable("id") Long id);

    /**
     * The caller joins the ids into the single {ids} segment, and the String is passed through as
     * is.
     */
    @DeleteMapping(value = "/batch/{ids}")
    @ApiOperation(value = "removePriceRejectItemByIds", notes = "removePriceRejectItemByIds")
    RestResponse<Void> removePriceRejectItemByIds(@PathVariable("ids") String ids);
}
