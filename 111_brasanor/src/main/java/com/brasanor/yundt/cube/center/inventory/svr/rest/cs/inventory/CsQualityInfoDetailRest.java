/*
 * Handles quality-inspection detail records over HTTP using two injected delegates. Add, batch
 * add, modify, remove, single release and batch release go to the command delegate. Lookup by id,
 * paged detail search, delivery-number details, warehouse details and release warehouses go to the
 * query delegate. Every method forwards its arguments unchanged and returns the delegate's
 * RestResponse. The controller keeps no state of its own.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsQualityInfoDetailApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsQualityInfoDetailQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsDeliveryNumDetailsQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsReleaseQualityInfoDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsDeliveryNumDetailsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQueryWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsWarehouseDetailsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/quality/info/detail")
public class CsQualityInfoDetailRest implements ICsQualityInfoDetailApi, ICsQualityInfoDetailQueryApi {

    /**
     * Target of the six state-changing calls, including both release operations.
     */
    @Resource
    private ICsQualityInfoDetailApi csQualityInfoDetailApi;

    /**
     * Target of the five read calls, three of which return PageInfo pages.
     */
    @Resource
    private ICsQualityInfoDetailQueryApi csQualityInfoDetailQueryApi;

    @Override
    public RestResponse<Long> addCsQualityInfoDetail(@RequestBody CsQualityInfoDetailReqDto addReqDto){
        return csQualityInfoDetailApi.addCsQualityInfoDetail(addReqDto);
    }

    /**
     * The whole list goes to the delegate in one call. Any per-item handling or partial failure is
     * decided there.
     */
    @Override
    public RestResponse<Void> batchAddQualityDetail(List<CsQualityInfoDetailReqDto> csQualityInfoDetailReqDtoList){
        return csQualityInfoDetailApi.batchAddQualityDetail(csQualityInfoDetailReqDtoList);
    }

    @Override
    public RestResponse<Void> modifyCsQualityInfoDetail(@RequestBody CsQualityInfoDetailReqDto modifyReqDto){
        return csQualityInfoDetailApi.modifyCsQualityInfoDetail(modifyReqDto);
    }

    /**
     * ids is forwarded as the raw path string. instanceId is required, so a request lacking it is
     * rejected by Spring before delegation.
     */
    @Override
    public RestResponse<Void> removeCsQualityInfoDetail(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId){
        return csQualityInfoDetailApi.removeCsQualityInfoDetail(ids, instanceId);
    }

    @Override
    public RestResponse<Void> releaseQualityInfoDetail(CsReleaseQualityInfoDetailReqDto releaseQualityInfoDetailReqDto){
        return csQualityInfoDetailApi.releaseQualityInfoDetail(releaseQualityInfoDetailReqDto);

    }

    /**
     * Batch release takes a list of the same request type used by releaseQualityInfoDetail. The
     * list is passed in a single delegate call, not looped over here.
     */
    @Override
    public RestResponse<Void> batchRelease(List<CsReleaseQualityInfoDetailReqDto> releaseQualityInfoDetailReqDtoList) {
        return csQualityInfoDetailApi.batchRelease(releaseQualityInfoDetailReqDtoList);
    }

    @Override
    public RestResponse<CsQualityInfoDetailRespDto> queryById(@PathVariable("id") Long id){
        return csQualityInfoDetailQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<CsQualityInfoDetailRespDto>> queryByPage(CsQualityInfoDetailQueryDto qualityInfoDetailQueryDto){
        return csQualityInfoDetailQueryApi.queryByPage(qualityInfoDetailQueryDto);
    }

    /**
     * Shares its query DTO type with getWarehouse. The same input yields delivery-number detail
     * rows here and warehouse detail rows there.
     */
    @Override
    public RestResponse<PageInfo<CsDeliveryNumDetailsRespDto>> getDeliveryNumDetails(CsDeliveryNumDetailsQueryDto deliveryNumDetailsQueryDto){
        return csQualityInfoDetailQueryApi.getDeliveryNumDetails(deliveryNumDetailsQueryDto);
    }

    @Override
    public RestResponse<PageInfo<CsWarehouseDetailsRespDto>> getWarehouse(CsDeliveryNumDetailsQueryDto deliveryNumDetailsQueryDto){
        return csQualityInfoDetailQueryApi.getWarehouse(deliveryNumDetailsQueryDto);
    }

    /**
     * Takes only a batch number and returns a plain list rather than a page, so the delegate's
     * result is not split into pages here.
     */
    @Override
    public RestResponse<List<CsQueryWarehouseRespDto>> queryReleaseWarehouse(String batchNo){
        return csQualityInfoDetailQueryApi.queryReleaseWarehouse(batchNo);
    }

}
