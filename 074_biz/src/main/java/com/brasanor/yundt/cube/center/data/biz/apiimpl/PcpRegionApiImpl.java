/*
 * Exposes the write side of the region API (add, modify, remove and batch operations) by
 * forwarding each request DTO to IPcpRegionService. Only add returns a value, the new region id.
 * The other three return the shared RestResponse.VOID once the service call finishes without
 * throwing.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IPcpRegionApi;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.biz.service.IPcpRegionService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 行政区域表 API 实现
 * </p>
 *
 */
@Service
public class PcpRegionApiImpl implements IPcpRegionApi {

    /**
     * Injected by Spring and shared by all four methods.
     */
    @Resource
    private IPcpRegionService pcpRegionService;

    @Override
    public RestResponse<Long> addPcpRegion(PcpRegionReqDto addReqDto) {
        return new RestResponse<>(pcpRegionService.addPcpRegion(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPcpRegion(PcpRegionReqDto modifyReqDto) {
        pcpRegionService.modifyPcpRegion(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * ids arrives as a single String and is passed through unparsed, together with instanceId.
     */
    @Override
    public RestResponse<Void> removePcpRegion(String ids, Long instanceId) {
        pcpRegionService.removePcpRegion(ids, instanceId);
        return RestResponse.VOID;
    }

    /**
     * The whole list goes to the service in one call.
     */
    @Override
    public RestResponse<Void> batchOperation(List<PcpRegionReqDto> list) {
        pcpRegionService.batchOperation(list);
        return RestResponse.VOID;
    }
}
