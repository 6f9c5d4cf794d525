/*
 * Declares a Feign client for the item center's channel item sync endpoints under
 * /v1/item/syncChannelItem: a parameterless GET that triggers a pull and a PUT that sends a batch
 * of item updates. The target service name comes from a property with a default, and the url
 * property defaults to empty.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.SyncChannelItemUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品中心
 * 渠道商品查询接口
 */
@Api(tags = "商品中心：渠道商品查询服务sync")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
        contextId = "com-brasanor-yundt-cube-center-item-api-base-query-ISyncChannelItemQueryApi",
        path = "/v1/item/syncChannelItem", url = "${yundt.cube.center.item.api:}")
public interface ISyncChannelItemApi {

    /**
     * 手动触发拉取请求
     */
    @GetMapping(value = "/fetch")
    @ApiOperation(value = "拉取渠道商品", notes = "拉取渠道商品")
    RestResponse<Void> fetch();


    /**
     * Sends the whole list as one JSON array body in a single PUT, and the response carries no
     * payload.
     */
    @PutMapping(value = "/update")
    @ApiOperation(value = "商品标题、图片、价格、上架状态修", notes = "商品标题、图片、价格、上架状态修")
    RestResponse<Void> update(@RequestBody List<SyncChannelItemUpdateReqDto> itemUpdateReqDtoList);
}
