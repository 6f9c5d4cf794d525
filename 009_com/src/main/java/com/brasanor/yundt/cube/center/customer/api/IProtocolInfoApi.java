/*
 * Declares a Feign client for service protocol records under /v1/protocolInfo, with create, update
 * and delete. Like the employee region client, it uses the yundt-cube-center-customer.api.name and
 * yundt-cube-center-customer.api properties for service name and url. When that url is empty,
 * OpenFeign resolves the target by name. ProtocolInfoReqDto is the body for both writes.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>服务协议服务</p>
 */
@Api(tags = "客商中心:服务协议服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IProtocolInfoApi", name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/protocolInfo", url = "${yundt-cube-center-customer.api:}")
public interface IProtocolInfoApi {

    /**
     * The Long payload of the RestResponse is whatever the server returns for the POST.
     */
    @PostMapping("")
    @ApiOperation(value = "新增服务协议", notes = "新增服务协议")
    RestResponse<Long> addProtocolInfo(@RequestBody ProtocolInfoReqDto addReqDto);

    @PutMapping("")
    @ApiOperation(value = "修改服务协议", notes = "修改服务协议")
    RestResponse<Void> modifyProtocolInfo(@RequestBody ProtocolInfoReqDto modifyReqDto);

    /**
     * ids holds comma-separated primary keys in a single path segment, for example "5,9".
     * instanceId is a query parameter.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除服务协议", notes = "ids为逗号分隔的主键")
    RestResponse<Void> removeProtocolInfo(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
