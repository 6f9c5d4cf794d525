/*
 * Serves shop-platform relation records under /v1/item/shop/platform/relation. Add, modify and
 * remove go to itemShopPlatformRelationApi, and lookup by id and paging go to
 * itemShopPlatformRelationQueryApi. Nothing is transformed on the way, and each response is the
 * delegate's own.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemShopPlatformRelationApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopPlatformRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemShopPlatformRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemShopPlatformRelationQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 渠道商品映射表 Rest
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/item/shop/platform/relation")
public class ItemShopPlatformRelationRest implements IItemShopPlatformRelationApi, IItemShopPlatformRelationQueryApi {

    /**
     * Must be a bean other than this controller, since the controller implements the same
     * interface and would otherwise call itself.
     */
    @Resource
    private IItemShopPlatformRelationApi itemShopPlatformRelationApi;
    @Resource
    private IItemShopPlatformRelationQueryApi itemShopPlatformRelationQueryApi;

    @Override
    public RestResponse<Long> addItemShopPlatformRelation(@RequestBody ItemShopPlatformRelationReqDto addReqDto) {
        return itemShopPlatformRelationApi.addItemShopPlatformRelation(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyItemShopPlatformRelation(@RequestBody ItemShopPlatformRelationReqDto modifyReqDto) {
        return itemShopPlatformRelationApi.modifyItemShopPlatformRelation(modifyReqDto);
    }

    /**
     * ids is passed on as a single string without parsing, and instanceId is a required query
     * parameter.
     */
    @Override
    public RestResponse<Void> removeItemShopPlatformRelation(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return itemShopPlatformRelationApi.removeItemShopPlatformRelation(ids, instanceId);
    }


    /**
     * A missing or non-numeric id path segment fails Spring's conversion to Long before the
     * delegate runs.
     */
    @Override
    public RestResponse<ItemShopPlatformRelationRespDto> queryById(@PathVariable("id") Long id) {
        return itemShopPlatformRelationQueryApi.queryById(id);
    }


    /**
     * With only filter given, pageNum and pageSize default to 1 and 10.
     */
    @Override
    public RestResponse<PageInfo<ItemShopPlatformRelationRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemShopPlatformRelationQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
