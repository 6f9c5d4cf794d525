/*
 * Feign client for price management log records under /v1/itemPriceLog, whose add, modify and
 * delete calls OpenFeign turns into HTTP requests. The service name comes from a separate
 * property, hsh.center.item.name, which defaults to hsh-center-item. The url still reads
 * yundt.cube.center.item.api, so a set url decides the target, and an empty one leaves lookup to
 * the service name.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceLogReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 价格管理记录表 服务类
 * </p>
 *
 */
@Api(tags = "价格管理记录表服务")
@FeignClient(name = "${hsh.center.item.name:hsh-center-item}", path = "/v1/itemPriceLog", url = "${yundt.cube.center.item.api:}")
public interface IItemPriceLogApi {

    @ApiOperation(value = "新增价格管理记录表", notes = "新增价格管理记录表")
    @PostMapping(value = "")
    RestResponse<Long> addItemPriceLog(@RequestBody ItemPriceLogReqDto itemPriceLogReqDto);

    @ApiOperation(value = "修改价格管理记录表", notes = "修改价格管理记录表")
    @PutMapping(value = "")
    RestResponse<Void> modifyItemPriceLog(@RequestBody ItemPriceLogReqDto itemPriceLogReqDto);

    /**
     * The id string fills {ids}, and instanceId is sent as a query parameter.
     */
    @ApiOperation(value = "删除价格管理记录表", notes = "删除价格管理记录表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeItemPriceLog(@PathVariable(name = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);


}
