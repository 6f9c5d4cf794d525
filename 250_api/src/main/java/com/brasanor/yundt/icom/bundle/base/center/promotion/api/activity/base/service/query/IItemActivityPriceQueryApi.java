/*
 * Feign client with one GET, at /v2/item-activity-price/list on the promotion service, that
 * queries item activity prices. @SpringQueryMap flattens the ItemActivityPriceQueryReqDto into
 * query parameters, and the prices come back as a list inside a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

@Api(tags = "促销中心:商品活动价格查询服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/item-activity-price", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-query-IItemActivityPriceQueryApi")
public interface IItemActivityPriceQueryApi {

    /**
     * This is a GET with a query map, so the request object travels in the URL rather than as a
     * body.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询商品活动价格", notes = "按店铺、商品查询商品活动最低价格")
    RestResponse<List<ItemActivityPriceDto>> queryList(@SpringQueryMap ItemActivityPriceQueryReqDto queryReqDto);
}
