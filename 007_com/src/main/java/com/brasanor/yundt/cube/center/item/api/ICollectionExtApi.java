/*
 * Declares a Spring Cloud OpenFeign client for the item-collection endpoints under
 * /v1/ext/collection on the item service. The service name and base URL come from properties: the
 * name falls back to yundt-cube-center-item, and the URL falls back to empty, in which case the
 * client resolves the service by name. Its operations add an item to the collection, delete
 * collection entries by a comma-separated id string or by item and shop, check whether an item is
 * collected, and page through collected items and collected off-shelf items. The contextId gives
 * this client its own bean context, so other Feign interfaces can share the same service name.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CollectionItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 收藏接口
 */
@Api(tags = "商品中心：收藏商品服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/ext/collection", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-query-ICollectionExtApi")
public interface ICollectionExtApi {
    /**
     * 商品加入收藏.
     *
     * @return the rest response
     */
    @ApiOperation("商品加入收藏")
    @ApiImplicitParam(name = "collectionItemReqDto", paramType = "body", dataType = "CollectionItemReqDto", required = true, value = "商品信息")
    @PostMapping(value = "/item")
    RestResponse<CollectionItemRespDto> addItem(@Valid @RequestBody CollectionItemQueryDto dto);

    /**
     * 从我的收藏中删除商品
     *
     * @return the rest response
     */
    @ApiOperation(value = "批量删除收用户藏商品", notes = "批量删除用户收藏商品，ids多个已逗号隔开")
    @ApiImplicitParam(name = "ids", paramType = "query", dataType = "String", required = true, value = "用户收藏商品项id")
    @DeleteMapping(value = "/item")
    RestResponse<Void> removeItem(@RequestParam("ids") String ids);

    /**
     * 删除商品
     */
    @ApiOperation(value = "删除用户收藏商品", notes = "删除用户收藏商品")
    @ApiImplicitParams({@ApiImplicitParam(name = "itemId", paramType = "query", dataType = "String", required = true, value = "商品id"),
            @ApiImplicitParam(name = "shopId", paramType = "query", dataType = "String", required = true, value = "店铺id")})
    @DeleteMapping(value = "/singleItem")
    RestResponse<Void> removeSingleItem(@RequestParam("itemId") String itemId, @RequestParam("shopId") String shopId);

    /**
     * This takes itemId and shopId as Long, while removeSingleItem takes the same ids as String;
     * both travel as query parameters, so they are text on the wire either way. The paged queries
     * below differ: queryCollectionItem marks pageNum and pageSize as required, while
     * queryCollectionOffShelfItem marks them optional with declared defaults of page 1 and size
     * 10.
     */
    @ApiOperation(value = "商品是否已收藏", notes = "商品是否已收藏")
    @ApiImplicitParams({@ApiImplicitParam(name = "itemId", value = "商品id", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long", required = true)})
    @GetMapping(value = "/collected")
    RestResponse<Boolean> queryCollected(@RequestParam("itemId") Long itemId, @RequestParam("shopId") Long shopId);

    /**
     * 获取用户收藏商品
     */
    @ApiOperation(value = "获取用户收藏的商品")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true)})
    @GetMapping(value = "/item")
    RestResponse<PageInfo<ItemRespDto>> queryCollectionItem(@RequestParam("pageNum") Integer pageNum,
                                                            @RequestParam("pageSize") Integer pageSize);

    /**
     * 获取用户下架收藏商品
     */
    @ApiOperation(value = "获取用户收藏的下架商品")
    @GetMapping(value = "/offShelfItem")
    RestResponse<PageInfo<ItemRespDto>> queryCollectionOffShelfItem(
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
