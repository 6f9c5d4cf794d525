/*
 * Declares a Feign client for protocol signing records under /v1/protocolSign, with create, update
 * and delete. It shares the yundt-cube-center-customer property keys with the protocol info
 * client, so both follow the same name and url settings. When the url is empty, OpenFeign resolves
 * the service by name. ProtocolSignReqDto is posted or put as JSON.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolSignReqDto;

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
 * <p>协议签署服务</p>
 */
@Api(tags = "客商中心:协议签署服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IProtocolSignApi", name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/protocolSign", url = "${yundt-cube-center-customer.api:}")
public interface IProtocolSignApi {

    /**
     * The Long in the response comes straight from the server's reply to this POST.
     */
    @PostMapping("")
    @ApiOperation(value = "新增协议签署", notes = "新增协议签署")
    RestResponse<Long> addProtocolSign(@RequestBody ProtocolSignReqDto addReqDto);

    @PutMapping("")
    @ApiOperation(value = "修改协议签署", notes = "修改协议签署")
    RestResponse<Void> modifyProtocolSign(@RequestBody ProtocolSignReqDto modifyReqDto);

    /**
     * ids carries comma-separated primary keys as one path segment, for example "3,4,7".
     * instanceId is a query parameter.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除协议签署", notes = "ids为逗号分隔的主键")
    RestResponse<Void> removeProtocolSign(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
