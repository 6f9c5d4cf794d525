/*
 * Declares a Feign client for the lines of base price applications under
 * /v1/base-price-apply-item. It is resolved by service name unless the base URL property is set,
 * and its contextId keeps it apart from the other clients that share that service name.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemModifyReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import java.util.List;

/**
 * 基础价格申请商品 接口
 */
@Api(tags = "价格中心：基础价格申请商品服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IBasePriceApplyItemApi",
    path = "/v1/base-price-apply-item", url = "${yundt.cube.center.price.api:}")
public interface IBasePriceApplyItemApi {

    @PostMapping(value = "")
    @ApiOperation(value = "addBasePriceApplyItem", notes = "addBasePriceApplyItem")
    RestResponse<Long> addBasePriceApplyItem(@RequestBody BasePriceApplyItemAddReqDto reqDto);

    /**
     * One request carries the whole list as a JSON array; the reply is a list of Longs.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "batchBasePriceApplyItem", notes = "batchBasePriceApplyItem")
    RestResponse<List<Long>> batchBasePriceApplyItem(@RequestBody List<BasePriceApplyItemAddReqDto> reqDtoList);

    /**
     * Modify shares the empty path with add and differs only in using PUT.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyBasePriceApplyItem", notes = "modifyBasePriceApplyItem")
    RestResponse<Void> modifyBasePriceApplyItem(@RequestBody BasePriceApplyItemModifyReqDto reqDto);

    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "removeBasePriceApplyItemById", notes = "removeBasePriceApplyItemById")
    RestResponse<Void> removeBasePriceApplyItemById(@PathVariable("id") Long id);

    /**
     * Batch removal takes the ids string in the query, while single removal puts the Long id in
     * the path; both use DELETE.
     */
    @DeleteMapping(value = "/batch")
    @ApiOperation(value = "removeBasePriceApplyItemByIds", notes = "removeBasePriceApplyItemByIds")
    RestResponse<Void> removeBasePriceApplyItemByIds(@RequestParam("ids") String ids);
}
