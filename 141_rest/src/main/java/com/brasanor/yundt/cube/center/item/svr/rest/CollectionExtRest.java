/*
 * Serves a user's item collection under /v1/ext/collection by forwarding every call to one of two
 * injected beans. collectionExtQueryApi handles only the paged collection search; collectionExtApi
 * handles adding, removing, the collected check and the two item listings. Most methods return the
 * delegate's response as is, but the two remove methods discard it and answer with a fresh empty
 * response.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.ICollectionExtApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CollectionItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.CollectionQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.query.ICollectionExtQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/ext/collection")
public class CollectionExtRest implements ICollectionExtApi, ICollectionExtQueryApi {

    @Resource
    private ICollectionExtApi collectionExtApi;
    @Resource
    private ICollectionExtQueryApi collectionExtQueryApi;

    @Override
    public RestResponse<PageInfo<CollectionItemRespDto>> queryItemCollectionPage(CollectionQueryReqDto queryReqDto) {
        return collectionExtQueryApi.queryItemCollectionPage(queryReqDto);
    }

    @Override
    public RestResponse<CollectionItemRespDto> addItem(@Valid @RequestBody CollectionItemQueryDto collectionItemQueryDto) {
        return collectionExtApi.addItem(collectionItemQueryDto);
    }

    @Override
    public RestResponse<Void> removeItem(@RequestParam("ids") String ids) {
        // The delegate's return value is dropped and the caller always gets a new empty
        // RestResponse. Only an exception thrown by the delegate reaches the caller as a failure.
        collectionExtApi.removeItem(ids);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> removeSingleItem(@RequestParam("itemId") String itemId, @RequestParam("shopId") String shopId) {
        collectionExtApi.removeSingleItem(itemId, shopId);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Boolean> queryCollected(@RequestParam("itemId") Long itemId, @RequestParam("shopId") Long shopId) {
        return collectionExtApi.queryCollected(itemId, shopId);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryCollectionItem(Integer pageNum, Integer pageSize) {
        return collectionExtApi.queryCollectionItem(pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryCollectionOffShelfItem(@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return collectionExtApi.queryCollectionOffShelfItem(pageNum, pageSize);
    }
}
