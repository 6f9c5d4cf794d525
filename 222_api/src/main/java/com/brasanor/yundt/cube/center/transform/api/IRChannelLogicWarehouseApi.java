/*
 * Declares a Feign client to add, modify and remove channel-to-logical-warehouse links on the
 * transform service under /v1/pcp/order/rel/warehouse. When the properties are unset, the service
 * name falls back to yundt-cube-center-transform and the url to empty. With an empty url, Feign
 * locates the service by that name.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.RChannelLogicWarehouseReqDto;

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
 * <p>渠道与逻辑仓关联表服务接口</p>
 */
@Api(tags="渠道与逻辑仓关联表服务")
@FeignClient(name="${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/pcp/order/rel/warehouse",url="${yundt.cube.center.transform.api:}",
        contextId = "com-brasanor-yundt-cube-center-transform-api-IRChannelLogicWarehouseApi")
public interface IRChannelLogicWarehouseApi {

    /**
     * Sends a POST to the base path with the DTO as the request body, and the response data is a
     * Long.
     */
    @PostMapping("")
    @ApiOperation(value="新增渠道与逻辑仓关联", notes="新增渠道与逻辑仓关联")
    RestResponse<Long> addRChannelLogicWarehouse(@RequestBody RChannelLogicWarehouseReqDto addReqDto);

    @PutMapping("")
    @ApiOperation(value="修改渠道与逻辑仓关联", notes="修改渠道与逻辑仓关联")
    RestResponse<Void> modifyRChannelLogicWarehouse(@RequestBody RChannelLogicWarehouseReqDto modifyReqDto);

    /**
     * ids travel as one path segment string and instanceId as a query parameter, e.g. DELETE
     * .../warehouse/12?instanceId=1.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value="删除渠道与逻辑仓关联", notes="删除渠道与逻辑仓关联")
    RestResponse<Void> removeRChannelLogicWarehouse(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
