/*
 * Serves item extend endpoints by forwarding each request to an item extend service whose bean is
 * chosen by name from configuration, then wrapping the outcome in RestResponse. addItemExtend
 * returns the service's Long; the others return the shared RestResponse.VOID once the service
 * returns, and exceptions propagate. Every method calls the same configured bean, so changing the
 * project property changes the implementation behind all of them at once.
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
 * <p>
 * 商品扩展服务实现类
 * </p>
 *
 */
@Service
public class ItemExtendApiImpl implements IItemExtendApi {

    /**
     * The bean name is resolved from ralrorix.dg.base.project, defaulting to tcbj. With the property
     * unset this injects the bean named tcbjItemExtendService, and a project value with no
     * matching bean fails injection at startup.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemExtendService")
    private IItemExtendService itemExtendService;

    @Override
    public RestResponse<Long> addItemExtend(ItemExtendReqDto addReqDto) {
        // The service result is returned as the body without a null check.
        return new RestResponse<>(itemExtendService.addItemExtend(addReqDto));
    }

    @Override
    public RestResponse<Void> addItemExtendBatch(List<ItemExtendReqDto> addReqDto){
        // The list goes to the service in one call; addItemExtend is not looped here.
        itemExtendService.addItemExtendBatch(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateImportData(List<ItemExtendImportDto> updateDto){
        itemExtendService.updateImportData(updateDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemExtend(ItemExtendReqDto modifyReqDto) {
        itemExtendService.modifyItemExtend(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyPrice(ItemExtendReqDto modifyReqDto) {
        // modifyPrice takes the same DTO as modifyItemExtend but calls a separate service method.
        itemExtendService.modifyPrice(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemExtend(String ids, Long instanceId) {
        // ids is forwarded as the raw string together with instanceId.
        itemExtendService.removeItemExtend(ids, instanceId);
        return RestResponse.VOID;
    }
}
