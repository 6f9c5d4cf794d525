/*
 * Feign client for creating, updating and deleting PCP order channel records under
 * /v1/platform/orderChannel on the transform center service. Requests are resolved by service name
 * unless the url property is set. Create and update accept the same PcpOrderChannelReqDto but
 * apply different validation groups, so a single DTO class carries separate constraint sets for
 * each operation.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderChannelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>PCP订单渠道表服务接口</p>
 *
 *
 */
@Api(tags="PCP订单渠道表服务")
@FeignClient(name="${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
        path = "/v1/platform/orderChannel",url="${yundt.cube.center.transform.api:}",
        contextId = "com-brasanor-yundt-cube-center-transform-api-IPcpOrderChannelApi")
public interface IPcpOrderChannelApi {

    @PostMapping("")
    @ApiOperation(value="新增PCP订单渠道表", notes="新增PCP订单渠道表")
    RestResponse<Long> addPcpOrderChannel(@RequestBody @Validated(PcpOrderChannelReqDto.Add.class) PcpOrderChannelReqDto pcpOrderChannelDto);

    /**
     * Uses the Edit group in place of Add, so a different set of DTO constraints is checked on
     * modification.
     */
    @PutMapping("")
    @ApiOperation(value="修改PCP订单渠道表", notes="修改PCP订单渠道表")
    RestResponse<Void> modifyPcpOrderChannel(@RequestBody @Validated(PcpOrderChannelReqDto.Edit.class) PcpOrderChannelReqDto pcpOrderChannelDto);

    /**
     * Delete has no validation group; it sends the ids string as one path segment plus a required
     * instanceId query parameter.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value="删除PCP订单渠道表", notes="删除PCP订单渠道表")
    RestResponse<Void> removePcpOrderChannel(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId );


}
