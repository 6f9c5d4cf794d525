/*
 * Declares a Feign client for shop channel records under /v2/shop-channel, with add, modify and
 * delete calls. Add and modify post a PcpShopChannelReqDto as JSON, and add returns a Long in its
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.data.api.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopChannelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * It shares the service name and URL properties with IShopApi, so its own contextId is what keeps
 * the two client beans distinct.
 */
@Api(tags = "PCP店铺渠道表服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v2/shop-channel", url = "${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-data-api-IShopChannelApi")
public interface IShopChannelApi {

    @ApiOperation(value = "新增PCP店铺渠道表", notes = "新增PCP店铺渠道表")
    @PostMapping("")
    RestResponse<Long> addShopChannel(@RequestBody PcpShopChannelReqDto reqDto);

    @ApiOperation(value = "修改PCP店铺渠道表", notes = "修改PCP店铺渠道表")
    @PutMapping("")
    RestResponse<Void> modifyShopChannel(@RequestBody PcpShopChannelReqDto reqDto);

    /**
     * The path segment is named ids, but a single String is bound and sent as is.
     */
    @ApiOperation(value = "删除PCP店铺渠道表", notes = "删除PCP店铺渠道表")
    @DeleteMapping("/{ids}")
    RestResponse<Void> removeShopChannel(@PathVariable("ids") String id);

}
