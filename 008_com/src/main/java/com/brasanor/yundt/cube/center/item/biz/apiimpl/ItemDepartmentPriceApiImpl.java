/*
 * Exposes department-specific item price operations by handing each request unchanged to the
 * injected price service and wrapping the outcome in a RestResponse. Only the add call returns
 * data, the Long produced by the service; every other method returns the shared RestResponse.VOID
 * constant after the service call completes. No state is kept here apart from the injected
 * service, and any exception from the service propagates past the return.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemDepartmentPriceApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDepartmentPriceReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemDepartmentPriceService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 部门商品自定义价格服务实现类
 * </p>
 *
 */
@Service
public class ItemDepartmentPriceApiImpl implements IItemDepartmentPriceApi {

    /**
     * Every endpoint below calls through this one injected service, so a missing bean makes the
     * whole class unusable.
     */
    @Resource
    private IItemDepartmentPriceService itemDepartmentPriceService;

    @Override
    public RestResponse<Long> addItemDepartmentPrice(ItemDepartmentPriceReqDto addReqDto) {
        // The service result becomes the response body with no null check or conversion.
        return new RestResponse<>(itemDepartmentPriceService.addItemDepartmentPrice(addReqDto));
    }

    @Override
    public RestResponse<Void> batchAddItemDepartmentPrice(List<ItemDepartmentPriceReqDto> priceReqDtoList) {
        itemDepartmentPriceService.batchAddItemDepartmentPrice(priceReqDtoList);
        // This line is reached only when the batch call returns normally; this method does not
        // itself check the list for null or empty.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemDepartmentPrice(ItemDepartmentPriceReqDto modifyReqDto) {
        itemDepartmentPriceService.modifyItemDepartmentPrice(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchModifyItemDepartmentPrice(List<ItemDepartmentPriceReqDto> priceReqDtoList) {
        itemDepartmentPriceService.batchModifyItemDepartmentPrice(priceReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchConductItemDepartmentPrice(List<ItemDepartmentPriceReqDto> priceReqDtoList) {
        // The list is handed over whole in a single call, so how its entries are split or ordered
        // is decided by the service.
        itemDepartmentPriceService.batchConductItemDepartmentPrice(priceReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemDepartmentPrice(String ids, Long instanceId) {
        // The ids string is forwarded as received, without splitting or parsing, together with
        // instanceId.
        itemDepartmentPriceService.removeItemDepartmentPrice(ids, instanceId);
        return RestResponse.VOID;
    }
}
