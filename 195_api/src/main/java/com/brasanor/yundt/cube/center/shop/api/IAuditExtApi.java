/*
 * Declares a Feign client for the shop center's audit actions under /v2/F2B2b/audit, shared by
 * merchants and shops. Both calls send their DTO as a JSON body and get back a RestResponse with
 * no payload. Service name and base URL come from configuration properties, and the contextId
 * keeps this client's bean apart from the others that use the same service name.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.BizBasicReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "店铺中心: 商家、店铺审核（F2B2b 扩展）")
@FeignClient(name = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", contextId = "com.brasanor.yundt-b2b-center-shop-api-IAuditExtApi",path = "/v2/F2B2b/audit")
public interface IAuditExtApi {

    /**
     * Removal and approval share the empty sub-path and differ only by HTTP method: DELETE removes
     * an audit, and PUT decides one.
     */
    @DeleteMapping(value = "", produces = "application/json")
    @ApiOperation(value = "删除审核（商家、店铺通用）", notes = "删除（商家、店铺通用）")
    RestResponse<Void> removeAudit(@RequestBody BizBasicReqDto bizBasicReqDto);

    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "审核（商家、店铺通用）", notes = "审核（商家、店铺通用）")
    RestResponse<Void> audit(@RequestBody AuditReqDto auditReqDto);
}
