/*
 * Exposes item invoice operations: single and batch add, modify, removal by id list and import.
 * Each call is forwarded to the invoice service, and its result or an empty RestResponse is
 * returned. The class holds no state of its own beyond the injected service.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemInvoiceApi;
import com.brasanor.yundt.cube.center.item.api.dto.ItemInvoiceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.biz.service.ItemInvoiceService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>商品发票 API 实现 </p>
 *
 */
@Service
public class ItemInvoiceApiImpl implements IItemInvoiceApi {

    @Resource
    private ItemInvoiceService itemInvoiceService;

    @Override
    public RestResponse<Long> addItemInvoice(ItemInvoiceDto addReqDto) {
        // Wraps the Long returned by the service for the added invoice.
        return new RestResponse<Long>(this.itemInvoiceService.addItemInvoice(addReqDto));
    }

    @Override
    public RestResponse<Void> batchAddItemInvoice(List<ItemInvoiceDto> addReqDtos) {
        this.itemInvoiceService.batchAddItemInvoice(addReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemInvoice(ItemInvoiceDto addReqDto) {
        this.itemInvoiceService.modifyItemInvoice(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeByIds(List<Long> ids) {
        // The id list is forwarded as given; an empty or null list is not filtered out here.
        itemInvoiceService.removeByIds(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> importItemInvoice(ImportDto importDto) {
        // Wraps the String the service returns for the import request.
        return new RestResponse<>(this.itemInvoiceService.importItemInvoice(importDto));
    }
}
