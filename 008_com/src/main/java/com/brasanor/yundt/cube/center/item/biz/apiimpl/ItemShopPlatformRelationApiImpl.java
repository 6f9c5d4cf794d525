/*
 * Serves item shop-platform relation endpoints by delegating to the injected relation service and
 * wrapping the results in RestResponse. Add returns the service's Long, and modify and remove
 * return the shared RestResponse.VOID after the service returns.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemShopPlatformRelationApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopPlatformRelationReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemShopPlatformRelationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品店铺平台关联服务实现类
 * </p>
 *
 */
@Service
public class ItemShopPlatformRelationApiImpl implements IItemShopPlatformRelationApi {

    @Resource
    private IItemShopPlatformRelationService itemShopPlatformRelationService;

    @Override
    public RestResponse<Long> addItemShopPlatformRelation(ItemShopPlatformRelationReqDto addReqDto) {
        // The Long from the service becomes the response body without a null check.
        return new RestResponse<>(itemShopPlatformRelationService.addItemShopPlatformRelation(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyItemShopPlatformRelation(ItemShopPlatformRelationReqDto modifyReqDto) {
        itemShopPlatformRelationService.modifyItemShopPlatformRelation(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemShopPlatformRelation(String ids, Long instanceId) {
        // ids is passed on as the raw string along with instanceId.
        itemShopPlatformRelationService.removeItemShopPlatformRelation(ids, instanceId);
        return RestResponse.VOID;
    }
}
