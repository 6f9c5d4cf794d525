/*
 * Declares a Feign client for writing audit records that serve both merchants and shops, under
 * /v2/F2B2b/audit on the shop-center service, the same path IAuditExtQueryApi reads. Both calls
 * send their DTO as a JSON request body and return an empty RestResponse.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.BizBasicReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 审核（商家、店铺通用） 前端控制器
 * </p>
 *
 */
@Api(tags = "店铺中心(F2B2b): 审核")
@FeignClient(contextId = "com.brasanor.yundt-b2b-center-shop-api-IAuditExtApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/F2B2b/audit")
public interface IAuditExtApi {

    /**
     * Sends BizBasicReqDto as the body of an HTTP DELETE to the base path itself, with no id in
     * the URL.
     */
    @DeleteMapping(value = "", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "删除审核（商家、店铺通用）", notes = "删除（商家、店铺通用）")
    RestResponse<Void> removeAudit(@RequestBody BizBasicReqDto requestDto);

    /**
     * Shares the empty path with removeAudit, so only the HTTP verb, PUT here, tells the two calls
     * apart.
     */
    @PutMapping(value = "", produces = {MediaType.APPLICATION_JSON_VALUE})
    @ApiOperation(value = "审核（商家、店铺通用）", notes = "审核（商家、店铺通用）")
    RestResponse<Void> audit(@RequestBody AuditReqDto requestDto);
}
