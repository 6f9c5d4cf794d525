/*
 * Feign client for price management records under /v1/itemPriceControl, with add, modify, batch
 * add, batch modify and delete sent as HTTP calls that OpenFeign generates from the annotations.
 * It sets no contextId, so the resolved service name also serves as its client context name.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceControlReqDto;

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
 * 价格管理表 服务类
 * </p>
 *
 */
@Api(tags = "价格管理表服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemPriceControl", url = "${yundt.cube.center.item.api:}")
public interface IItemPriceControlApi {

    @ApiOperation(value = "新增价格管理表", notes = "新增价格管理表")
    @PostMapping(value = "")
    RestResponse<Long> addItemPriceControl(@RequestBody ItemPriceControlReqDto itemPriceControlReqDto);

    @ApiOperation(value = "修改价格管理表", notes = "修改价格管理表")
    @PutMapping(value = "")
    RestResponse<Void> modifyItemPriceControl(@RequestBody ItemPriceControlReqDto itemPriceControlReqDto);

    /**
     * Batch add is sent as PUT to /batchAdd, with the whole list as a single JSON body.
     */
    @ApiOperation(value = "批量新增价格管理表", notes = "批量新增价格管理表")
    @PutMapping(value = "/batchAdd")
    RestResponse<Void> batchAddItemPriceControl(@RequestBody List<ItemPriceControlReqDto> priceControlReqDtoList);

    /**
     * Batch modify takes one ItemControlPriceDto, not a list of ItemPriceControlReqDto, and sends
     * it as PUT to /batchModify.
     */
    @ApiOperation(value = "修改价格管理表", notes = "修改价格管理表")
    @PutMapping(value = "/batchModify")
    RestResponse<Void> batchModifyItemPriceControl(@RequestBody ItemControlPriceDto itemControlPriceDto);

    @ApiOperation(value = "删除价格管理表", notes = "删除价格管理表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeItemPriceControl(@PathVariable(name = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);


}
