/*
 * Declares a Feign client for base price applications under /v1/base-price-apply on the price
 * center service. Besides add, batch add, modify and removal, it has body-less PUTs on
 * /{id}/invalid and /{id}/submit. A separate POST to /syncErpAndAudit takes a full add request.
 * The contextId keeps this client's bean apart from the other clients that share the same service
 * name.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyModifyReqDto;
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
 * 基础价格申请 接口
 */
@Api(tags = "价格中心：基础价格申请服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IBasePriceApplyApi",
    path = "/v1/base-price-apply", url = "${yundt.cube.center.price.api:}")
public interface IBasePriceApplyApi {

    @PostMapping(value = "")
    @ApiOperation(value = "addBasePriceApply", notes = "addBasePriceApply")
    RestResponse<Long> addBasePriceApply(@RequestBody BasePriceApplyAddReqDto reqDto);

    /**
     * The list goes out as one JSON array in a single request, and the reply is a list of Longs.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "batchBasePriceApply", notes = "batchBasePriceApply")
    RestResponse<List<Long>> batchBasePriceApply(@RequestBody List<BasePriceApplyAddReqDto> reqDtoList);

    @PutMapping(value = "")
    @ApiOperation(value = "modifyBasePriceApply", notes = "modifyBasePriceApply")
    RestResponse<Void> modifyBasePriceApply(@RequestBody BasePriceApplyModifyReqDto reqDto);

    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "removeBasePriceApplyById", notes = "removeBasePriceApplyById")
    RestResponse<Void> removeBasePriceApplyById(@PathVariable("id") Long id);

    /**
     * The ids travel as a query parameter on DELETE, not in the path.
     */
    @DeleteMapping(value = "/batch")
    @ApiOperation(value = "removeBasePriceApplyByIds", notes = "removeBasePriceApplyByIds")
    RestResponse<Void> removeBasePriceApplyByIds(@RequestParam("ids") String ids);

    /**
     * Carries no body; the id in the path is the only input.
     */
    @PutMapping(value = "/{id}/invalid")
    @ApiOperation(value = "invalidBasePriceApplyById", notes = "invalidBasePriceApplyById")
    RestResponse<Void> invalidBasePriceApplyById(@PathVariable("id") Long id);

    /**
     * channel is optional: when it is null Feign leaves it out of the query, so the call is just
     * PUT /{id}/submit.
     */
    @PutMapping(value = "/{id}/submit")
    @ApiOperation(value = "submitBasePriceApply", notes = "submitBasePriceApply")
    RestResponse<Void> submitBasePriceApply(@PathVariable("id") Long id, @RequestParam(name = "channel", required = false) Integer channel);

    /**
     * Reuses the add request type but posts to its own path and returns a single Long, unlike the
     * batch add, which returns a list.
     */
    @PostMapping(value = "/syncErpAndAudit")
    @ApiOperation(value = "syncErpBasePriceApplyAndAudit", notes = "syncErpBasePriceApplyAndAudit")
    RestResponse<Long> syncErpBasePriceApplyAndAudit(@RequestBody BasePriceApplyAddReqDto basePriceApplyAddReqDto);
}
