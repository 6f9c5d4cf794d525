/*
 * Declares a Feign client for the item center's shelf service under /v1/shelf. One method looks up
 * shelf records by shop id and SKU id, sending its criteria as a POST body instead of query
 * parameters. The other reads homepage recommendations for a numeric type carried in the path. The
 * two calls are independent and need no particular order.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Both method paths are relative to /v1/shelf. For example, queryHomepageList(1) requests
 * /v1/shelf/homepage/1, while queryShelfList posts its ShelfQueryReqDto as the request body to
 * /v1/shelf/shelf-list.
 */
@Api(tags = "商品中心：上架服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", url = "${yundt.cube.center.item.api:}", path = "/v1/shelf", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IShelfQueryApi")
public interface IShelfQueryApi {

    /**
     * 根据店铺id和skuId查询上架信息
     *
     * @param shelfQueryReqDto shelfQueryReqDto
     * @return List<ShelfQueryRespDto> List<ShelfQueryRespDto>
     */
    @PostMapping("shelf-list")
    @ApiOperation(value = "根据店铺id和skuId查询上架信息", notes = "根据店铺id和skuId查询上架信息")
    RestResponse<List<ShelfQueryRespDto>> queryShelfList(@RequestBody ShelfQueryReqDto shelfQueryReqDto);

    /**
     * 查询首页推荐商品列表
     * @param type 推荐类型
     * @return List<ItemShelfRespDto> List<ItemShelfRespDto>
     */
    @GetMapping("homepage/{type}")
    @ApiOperation(value = "查询首页推荐商品列表", notes = "查询首页推荐商品列表")
    RestResponse<List<ItemShelfRespDto>> queryHomepageList(@PathVariable("type") Integer type);
}
