/*
 * Serves item statistics endpoints by delegating each call to the injected statistics service and
 * wrapping the outcome in RestResponse. addItemStatistics returns the service's Long. The rest
 * return the shared RestResponse.VOID once the service returns, so a service exception reaches the
 * caller instead. No ordering state is kept here; moveUp and moveDown leave all position changes
 * to the service.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemStatisticsApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMoveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatisticsReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemStatisticsService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品统计项服务实现类
 * </p>
 *
 */
@Service
public class ItemStatisticsApiImpl implements IItemStatisticsApi {

    @Resource
    private IItemStatisticsService itemStatisticsService;

    @Override
    public RestResponse<Long> addItemStatistics(ItemStatisticsReqDto addReqDto) {
        return new RestResponse<>(itemStatisticsService.addItemStatistics(addReqDto));
    }

    @Override
    public RestResponse<Void> addBatchItemStatistics(List<ItemStatisticsReqDto> reqDtos) {
        itemStatisticsService.addBatchItemStatistics(reqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemStatistics(ItemStatisticsReqDto modifyReqDto) {
        itemStatisticsService.modifyItemStatistics(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemStatistics(String ids, Long instanceId) {
        // There are two removal paths: this one takes a raw ids string plus instanceId, while
        // removeStatistics below takes a single Long id.
        itemStatisticsService.removeItemStatistics(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeStatistics(Long id) {
        itemStatisticsService.removeStatistics(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> enableStatisticsItem(Long id) {
        // Only the id is passed and no enabled flag is sent, so the resulting state is decided by
        // the service.
        itemStatisticsService.enableStatisticsItem(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> moveUp(ItemMoveReqDto reqDto) {
        itemStatisticsService.moveUp(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> moveDown(ItemMoveReqDto reqDto) {
        // moveDown takes the same ItemMoveReqDto as moveUp and differs only in the service method
        // it calls.
        itemStatisticsService.moveDown(reqDto);
        return RestResponse.VOID;
    }
}
