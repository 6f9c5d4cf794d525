/*
 * Read-only Feign client for item-to-shop-platform relation records at
 * /v1/item/shop/platform/relation, offering a single-record lookup by id and a filtered paged
 * listing, each returning a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemShopPlatformRelationRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品与店铺平台关系表Query Feign Api
 */
@Api(tags = "商品中心：商品与店铺平台关系表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemShopPlatformRelationQueryApi", value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/shop/platform/relation", url = "${yundt.cube.center.item.api:}")
public interface IItemShopPlatformRelationQueryApi {

    @GetMapping(value = "/{id}"  )
    @ApiOperation(value="根据id查询商品与店铺平台关系表",notes = "根据id查询商品与店铺平台关系表")
    RestResponse<ItemShopPlatformRelationRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Only the GET form of paging exists here; filter is sent as one query value described as an
     * ItemShopPlatformRelationReqDto, and pageNum and pageSize default to 1 and 10, so leaving out
     * both fetches the first ten matches.
     */
    @GetMapping(value = "/page"  )
    @ApiOperation(value="商品与店铺平台关系表分页数据", notes = "根据filter查询条件查询商品与店铺平台关系表数据，filter=ItemShopPlatformRelationReqDto")
    RestResponse<PageInfo<ItemShopPlatformRelationRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum",required = false, defaultValue = "1") Integer pageNum,@RequestParam(value = "pageSize",required = false, defaultValue = "10") Integer pageSize);

}
