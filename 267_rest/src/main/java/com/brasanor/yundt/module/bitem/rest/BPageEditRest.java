/*
 * Single endpoint that returns the page decoration configuration in use. It passes the page type
 * and an optional shop id to IBPageEditService and wraps the result in a RestResponse.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.bitem.api.IBPageEditService;
import com.brasanor.yundt.module.bitem.api.dto.response.PageEditRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 店铺、平台页面装修
 */
@Api(tags = "ToB商品组件：页面装修服务")
@RestController
@RequestMapping(value = "/v1/tob/page/edit")
public class BPageEditRest {

    @Resource
    private IBPageEditService pageEditService;

    @ApiOperation(value = "查看当前页面配置主页")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "type", dataType = "String", required = true, value = "主页类型: platform 平台；shop 店铺"),
            @ApiImplicitParam(paramType = "query", name = "shopId", dataType = "Long", value = "店铺id,不传则查平台主页")
    })
    @GetMapping("/in-use")
    public RestResponse<PageEditRespDto> queryPageEditInUse(@RequestParam("type") String type, @RequestParam(value = "shopId", required = false) Long shopId) {
        // type is forwarded as a raw string and is not checked here against platform or shop.
        // shopId is null when the caller omits it.
        return new RestResponse<>(pageEditService.queryPageEditInUse(type, shopId));
    }
}
