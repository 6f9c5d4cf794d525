/*
 * Declares a Feign client for price item condition records under /v1/price-item-condition. It
 * offers single and batch add, modify, and delete by a single Long id or by a String of ids. Add
 * and batch add return Long values, and the other calls return no payload. Each method is an
 * independent request with no call order imposed by the client.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionModifyReqDto;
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
 * 价格商品条件 接口
 */
@Api(tags = "价格中心：价格商品条件服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceItemConditionApi",
    path = "/v1/price-item-condition", url = "${yundt.cube.center.price.api:}")
public interface IPriceItemConditionApi {

    /**
     * Posts one DTO as JSON to the base path and gets a single Long back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addPriceItemCondition", notes = "addPriceItemCondition")
    RestResponse<Long> addPriceItemCondition(@RequestBody PriceItemConditionAddReqDto reqDto);

    /**
     * Sends the entire list in one request body. The Long list returned is not checked against the
     * input size here.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "batchPriceItemCondition", notes = "batchPriceItemCondition")
    RestResponse<List<Long>> batchPriceItemCondition(@RequestBody List<PriceItemConditionAddReqDto> reqDtoList);

    /**
     * Unlike the basic-config client, modify here returns no payload, so callers get no id back.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyPriceItemCondition", notes = "modifyPriceItemCondition")
    RestResponse<Void> modifyPriceItemCondition(@RequestBody PriceItemConditionModifyReqDto reqDto);

    /**
     * Removes one record by a typed Long path variable.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "removePriceItemConditionById", notes = "removePriceItemConditionById")
    RestResponse<Void> removePriceItemConditionById(@PathVariable("id") Long id);

    /**
     * The ids arrive as a raw String segment after /batch. The separator format is left to the
     * caller, and the client does not validate it.
     */
    @DeleteMapping(value = "/batch/{ids}")
    @ApiOperation(value = "removePriceItemConditionByIds", notes = "removePriceItemConditionByIds")
    RestResponse<Void> removePriceItemConditionByIds(@PathVariable("ids") String ids);
}
