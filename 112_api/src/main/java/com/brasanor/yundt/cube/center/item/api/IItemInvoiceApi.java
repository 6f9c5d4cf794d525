/*
 * Feign client contract for item invoice records that maps create, batch create, modify,
 * delete-by-id and import calls to POST endpoints under /v1/itemInvoice. The target service name
 * and URL come from properties. With the URL property unset, its empty default leaves Feign to
 * find the service by name. Every call returns a RestResponse wrapper, which carries a payload
 * only for the create and import calls.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.ItemInvoiceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 商品开票信息服务接口
 * </p>
 *
 */
@Api(tags = "商品开票信息")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-yx-tcbj-center-api-IItemInvoiceApi", path = "/v1/itemInvoice", url = "${yundt.cube.center.item.api:}")
public interface IItemInvoiceApi {

    @PostMapping("addItemInvoice")
    @ApiOperation(value = "新增商品开票信息", notes = "新增商品开票信息")
    RestResponse<Long> addItemInvoice(@Valid @RequestBody ItemInvoiceDto itemInvoiceDto);

    /**
     * Sends the whole list as one JSON array body and returns no payload.
     */
    @PostMapping("batchAddItemInvoice")
    @ApiOperation(value = "批量新增商品开票信息", notes = "批量新增商品开票信息")
    RestResponse<Void> batchAddItemInvoice(@Valid @RequestBody List<ItemInvoiceDto> itemInvoiceDtos);

    @PostMapping("modifyItemInvoice")
    @ApiOperation(value = "修改商品开票信息", notes = "修改商品开票信息")
    RestResponse<Void> modifyItemInvoice(@Valid @RequestBody ItemInvoiceDto itemInvoiceDto);

    /**
     * Unlike the other bodies, the id list has no validation annotation.
     */
    @PostMapping(value = "/removeByIds")
    @ApiOperation(value = "根据ids删除商品开票信息", notes = "根据ids删除商品开票信息")
    RestResponse<Void> removeByIds(@RequestBody List<Long> ids);


    @PostMapping(value = "/importItemInvoice")
    @ApiOperation(value = "导入商品开票信息", notes = "导入商品开票信息")
    RestResponse<String> importItemInvoice(@RequestBody @Validated ImportDto importDto);
}
