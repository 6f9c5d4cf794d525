/*
 * Exposes virtual inventory operations by handing each call to an injected collaborator and
 * wrapping the outcome in a RestResponse. Queries go to the virtual inventory service.
 * Initialisation asks the logic inventory total query API to query and send change logs, and
 * preemption goes to the inventory calculation service. No state is kept beyond the three injected
 * fields, and calls need no order.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryTotalQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.IVirtualInventoryApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IVirtualInventoryService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a bean under its default name; the bd_ subclass registers the same behaviour again
 * as bd_VirtualInventoryApi.
 */
@Service
public class VirtualInventoryApiImpl implements IVirtualInventoryApi {

    @Resource
    IVirtualInventoryService virtualInventoryService;
    @Resource
    ICsLogicInventoryTotalQueryApi csLogicInventoryTotalQueryApi;
    @Autowired
    ICalcInventoryService calcInventoryService;

    @Override
    public RestResponse<Void> initByLogicInventory() {
        // No fields are set on this request before it is sent.
        CsInventoryTotalQueryReqDto csInventoryTotalQueryReqDto = new CsInventoryTotalQueryReqDto();
        // The unwrapped data is discarded, so the caller gets VOID whatever that data holds.
        RestResponseHelper.extractData(this.csLogicInventoryTotalQueryApi.queryAndSendChangeLog(csInventoryTotalQueryReqDto));
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> preemptVirtualByLogic(PreemptDto param) {
        // The effect of preemptVirtual on the dto is the whole effect; the caller gets VOID unless
        // it throws.
        this.calcInventoryService.preemptVirtual(param);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<VirtualInventoryRespDto> queryById(Long id) {
        // A null from the service becomes a response with null data rather than an error, as in
        // the other query methods below.
        return new RestResponse<>(this.virtualInventoryService.queryById(id));
    }

    @Override
    public RestResponse<VirtualInventoryRespDto> queryByCargoCode(String cargoCode, String warehouseCode) {
        return new RestResponse<>(this.virtualInventoryService.queryByCargoCode(cargoCode, warehouseCode));
    }

    @Override
    public RestResponse<List<VirtualInventoryRespDto>> queryByCargoCodes(List<String> cargoCodes, String warehouseCode) {
        return new RestResponse<>(this.virtualInventoryService.queryByCargoCodes(cargoCodes, warehouseCode));
    }

    @Override
    public RestResponse<PageInfo<VirtualInventoryRespDto>> queryByPage(InventoryQueryReqDto virtualInventoryQueryReqDto) {
        return new RestResponse<>(this.virtualInventoryService.queryByPage(virtualInventoryQueryReqDto));
    }

    @Override
    public RestResponse<InventorySummaryRespDto> querySummary(InventoryQueryReqDto virtualInventoryQueryReqDto) {
        return new RestResponse<>(this.virtualInventoryService.querySummary(virtualInventoryQueryReqDto));
    }
}
