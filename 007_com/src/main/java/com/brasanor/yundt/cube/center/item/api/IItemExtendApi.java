/*
 * Feign client for the item extension parameter endpoints under /v1/itemExtend. OpenFeign builds
 * it from these annotations, so each method sends one HTTP request to the item service named by
 * the property. An empty default url means the service is looked up by that name. Single-record
 * add, modify and delete sit beside a batch save and an import update. modifyPrice takes the same
 * ItemExtendReqDto as modifyItemExtend but goes to its own /modifyPrice path.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品扩展参数表 服务类
 * </p>
 *
 */
@Api(tags = "商品扩展参数表服务")
@FeignClient(contextId = "com-yx-tcbj-center-api-IItemExtendApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemExtend", url = "${yundt.cube.center.item.api:}")
public interface IItemExtendApi {

    @ApiOperation(value = "新增商品扩展参数表", notes = "新增商品扩展参数表")
    @PostMapping(value = "")
    RestResponse<Long> addItemExtend(@RequestBody ItemExtendReqDto reqDto);

    @ApiOperation(value = "批量新增商品扩展参数表", notes = "批量新增商品扩展参数表")
    @PostMapping(value = "/save/batch")
    RestResponse<Void> addItemExtendBatch(@RequestBody List<ItemExtendReqDto> extendReqDtos);

    /**
     * Takes ItemExtendImportDto instead of ItemExtendReqDto, so import rows use a different
     * request shape from regular saves.
     */
    @ApiOperation(value = "导入更新商品扩展数据", notes = "导入更新商品扩展数据")
    @PostMapping(value = "/update/importData")
    RestResponse<Void> updateImportData(@RequestBody List<ItemExtendImportDto> extendImportDtos);

    @ApiOperation(value = "修改商品扩展参数表", notes = "修改商品扩展参数表")
    @PutMapping(value = "")
    RestResponse<Void> modifyItemExtend(@RequestBody ItemExtendReqDto reqDto);

    @ApiOperation(value = "修改商品推荐价格", notes = "修改商品推荐价格")
    @PutMapping(value = "/modifyPrice")
    RestResponse<Void> modifyPrice(@RequestBody ItemExtendReqDto reqDto);

    /**
     * The id string fills the {ids} path segment as given, and instanceId goes as a query
     * parameter.
     */
    @ApiOperation(value = "删除商品扩展参数表", notes = "删除商品扩展参数表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeItemExtend(@PathVariable(name = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);


}
