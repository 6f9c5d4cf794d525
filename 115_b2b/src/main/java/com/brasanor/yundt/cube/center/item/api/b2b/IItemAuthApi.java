/*
 * Declares a Feign client for the item-authorization endpoints under /v1/item-auth; the target
 * service name and URL come from properties, and with the URL left at its empty default the client
 * is resolved by service name. Each method maps to one HTTP endpoint and returns its result
 * wrapped in a RestResponse. The methods share no state and need no particular call order.
 */
package com.brasanor.yundt.cube.center.item.api.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthStateReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemOnShelfListTobReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthAddBatchRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品授权表 服务接口
 * </p>
 */
@Api(tags = "商品中心：商品授权")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item-auth",
        contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-IItemAuthQueryApi",
        url = "${yundt.cube.center.item.api:}")
public interface IItemAuthApi {

    @PostMapping("state")
    @ApiOperation("商品禁用/启用")
    RestResponse<Void> state(@RequestBody @Valid ItemAuthStateReqDto reqDto );

    /**
     * 新增商品授权表
     *
     * @param itemAuthReqDto 入参
     */
    @PostMapping("")
    @ApiOperation(value = "新增商品授权表", notes = "新增商品授权表")
    RestResponse<Long> addItemAuth(@RequestBody ItemAuthReqDto itemAuthReqDto);

    /**
     * 修改商品授权表
     *
     * @param itemAuthReqDto 入参
     */
    @PutMapping("")
    @ApiOperation(value = "修改商品授权表", notes = "修改商品授权表")
    RestResponse<Void> modifyItemAuth(@RequestBody ItemAuthReqDto itemAuthReqDto);

    /**
     * All ids travel as one path segment, so several ids have to be packed into that single string
     * in whatever form the server parses. Because instanceId is not required, callers may pass
     * null for it.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除商品授权表", notes = "删除商品授权表")
    RestResponse<Void> removeItemAuth(@PathVariable("ids") String ids, @RequestParam(value = "instanceId", required = false) Long instanceId);

    /**
     * 新增商品授权
     *
     * @param itemAuthAddBatchRespDto 入参
     */
    @PostMapping("batch")
    @ApiOperation(value = "新增商品授权", notes = "新增商品授权，支持批量")
    RestResponse<List<Long>> batchItemAuth(@RequestBody ItemAuthAddBatchRespDto itemAuthAddBatchRespDto);

    /**
     * 批量上架商品(B端专用)
     *
     * @param itemOnShelfListTobReqDto 入参
     */
    @PutMapping("/batch/on-shelf")
    @ApiOperation(value = "批量上架商品(B端专用)", notes = "批量上架商品(B端专用)")
    RestResponse<Void> batchOnShelfItem(@RequestBody ItemOnShelfListTobReqDto itemOnShelfListTobReqDto);

    /**
     * 批量设置商品(B端专用)
     *
     * @param itemOnShelfListTobReqDto 入参
     */
    @PutMapping("/batch/setting")
    @ApiOperation(value = "批量设置商品(B端专用)", notes = "批量设置商品(B端专用)")
    RestResponse<Void> batchSetting(@RequestBody ItemOnShelfListTobReqDto itemOnShelfListTobReqDto);

    /**
     * Sends the whole list as one JSON array body and gets the created ids back in a single
     * response. By contrast, /batch wraps its input in one DTO instead.
     */
    @PostMapping("/batch/add")
    @ApiOperation(value = "批量新增商品授权", notes = "批量新增商品授权")
    RestResponse<List<Long>> batchAddItemAuth(@RequestBody List<ItemAuthReqDto> itemAuthReqDtoList);

    /**
     * Unlike /batch/add, this returns no ids, so a caller that needs the new records' ids has to
     * query for them separately.
     */
    @PostMapping("/batch/new/add")
    @ApiOperation(value = "批量新增商品授权(删除再新增)", notes = "批量新增商品授权(删除再新增)")
    RestResponse<Void> batchNewAddItemAuth(@RequestBody List<ItemAuthReqDto> itemAuthReqDtoList);
}
