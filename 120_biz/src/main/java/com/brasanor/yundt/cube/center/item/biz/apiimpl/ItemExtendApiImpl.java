/*
 * Exposes item extension operations: adding one or a batch of extensions, updating imported data,
 * modifying an extension or its price, and removing by ids. Each call is forwarded to the
 * extension service, and a fresh or shared empty RestResponse is returned. That service bean is
 * chosen by the project.domain.prefix property, defaulting to the prefix tcbj.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemExtendApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>商品扩展 API 实现 </p>
 *
 */
@Service
public class ItemExtendApiImpl implements IItemExtendApi {

    @Resource(name = "${project.domain.prefix:tcbj}ItemExtendService")
    private IItemExtendService itemExtendService;

    @Override
    public RestResponse<Long> addItemExtend(ItemExtendReqDto addReqDto) {
        // Returns the Long that the service produces for the new extension.
        return new RestResponse<Long>(this.itemExtendService.addItemExtend(addReqDto));
    }

    @Override
    public RestResponse<Void> addItemExtendBatch(List<ItemExtendReqDto> addReqDto) {
        this.itemExtendService.addItemExtendBatch(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateImportData(List<ItemExtendImportDto> updateDto) {
        this.itemExtendService.updateImportData(updateDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemExtend(ItemExtendReqDto modifyReqDto) {
        this.itemExtendService.modifyItemExtend(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyPrice(ItemExtendReqDto modifyReqDto) {
        this.itemExtendService.modifyPrice(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemExtend(String ids, Long instanceId) {
        // The id string and instance id go through as received; any splitting or parsing of ids is
        // left to the service.
        this.itemExtendService.removeItemExtend(ids, instanceId);
        return RestResponse.VOID;
    }
}
