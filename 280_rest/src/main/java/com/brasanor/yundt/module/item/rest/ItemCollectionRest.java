/*
 * Maps item-collection requests under /v1/collection onto ICollectionApi: adding an item, removing
 * items in bulk or one at a time, and checking whether an item is collected. The three write
 * endpoints discard whatever the API returns and answer with an empty RestResponse, while the
 * check returns the API's response directly.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.item.ICollectionApi;
import com.brasanor.yundt.cube.center.item.api.item.dto.request.CollectionItemQueryDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品组件：商品收藏服务")
@RestController
@RequestMapping(value = "/v1/collection")
public class ItemCollectionRest {

    /**
     * Sole collaborator: every endpoint is a single call on it, and the controller holds no other
     * state.
     */
    @Resource
    private ICollectionApi collectionApi;

    /**
     * 添加收藏
     */
    @ApiOperation(value = "商品加入收藏")
    @ApiImplicitParam(name = "collectionItemReqDto",  paramType = "body" , dataType = "CollectionItemReqDto",required = true, value = "商品信息")
    @PostMapping("/item")
    RestResponse<Void> addItem(@Valid @RequestBody CollectionItemQueryDto collectionItemQueryDto) {
        // Any return value is dropped; the client gets an empty success response unless this call
        // throws.
        collectionApi.addItem(collectionItemQueryDto);
        return new RestResponse<>();
    }

    /**
     * 删除收藏
     *
     * @param ids:id批量用逗号隔开
     */
    @ApiOperation(value = "批量删除收用户藏商品", notes = "批量删除用户收藏商品，ids多个已逗号隔开")
    @ApiImplicitParam(name = "ids", paramType = "query", dataType = "String", required = true, value = "用户收藏商品项id")
    @DeleteMapping(value = "/item")
    RestResponse<Void> removeItem(@RequestParam("ids") String ids) {
        // The raw string is passed on without splitting or parsing, so the format of ids (for
        // example "1,2,3") is checked only by the API.
        collectionApi.removeItem(ids);
        return new RestResponse<>();
    }

    /**
     * 删除收藏
     */
    @ApiOperation(value = "删除用户收藏商品", notes = "删除用户收藏商品")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "itemId", paramType = "query", dataType = "String", required = true, value = "商品id"),
            @ApiImplicitParam(name = "shopId", paramType = "query", dataType = "String", required = true, value = "店铺id")
    })
    @DeleteMapping("/singleItem")
    RestResponse<Void> removeSingleItem(@RequestParam("itemId") String itemId, @RequestParam("shopId") String shopId) {
        // Both ids are taken as strings here, unlike the Long ids of the collected check, and they
        // reach the API unparsed.
        collectionApi.removeSingleItem(itemId, shopId);
        return new RestResponse<>();
    }

    /**
     * 商品是否已收藏
     *
     * @return 已收藏即true,没收藏则false
     */
    @ApiOperation(value = "商品是否已收藏", notes = "商品是否已收藏")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "itemId", value = "商品id", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long", required = true)
    })
    @GetMapping("/collected")
    RestResponse<Boolean> queryCollected(@RequestParam("itemId") Long itemId, @RequestParam("shopId") Long shopId) {
        // The API's RestResponse is returned as is, so its Boolean payload and any error status
        // reach the client unchanged.
        return collectionApi.queryCollected(itemId, shopId);
    }

}
