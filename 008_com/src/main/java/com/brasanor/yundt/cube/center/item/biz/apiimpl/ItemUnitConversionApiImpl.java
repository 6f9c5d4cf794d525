/*
 * Handles add, modify, batch-create and remove requests for item/SKU unit conversion relations by
 * passing each one unchanged to the injected conversion service. The results are wrapped in a
 * RestResponse. Nothing is validated, transformed or caught here, so any exception the service
 * throws reaches the caller as is. Every write method except add returns the shared
 * RestResponse.VOID constant after the service call completes.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemUnitConversionApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemUnitConversionService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品/SKU单位换算关系 服务实现类
 * </p>
 */
@Service
public class ItemUnitConversionApiImpl implements IItemUnitConversionApi {

    @Resource
    private IItemUnitConversionService itemUnitConversionService;

    /**
     * 添加商品/SKU单位换算关系
     *
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addItemUnitConversion(ItemUnitConversionReqDto addReqDto) {
        // The Long produced by the service becomes the response payload without any check.
        return new RestResponse<>(itemUnitConversionService.addItemUnitConversion(addReqDto));
    }

    /**
     * 修改商品/SKU单位换算关系
     *
     * @param modifyReqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyItemUnitConversion(ItemUnitConversionReqDto modifyReqDto) {
        itemUnitConversionService.modifyItemUnitConversion(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchCreateItemUnitConversion(List<ItemUnitConversionReqDto> conversionReqDtoList) {
        // The whole list goes to the service in a single call. A null or empty list is not
        // screened here, so the service decides how to handle it.
        itemUnitConversionService.batchCreateItemUnitConversion(conversionReqDtoList);
        return RestResponse.VOID;
    }

    /**
     * 根据主键ID删除商品/SKU单位换算关系
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removeItemUnitConversion(String ids, Long instanceId) {
        // The ids string is not split or parsed here. It goes to the service together with
        // instanceId exactly as received.
        itemUnitConversionService.removeItemUnitConversion(ids, instanceId);
        return RestResponse.VOID;
    }


}
