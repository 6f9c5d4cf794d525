/*
 * Exposes item-invoice create, batch-create, modify, remove, import, lookup, paging and export
 * operations as a REST controller under /v1/itemInvoice. It implements both the command and query
 * interfaces and holds no state or logic of its own. Each method passes the bound request body or
 * path value unchanged to an injected bean of the matching interface and returns that bean's
 * RestResponse as-is.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemInvoiceApi;
import com.brasanor.yundt.cube.center.item.api.dto.ItemInvoiceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInvoiceConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemInvoiceQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品发票表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/itemInvoice")
public class IItemInvoiceRest implements IItemInvoiceApi, IItemInvoiceQueryApi {

    @Resource
    private IItemInvoiceApi itemInvoiceApi;
    @Resource
    private IItemInvoiceQueryApi itemInvoiceQueryApi;

    @Override
    public RestResponse<Long> addItemInvoice(@Valid @RequestBody ItemInvoiceDto  addReqDto) {
        return itemInvoiceApi.addItemInvoice(addReqDto);
    }

    @Override
    public RestResponse<Void> batchAddItemInvoice(@Valid @RequestBody List<ItemInvoiceDto> addReqDtos) {
        return itemInvoiceApi.batchAddItemInvoice(addReqDtos);
    }

    @Override
    public RestResponse<Void> modifyItemInvoice(@Valid @RequestBody ItemInvoiceDto  modifyReqDto) {
        return itemInvoiceApi.modifyItemInvoice(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeByIds(@RequestBody List<Long> idList) {
        return itemInvoiceApi.removeByIds(idList);
    }

    @Override
    public RestResponse<String> importItemInvoice(@RequestBody @Validated ImportDto importDto) {
        return itemInvoiceApi.importItemInvoice(importDto);
    }


    @Override
    public RestResponse<List<ItemInvoiceDto>> queryByIds(@RequestBody List<Long> idList) {
        return itemInvoiceQueryApi.queryByIds(idList);
    }

    @Override
    public RestResponse<ItemInvoiceDto> queryById(@PathVariable("id") Long id) {
        return itemInvoiceQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<ItemInvoiceDto>> queryInvoiceByItemCodes(@RequestBody List<String> codeList) {
        return itemInvoiceQueryApi.queryInvoiceByItemCodes(codeList);
    }

    @Override
    public RestResponse<PageInfo<ItemInvoiceDto>> queryByPages(@RequestBody ItemInvoiceConditionReqDto reqDto) {
        return itemInvoiceQueryApi.queryByPages(reqDto);
    }

    @Override
    public RestResponse<String> export(@RequestBody ItemInvoiceConditionReqDto reqDto) {
        return itemInvoiceQueryApi.export(reqDto);
    }
}
