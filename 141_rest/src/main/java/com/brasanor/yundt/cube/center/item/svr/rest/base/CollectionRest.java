/*
 * Lets the current user add items to a collection, remove them, check whether one is collected,
 * and page through collected items, served under /v1/collection. Each endpoint forwards to the
 * injected ICollectionApi bean. The three write methods discard the delegate's result and build a
 * fresh empty RestResponse. The query methods return the delegate's response unchanged.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.ICollectionApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CollectionItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description: 商品收藏业务rest
 */
@RestController
@RequestMapping("/v1/collection")
public class CollectionRest implements ICollectionApi {

    @Resource
    private ICollectionApi collection;

    /**
     * 商品收藏
     * @param collectionItemQueryDto
     */
    @Override
    public RestResponse<Void> addItem(@Valid @RequestBody CollectionItemQueryDto collectionItemQueryDto) {
        // @Valid makes Spring check the body's constraints before this line runs. Whatever the
        // delegate returns is ignored.
        collection.addItem(collectionItemQueryDto);
        // The response carries no data; a failure reaches the caller only as an exception thrown
        // by the delegate.
        return new RestResponse<>();
    }

    /**
     * 商品收藏=>取消收藏 (批量)
     * @param ids
     */
    @Override
    public RestResponse<Void> removeItem(@RequestParam(value = "ids") String ids) {
        // ids is passed as one string, so a batch removal is a single delegate call.
        collection.removeItem(ids);
        return new RestResponse<>();
    }

    /**
     * 单个商品的收藏取消
     * @param itemId
     * @param shopId
     */
    @Override
    public RestResponse<Void> removeSingleItem(@RequestParam(value = "itemId") String itemId, @RequestParam(value = "shopId") String shopId) {
        // Here itemId and shopId are strings, while queryCollected binds the same names as Longs.
        collection.removeSingleItem(itemId, shopId);
        return new RestResponse<>();
    }

    /**
     * 查询是否收藏商品
     * @param itemId
     * @param shopId
     * @return
     */
    @Override
    public RestResponse<Boolean> queryCollected(@RequestParam(value = "itemId") Long itemId, @RequestParam(value = "shopId") Long shopId) {
        // The Boolean answer is built entirely by the delegate.
        return collection.queryCollected(itemId, shopId);
    }

    /**
     * 查询当前用户收藏的商品
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryCollectionItem(Integer pageNum, Integer pageSize) {
        // These parameters carry no @RequestParam defaults here, unlike the off-shelf query below.
        return collection.queryCollectionItem(pageNum, pageSize);
    }

    /**
     * 查询当前用户收藏的下架的商品
     *
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryCollectionOffShelfItem(@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // A request that omits both parameters is served as page 1 with 10 rows, for example.
        return collection.queryCollectionOffShelfItem(pageNum, pageSize);
    }
}
