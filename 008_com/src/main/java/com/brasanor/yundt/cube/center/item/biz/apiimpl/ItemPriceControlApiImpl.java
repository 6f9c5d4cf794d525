/*
 * Serves item price-control endpoints by delegating each request to the injected price-control
 * service and wrapping the outcome in RestResponse. addItemPriceControl returns the service's
 * Long. The other methods return the shared RestResponse.VOID after the service returns, and
 * service exceptions propagate. No state is held besides the service.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemPriceControlApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPriceControlReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPriceControlService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品控价信息服务实现类
 * </p>
 *
 */
@Service
public class ItemPriceControlApiImpl implements IItemPriceControlApi {

    @Resource
    private IItemPriceControlService itemPriceControlService;

    @Override
    public RestResponse<Long> addItemPriceControl(ItemPriceControlReqDto addReqDto) {
        return new RestResponse<>(itemPriceControlService.addItemPriceControl(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyItemPriceControl(ItemPriceControlReqDto modifyReqDto) {
        itemPriceControlService.modifyItemPriceControl(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchAddItemPriceControl(List<ItemPriceControlReqDto> addReqDtoList) {
        // Batch add takes a list of the same DTO used for single adds.
        itemPriceControlService.batchAddItemPriceControl(addReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchModifyItemPriceControl(ItemControlPriceDto controlPriceDto) {
        // Unlike batch add, batch modify takes one ItemControlPriceDto rather than a list.
        itemPriceControlService.batchModifyItemPriceControl(controlPriceDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemPriceControl(String ids, Long instanceId) {
        // ids is forwarded unparsed together with instanceId.
        itemPriceControlService.removeItemPriceControl(ids, instanceId);
        return RestResponse.VOID;
    }
}
