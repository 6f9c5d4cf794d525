/*
 * Declares a Feign client for discounts under /v1/discount on the price center service. Besides
 * add, modify and removal by an id string, it sends cancel and submit as PUTs on /{id}/cancel and
 * /{id}/submit. An audit call takes its input from a request body.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountModifyReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 折扣 接口
 */
@Api(tags = "价格中心：折扣服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IDiscountApi",
    path = "/v1/discount", url = "${yundt.cube.center.price.api:}")
public interface IDiscountApi {

    @PostMapping(value = "")
    @ApiOperation(value = "addDiscount", notes = "addDiscount")
    RestResponse<Long> addDiscount(@RequestBody DiscountAddReqDto reqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "modifyDiscount", notes = "modifyDiscount")
    RestResponse<Void> modifyDiscount(@RequestBody DiscountModifyReqDto reqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "removeDiscount", notes = "removeDiscount")
    RestResponse<Void> removeDiscount(@PathVariable("ids") String ids);

    /**
     * Carries no body; only the id in the path is sent.
     */
    @PutMapping(value = "/{id}/cancel")
    @ApiOperation(value = "cancelPrice", notes = "cancelPrice")
    RestResponse<Void> cancelPrice(@PathVariable("id") Long id);

    /**
     * Audit has no id in the path; everything the server gets is in the AuditReqDto body sent to
     * /audit.
     */
    @PutMapping(value = "/audit")
    @ApiOperation(value = "auditPrice", notes = "auditPrice")
    RestResponse<Void> auditPrice(@RequestBody AuditReqDto reqDto);

    /**
     * Takes only the path id, with no optional channel parameter, so nothing beyond the id reaches
     * the server.
     */
    @PutMapping(value = "/{id}/submit")
    @ApiOperation(value = "submitPrice", notes = "submitPrice")
    RestResponse<Void> submitPrice(@PathVariable("id") Long id);
}
