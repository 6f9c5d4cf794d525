/*
 * Forwards create, update and delete requests for unit conversion change records to the record
 * service, with one call per method. The add result is wrapped in a RestResponse, and the other
 * two methods return RestResponse.VOID once the service returns. Exceptions from the service
 * propagate unchanged because nothing here catches them.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemUnitConversionRecordApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionRecordReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemUnitConversionRecordService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品/SKU单位换算关系变更记录 服务实现类
 * </p>
 */
@Service
public class ItemUnitConversionRecordApiImpl implements IItemUnitConversionRecordApi {

    @Resource
    private IItemUnitConversionRecordService itemUnitConversionRecordService;

    /**
     * 添加商品/SKU单位换算关系变更记录
     *
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addItemUnitConversionRecord(ItemUnitConversionRecordReqDto addReqDto) {
        // The Long returned by the service is used directly as the response payload.
        return new RestResponse<>(itemUnitConversionRecordService.addItemUnitConversionRecord(addReqDto));
    }

    /**
     * 修改商品/SKU单位换算关系变更记录
     *
     * @param modifyReqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyItemUnitConversionRecord(ItemUnitConversionRecordReqDto modifyReqDto) {
        itemUnitConversionRecordService.modifyItemUnitConversionRecord(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * 根据主键ID删除商品/SKU单位换算关系变更记录
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removeItemUnitConversionRecord(String ids, Long instanceId) {
        // ids arrives as one string and is passed on unparsed. The service decides its format and
        // how instanceId limits the removal.
        itemUnitConversionRecordService.removeItemUnitConversionRecord(ids, instanceId);
        return RestResponse.VOID;
    }


}
