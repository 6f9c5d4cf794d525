/*
 * Declares a Feign client for price limits under /v1/priceLimit. It covers create, modify and
 * delete, plus separate PUT routes for cancel, submit, audit and index update. Status-changing
 * calls take the limit's Long id in the path, except audit, which carries an AuditReqDto body. The
 * client enforces no order between submit, audit and cancel.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitAddReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 限价 接口
 */
@Api(tags = "价格中心：限价服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceLimitApi",
    path = "/v1/priceLimit", url = "${yundt.cube.center.price.api:}")
public interface IPriceLimitApi {

    /**
     * Posts the add DTO as JSON and gets a single Long back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "addPriceLimit", notes = "addPriceLimit")
    RestResponse<Long> addPriceLimit(@RequestBody PriceLimitAddReqDto reqDto);

    /**
     * The PUT body reuses PriceLimitAddReqDto, the same type as add. Any field change to that DTO
     * therefore affects both create and modify requests.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "modifyPriceLimit", notes = "modifyPriceLimit")
    RestResponse<Void> modifyPriceLimit(@RequestBody PriceLimitAddReqDto reqDto);

    /**
     * Deletion always goes through a String of ids in one path segment, even for a single limit.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "removePriceLimit", notes = "removePriceLimit")
    RestResponse<Void> removePriceLimit(@PathVariable("ids") String ids);

    /**
     * A bodyless PUT that identifies the limit only by the id in the path.
     */
    @PutMapping(value = "/{id}/cancel")
    @ApiOperation(value = "cancelPrice", notes = "cancelPrice")
    RestResponse<Void> cancelPrice(@PathVariable("id") Long id);

    /**
     * Same shape as cancel: one PUT with the id in the path and no body.
     */
    @PutMapping(value = "/{id}/submit")
    @ApiOperation(value = "submitPrice", notes = "submitPrice")
    RestResponse<Void> submitPrice(@PathVariable("id") Long id);

    /**
     * The audit route has no id in the path, so any identification must travel inside the
     * AuditReqDto body.
     */
    @PutMapping(value = "/audit")
    @ApiOperation(value = "auditPrice", notes = "auditPrice")
    RestResponse<Void> auditPrice(@RequestBody AuditReqDto reqDto);

    /**
     * A bodyless PUT on /{id}/index that returns no payload.
     */
    @PutMapping(value = "/{id}/index")
    @ApiOperation(value = "updateLimitIndex", notes = "updateLimitIndex")
    RestResponse<Void> updateLimitIndex(@PathVariable("id") Long id);
}
