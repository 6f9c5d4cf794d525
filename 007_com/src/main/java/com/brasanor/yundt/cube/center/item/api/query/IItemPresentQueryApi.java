/*
 * Feign client for the item center under /v1/present/item, returning pages of ItemRespDto wrapped
 * in RestResponse. The same ItemMainReqDto reaches the server in two ways: the GET methods flatten
 * its fields into query parameters through @SpringQueryMap, while presentItemPage posts it as a
 * JSON body to a path that differs only by a trailing s.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 赠品Query Feign Api
 */
@Api(tags = "商品中心：赠品管理服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemPresentQueryApi", value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/present/item", url = "${yundt.cube.center.item.api:}")
public interface IItemPresentQueryApi {

    /**
     * 分页查询赠品商品列表
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/presentItemPage")
    @ApiOperation(value = "分页查询赠品商品列表", notes = "分页查询赠品商品列表")
    RestResponse<PageInfo<ItemRespDto>> presentItemsByPage(@SpringQueryMap @ModelAttribute ItemMainReqDto reqDto);

    /**
     * 分页查询赠品商品列表
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/presentItemPages")
    @ApiOperation(value = "分页查询赠品商品列表", notes = "分页查询赠品商品列表")
    RestResponse<PageInfo<ItemRespDto>> presentItemPage(@RequestBody ItemMainReqDto reqDto);

    /**
     * Uses the same query-map encoding as presentItemsByPage but targets /page, whose operation is
     * described as listing non-combined items rather than gifts.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "查询非组合商品列表", notes = "查询非组合商品列表")
    RestResponse<PageInfo<ItemRespDto>> queryByPage(@SpringQueryMap @ModelAttribute ItemMainReqDto reqDto);
}
