/*
 * Declares a Spring Cloud OpenFeign client that creates, updates and deletes EAS channel warehouse
 * records on the transform center service. The service name and base URL both come from
 * configuration. When the URL property keeps its empty default, requests are routed by the service
 * name. Every mapping below is appended to the shared /v1/pcp/order/warehouse prefix, so the three
 * operations differ only by HTTP verb and path suffix.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.EasChannelWarehouseReqDto;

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
 * <p>EAS渠道仓库服务接口</p>
 *
 *
 */
@Api(tags="服务")
@FeignClient(name="${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/pcp/order/warehouse",url="${yundt.cube.center.transform.api:}",
        contextId = "com-brasanor-yundt-cube-center-transform-api-IEasChannelWarehouseApi")
public interface IEasChannelWarehouseApi {

    /**
     * A POST to the bare prefix creates a record, and the service's Long result comes back wrapped
     * in RestResponse.
     */
    @PostMapping("")
    @ApiOperation(value="新增", notes="新增")
    public RestResponse<Long> addEasChannelWarehouse(@RequestBody EasChannelWarehouseReqDto easChannelWarehouseDto);

    /**
     * Uses the same DTO and path as creation; the PUT verb alone marks this as an update.
     */
    @PutMapping("")
    @ApiOperation(value="修改", notes="修改")
    public RestResponse<Void> modifyEasChannelWarehouse(@RequestBody EasChannelWarehouseReqDto easChannelWarehouseDto);

    /**
     * The ids string is sent as a single path segment, and instanceId goes as a query parameter
     * named instanceId.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value="删除", notes="删除")
    public RestResponse<Void> removeEasChannelWarehouse(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId );


}
