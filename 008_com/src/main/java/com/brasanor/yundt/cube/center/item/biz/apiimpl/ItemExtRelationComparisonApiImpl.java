/*
 * Serves item comparison-relation endpoints by delegating to one injected comparison service and
 * wrapping the results in RestResponse. addItemRelationComparison and addComparisonRelation return
 * a Long, getCenterItemByChannelItem returns a list of centre item DTOs, and the rest return the
 * shared RestResponse.VOID. The only logic of its own is in the list-based
 * removeItemRelationComparison overload, which turns string ids into Long values before calling
 * the service.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemExtRelationComparisonApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemComparisonRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCenterListRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtRelationComparisonService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>商品对照服务实现类</p>
 *
 */
@Service
public class ItemExtRelationComparisonApiImpl implements IItemExtRelationComparisonApi {

    /**
     * The field name drops the Ext part of the service interface name; every method here calls
     * through it.
     */
    @Resource
    private IItemExtRelationComparisonService itemRelationComparisonService;

    @Override
    public RestResponse<Long> addItemRelationComparison(ItemExtRelationComparisonReqDto addReqDto) {
        return new RestResponse<>(itemRelationComparisonService.addItemRelationComparison(addReqDto));
    }

    @Override
    public RestResponse<Long> addComparisonRelation(ItemComparisonRelationReqDto relationReqDto) {
        return new RestResponse<>(itemRelationComparisonService.addComparisonRelation(relationReqDto));
    }

    @Override
    public RestResponse<Void> modifyItemRelationComparison(ItemExtRelationComparisonReqDto modifyReqDto) {
        itemRelationComparisonService.modifyItemRelationComparison(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemRelationComparison(String ids, Long instanceId) {
        // This overload forwards the raw ids string plus instanceId, while the list overload below
        // parses the ids itself.
        itemRelationComparisonService.removeItemRelationComparison(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemRelationComparison(List<String> ids) {
        // Builds a new list rather than changing the caller's, and keeps order and duplicates, so
        // ["12","7","12"] becomes [12, 7, 12].
        List<Long> idList = new ArrayList<>();
        for(String id : ids){
            // Long.valueOf throws NumberFormatException for a null or non-numeric entry such as
            // "12a". All conversion happens before the service call, so one bad entry means the
            // service is never called. A null list fails at the loop with NullPointerException,
            // and an empty list passes an empty idList on.
            idList.add(Long.valueOf(id));
        }
        itemRelationComparisonService.removeItemRelationComparison(idList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteRelationById(Long id){
        itemRelationComparisonService.deleteRelationById(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addChannelItemRelation(List<ItemChannelRelationReqDto> channelRelationReqDtos){
        itemRelationComparisonService.addChannelItemRelation(channelRelationReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> relationImport(List<ItemComparisonRelationReqDto> comparisonReqDtos){
        itemRelationComparisonService.relationImport(comparisonReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<ItemCenterListRespDto>> getCenterItemByChannelItem(List<ItemChannelRelationReqDto> channelRelationReqDtos){
        // The service's list is returned as the body without filtering.
        return new RestResponse<>(itemRelationComparisonService.getCenterItemByChannelItem(channelRelationReqDtos));
    }

    @Override
    public RestResponse<Void> updateRelationStateNo(List<Long> ids){
        itemRelationComparisonService.updateRelationStateNo(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateOrInsertItemRelation(List<ItemExtRelationComparisonReqDto> reqDtoList) {
        itemRelationComparisonService.updateOrInsertItemRelation(reqDtoList);
        return RestResponse.VOID;
    }
}
