/*
 * Exposes channel-warehouse operations behind the IChannelWarehouseApi contract, mostly by handing
 * each call to IChannelWarehouseService and wrapping the result in a RestResponse. Calls that
 * return no data give back the shared RestResponse.VOID once the service call returns. The
 * warehouse-code check does not go through the service; it queries IChannelWarehouseDomain
 * directly with an example entity. Both collaborators are field-injected by Spring, so the methods
 * depend on the container having populated them.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.WarehouseRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.WarehouseRelationRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelWarehouseService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseDomain;
import com.ralrorix.dg.base.center.share.eo.ChannelWarehouseEo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class ChannelWarehouseApiImpl implements IChannelWarehouseApi {

    private static final Logger log = LoggerFactory.getLogger(ChannelWarehouseApiImpl.class);

    /**
     * Service that receives the delegated calls; this adapter does no validation or conversion of
     * its own around them.
     */
    @Autowired
    IChannelWarehouseService channelWarehouseService;

    /**
     * Used only by checkWarehouseCode, which skips the service layer and queries entity rows
     * directly.
     */
    @Autowired
    IChannelWarehouseDomain channelWarehouseDomain;

    @Override
    public RestResponse<Long> add(ChannelWarehouseAddReqDto addReqDto) {
        return new RestResponse<>(channelWarehouseService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, ChannelWarehouseUpdateReqDto updateReqDto) {
        return RestResponse.VOID;
    }

    /**
     * Any exception from the service propagates to the caller; RestResponse.VOID is returned only
     * when the update completes normally.
     */
    @Override
    public RestResponse<Void> updateByWarehouseCode(String warehouseCode, ChannelWarehouseUpdateReqDto updateReqDto) {
        channelWarehouseService.updateByWarehouseCode(warehouseCode, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        channelWarehouseService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * The response carries no data, so a caller learns that the rebuild for this warehouse code
     * failed only through a thrown exception.
     */
    @Override
    public RestResponse<Void> rebuildShareInventory(String warehouseCode) {
        channelWarehouseService.rebuildShareInventory(warehouseCode);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ChannelWarehouseRespDto> queryByPrimaryKey(Long id) {
        return new RestResponse<>(channelWarehouseService.selectByPrimaryKey(id));
    }

    @Override
    public RestResponse<ChannelWarehouseRespDto> queryByChannelCode(String channelCode) {
        return new RestResponse<>(channelWarehouseService.queryByChannelCode(channelCode));
    }

    @Override
    public RestResponse<ChannelWarehouseRespDto> queryByWarehouseCode(String warehouseCode) {
        return new RestResponse<>(channelWarehouseService.queryByWarehouseCode(warehouseCode));
    }

    @Override
    public RestResponse<Boolean> checkWarehouseCode(String warehouseCode) {
        // Builds a probe entity carrying only the warehouse code, which selectList uses as its
        // filter.
        ChannelWarehouseEo eo = new ChannelWarehouseEo();
        eo.setWarehouseCode(warehouseCode);
        List<ChannelWarehouseEo> result = channelWarehouseDomain.selectList(eo);
        // The answer is the inverse of the lookup: true means no row with this code exists, so the
        // code is free, and false means at least one does. A null result counts the same as an
        // empty list, because CollectionUtils.isNotEmpty returns false for both.
        return CollectionUtils.isNotEmpty(result) ? new RestResponse<>(false) : new RestResponse<>(true);
    }

    @Override
    public RestResponse<Boolean> checkChannelWarehouseOverall(Long groupId) {
        return new RestResponse<>(channelWarehouseService.checkChannelWarehouseOverall(groupId));
    }

    /**
     * The PageHelper PageInfo built by the service, holding the rows and paging totals, is wrapped
     * as it is, with no re-paging here.
     */
    @Override
    public RestResponse<PageInfo<ChannelWarehousePageRespDto>> queryByPage(ChannelWarehouseQueryDto queryDto) {
        return new RestResponse<>(channelWarehouseService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<List<ChannelWarehouseRespDto>> queryByCodes(Set<String> channelWarehouseCodes) {
        return new RestResponse<>(channelWarehouseService.queryByCodes(channelWarehouseCodes));
    }

    @Override
    public RestResponse<Map<String, List<ChannelWarehouseRespDto>>> queryByLogicWarehouseCodes(Set<String> logicWarehouseCodes) {
        return new RestResponse<>(channelWarehouseService.queryByLogicWarehouseCodes(logicWarehouseCodes));
    }

    @Override
    public RestResponse<PageInfo<WarehouseRelationRespDto>> queryWarehouseRelation(WarehouseRelationReqDto queryDto) {
        return new RestResponse<>(channelWarehouseService.queryWarehouseRelation(queryDto));
    }

}
