/*
 * Declares a Feign client for price models under /v1/price-model. It offers single and batch add,
 * modify, delete by id or ids, and a separate status update. Status update and modify both send
 * PriceModelModifyReqDto, but to different routes, so the server decides which fields each one
 * applies. Each call is independent and returns a RestResponse.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModelModifyReqDto;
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
 * 价格模型 接口
 */
@Api(tags = "价格中心：价格模型服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceModelApi",
    path = "/v1/price-model", url = "${yundt.cube.center.price.api:}")
public interface IPriceModelApi {

    /**
     * Posts a single model as JSON and gets a Long back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addPriceModel", notes = "addPriceModel")
    RestResponse<Long> addPriceModel(@RequestBody PriceModelAddReqDto reqDto);

    /**
     * The batch add sends the whole list in one request and gets a list of Long back.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "batchPriceModel", notes = "batchPriceModel")
    RestResponse<List<Long>> batchPriceModel(@RequestBody List<PriceModelAddReqDto> reqDtoList);

    /**
     * Full modify goes to the base path with PUT and returns no payload.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyPriceModel", notes = "modifyPriceModel")
    RestResponse<Void> modifyPriceModel(@RequestBody PriceModelModifyReqDto reqDto);

    /**
     * Single delete takes a typed Long path variable.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "removePriceModelById", notes = "removePriceModelById")
    RestResponse<Void> removePriceModelById(@PathVariable("id") Long id);

    /**
     * Batch delete takes one String path segment that the caller must assemble from the ids.
     */
    @DeleteMapping(value = "/batch/{ids}")
    @ApiOperation(value = "removePriceModelByIds", notes = "removePriceModelByIds")
    RestResponse<Void> removePriceModelByIds(@PathVariable("ids") String ids);

    /**
     * Reuses the modify DTO on the /status route, so one DTO type carries both general edits and
     * status changes. The status codes in AbleStatusEnum are "0" for enabled and "1" for disabled.
     */
    @PutMapping(value = "/status")
    @ApiOperation(value = "modifyPriceModelStatus", notes = "modifyPriceModelStatus")
    RestResponse<Void> modifyPriceModelStatus(@RequestBody PriceModelModifyReqDto reqDto);
}
