/*
 * Routes item authorization requests to the injected empower service, with one delegate call per
 * endpoint, and wraps the results in RestResponse. Only initEmpowerInfo returns a body, which is
 * the import result DTO built by the service. The others return the shared RestResponse.VOID once
 * the service call returns, and any exceptions pass straight through. The class holds no state
 * besides the injected service.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemEmpowerApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerCallbackReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ImportEmpowerResultRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemEmpowerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品授权服务实现类
 * </p>
 *
 */
@Service
public class ItemEmpowerApiImpl implements IItemEmpowerApi {

    @Resource
    private IItemEmpowerService itemEmpowerService;

    @Override
    public RestResponse<Void> addItemEmpower(List<ItemEmpowerReqDto> addReqDto) {
        // The whole list is handed over in one call; this class has no single-record add.
        itemEmpowerService.addItemEmpower(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemEmpower(ItemEmpowerReqDto modifyReqDto) {
        itemEmpowerService.modifyItemEmpower(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemEmpowerBatch(ItemEmpowerReqDto modifyReqDto) {
        // modifyItemEmpowerBatch takes a single DTO, not a list, so any batch content must travel
        // inside that DTO.
        itemEmpowerService.modifyItemEmpowerBatch(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemEmpower(String ids, Long instanceId) {
        // ids is passed as the raw string along with instanceId; parsing is left to the service.
        itemEmpowerService.removeItemEmpower(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> itemEmpowerCallback(ItemEmpowerCallbackReqDto itemEmpowerCallbackReqDto){
        // The callback payload is forwarded unchanged, and the response carries no data from the
        // callback handling.
        itemEmpowerService.itemEmpowerCallback(itemEmpowerCallbackReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ImportEmpowerResultRespDto> initEmpowerInfo(ImportDto importDto){
        // The import result from the service is returned as the body without inspection.
        return new RestResponse<>(itemEmpowerService.initEmpowerInfo(importDto));
    }
}
