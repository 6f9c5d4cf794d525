/*
 * Feign client for the channel rows that a full-gift activity applies to. It uses the same
 * /v1/fullGift base path, service name and url properties as the activity client. Its create,
 * update and delete calls all target the same resource path and differ only by HTTP method.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftForChannelReqDto;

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
 * <p>满赠管理适用店铺渠道表 api</p>
 */
@Api(tags = "满赠管理适用店铺渠道表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/fullGift", url = "${yundt.cube.center.trade.api:}")
public interface IFullGiftForChannelApi {

    /**
     * The empty mapping value sends the POST to the base path itself, and the response carries a
     * Long.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增满赠管理适用店铺渠道表", notes = "新增满赠管理适用店铺渠道表")
    RestResponse<Long> addFullGiftForChannel(@RequestBody FullGiftForChannelReqDto channelReqDto);


    @PutMapping(value = "")
    @ApiOperation(value = "修改满赠管理适用店铺渠道表", notes = "修改满赠管理适用店铺渠道表")
    RestResponse<Void> modifyFullGiftForChannel(
            @RequestBody FullGiftForChannelReqDto channelReqDto);


    /**
     * All ids travel as one path segment string, sent together with a required instanceId query
     * parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除满赠管理适用店铺渠道表", notes = "删除满赠管理适用店铺渠道表")
    RestResponse<Void> removeFullGiftForChannel(@PathVariable(name = "ids") String ids,
                                               @RequestParam(name = "instanceId") Long instanceId);

}
