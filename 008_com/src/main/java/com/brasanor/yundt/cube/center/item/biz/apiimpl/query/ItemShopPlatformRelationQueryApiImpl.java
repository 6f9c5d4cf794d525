/*
 * Serves shop–platform relation queries, forwarding both calls to one service and wrapping its
 * result in a RestResponse with no extra handling.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemShopPlatformRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemShopPlatformRelationQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemShopPlatformRelationService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 店铺与平台关系表查询实现类
 * </p>
 *
 */
@Service
public class ItemShopPlatformRelationQueryApiImpl implements IItemShopPlatformRelationQueryApi {

    /**
     * Injected by type, this is the sole dependency.
     */
    @Resource
    private IItemShopPlatformRelationService itemShopPlatformRelationService;

    @Override
    public RestResponse<ItemShopPlatformRelationRespDto> queryById(Long id) {
        // The result passes through unchanged, null included.
        return new RestResponse<>(itemShopPlatformRelationService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ItemShopPlatformRelationRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Filter, page number and page size reach the service as given, so any paging rules live
        // there.
        return new RestResponse<>(itemShopPlatformRelationService.queryByPage(filter, pageNum, pageSize));
    }
}
