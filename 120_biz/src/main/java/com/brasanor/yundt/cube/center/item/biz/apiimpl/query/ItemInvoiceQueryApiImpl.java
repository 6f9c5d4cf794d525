/*
 * Serves item invoice lookups by id, id list, item codes and paged condition, plus an export, each
 * delegated to the invoice service with the result wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.ItemInvoiceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInvoiceConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemInvoiceQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.ItemInvoiceService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemInvoiceQueryApiImpl  implements IItemInvoiceQueryApi {

    /**
     * Injected by type and field name rather than by a prefixed bean name, unlike the item
     * services in the other API classes here.
     */
    @Resource
    private ItemInvoiceService itemInvoiceService;

    @Override
    public RestResponse<List<ItemInvoiceDto>> queryByIds(List<Long> ids) {
        return new RestResponse<>(itemInvoiceService.queryByIds(ids));
    }

    @Override
    public RestResponse<ItemInvoiceDto> queryById(Long id) {
        return new RestResponse<>(itemInvoiceService.queryById(id));
    }

    @Override
    public RestResponse<List<ItemInvoiceDto>> queryInvoiceByItemCodes(List<String> itemCodes) {
        // Calls queryByItemCodes on the service, passing the code list unchanged.
        return new RestResponse<>(itemInvoiceService.queryByItemCodes(itemCodes));
    }

    @Override
    public RestResponse<PageInfo<ItemInvoiceDto>> queryByPages(ItemInvoiceConditionReqDto reqDto) {
        return new RestResponse<>(itemInvoiceService.queryByPages(reqDto));
    }

    @Override
    public RestResponse<String> export(ItemInvoiceConditionReqDto reqDto) {
        // Export takes the same condition object as queryByPages but yields the service's String
        // result instead of a page.
        return new RestResponse<>(itemInvoiceService.export(reqDto));
    }
}
