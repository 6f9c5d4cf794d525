/*
 * Feign client for creating, updating and deleting platform order extension records. Its base path
 * sits under /v1/pcp/order/extend instead of the /v1/platform prefix used by the other platform
 * order clients. Create and update share PlatformOrderPcpExtendReqDto and differ only by HTTP
 * verb.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderPcpExtendReqDto;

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
 * <p>平台订单扩展表服务接口</p>
 *
 *
 */
@Api(tags="平台订单扩展表服务")
@FeignClient(name="${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/pcp/order/extend",url="${yundt.cube.center.transform.api:}",
        contextId = "com-brasanor-yundt-cube-center-transform-api-IPlatformOrderPcpExtendApi")
public interface IPlatformOrderPcpExtendApi {

    /**
     * A POST to the bare prefix creates the extension record and returns a Long payload.
     */
    @PostMapping("")
    @ApiOperation(value="新增平台订单扩展表", notes="新增平台订单扩展表")
    RestResponse<Long> addPlatformOrderPcpExtend(@RequestBody PlatformOrderPcpExtendReqDto platformOrderPcpExtendDto);

    /**
     * A PUT with the same DTO performs the update, and no payload is returned.
     */
    @PutMapping("")
    @ApiOperation(value="修改平台订单扩展表", notes="修改平台订单扩展表")
    RestResponse<Void> modifyPlatformOrderPcpExtend(@RequestBody PlatformOrderPcpExtendReqDto platformOrderPcpExtendDto);

    /**
     * The ids string is sent as one path segment, and instanceId goes as a query parameter.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value="删除平台订单扩展表", notes="删除平台订单扩展表")
    RestResponse<Void> removePlatformOrderPcpExtend(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId );


}
