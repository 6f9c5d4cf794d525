/*
 * Exposes one GET endpoint that returns the caller's upstream merchant shops, handing the whole
 * job to IShopAggrService and wrapping its list in a RestResponse.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.module.trade.api.IShopAggrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 店铺聚合查询
 **/
@Api(tags = "交易组件：店铺聚合查询扩展服务")
@RestController
@RequestMapping("/v1/trade/shopExt")
public class ShopAggrRest {

    @Resource
    private IShopAggrService shopAggrService;

    /**
     * Takes no arguments, so any user or organization context must be read by the service itself.
     * Only application/json is produced.
     */
    @RequestMapping(value = "/queryUpStreamShop", produces = "application/json", method = RequestMethod.GET)
    @ApiOperation(value = "查询登录用户的上游商家店铺", notes = "查询登录用户的上游商家店铺，如果head透传业务员的组织id，只查指定的上游商家")
    RestResponse<List<ShopDto>> queryUpStreamShop() {
        List<ShopDto> shopDtos = shopAggrService.queryUpStreamShop();
        return new RestResponse<>(shopDtos);

    }
}
