/*
 * Exposes channel inventory operations as REST responses by handing each call to one of two
 * injected services. Initialization and every query go to the channel inventory service, while
 * preemption and its release go to the calculation service. No method adds logic of its own. Each
 * either wraps the service result in a new RestResponse or returns the shared void response once
 * the call returns. There is no try/catch, so any exception from a service reaches the caller
 * unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.CargoStorageTotalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.CargoStorageTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.InventoryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelInventoryService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class ChannelInventoryApiImpl implements IChannelInventoryApi {

    private static final Logger log = LoggerFactory.getLogger(ChannelInventoryApiImpl.class);

    /**
     * Serves initByVirtualInventoryChange, querySummary and all four query methods below.
     */
    @Autowired
    IChannelInventoryService channelInventoryService;

    /**
     * Used here only by preempt and releasePreempt, which forward their DTOs untouched.
     */
    @Autowired
    ICalcInventoryService calcInventoryService;

    @Override
    public RestResponse<Void> initByVirtualInventoryChange(List<InventoryChangeReqDto> inventoryChangeReqDtos) {
        // The change list is forwarded as given; the void response carries no data, so the caller
        // learns of a failure only through an exception.
        channelInventoryService.initByVirtualInventoryChange(inventoryChangeReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<InventorySummaryRespDto> querySummary(InventoryQueryReqDto reqDto) {
        return new RestResponse<>(channelInventoryService.querySummary(reqDto));
    }

    @Override
    public RestResponse<Void> preempt(PreemptDto param) {
        // There is no @Transactional here, unlike preempt in ChannelInventoryExposedApiImpl, and
        // no field of the DTO is filled in before forwarding.
        calcInventoryService.preempt(param);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> releasePreempt(ReleasePreemptDto param) {
        // validNegative is left as the caller set it, whereas the exposed API's releasePreempt
        // forces it to false.
        calcInventoryService.releasePreempt(param);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ChannelInventoryRespDto> queryById(Long id) {
        return new RestResponse<>(channelInventoryService.queryById(id));
    }

    @Override
    public RestResponse<List<ChannelInventoryQueryRespDto>> queryByItem(ChannelInventoryQueryReqDto channelInventoryQueryReqDto) {
        return new RestResponse<>(channelInventoryService.queryByItem(channelInventoryQueryReqDto));
    }

    @Override
    public RestResponse<List<ChannelInventoryRespDto>> queryByCargoCodes(List<String> cargoCodes, String warehouseCode) {
        // Both arguments pass through unchanged, so any filtering by warehouse code is the
        // service's.
        return new RestResponse<>(channelInventoryService.queryByCargoCodes(cargoCodes, warehouseCode));
    }

    @Override
    public RestResponse<PageInfo<CargoStorageTotalRespDto>> queryInventoryItemSku(CargoStorageTotalReqDto reqDto) {
        // The service's PageInfo is returned as is, with its paging totals intact.
        return new RestResponse<>(channelInventoryService.queryInventoryItemSku(reqDto));
    }
}
