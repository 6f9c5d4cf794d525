/*
 * Exposes area add, modify and remove under the hd_IAreaApi bean name by forwarding each call to
 * the project-selected IAreaService and wrapping the outcome in a RestResponse; all other area API
 * behaviour comes from AbstractAreaApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.AreaReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractAreaApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IAreaService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_IAreaApi")
public class HdAreaApiImpl extends AbstractAreaApiImpl {

    /**
     * The bean name comes from the ralrorix.dg.base.project property, so the configured project
     * decides which area service implementation is injected.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IAreaService")
    private IAreaService areaService;

    @Override
    public RestResponse<Long> addArea(AreaReqDto addReqDto) {
        // The id returned by the service becomes the response payload, and any exception it throws
        // reaches the caller because nothing here catches it.
        return new RestResponse<>(areaService.addArea(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyArea(AreaReqDto modifyReqDto) {
        areaService.modifyArea(modifyReqDto);
        // Void operations return the shared RestResponse.VOID constant instead of building a new
        // response.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeArea(String ids, Long instanceId) {
        areaService.removeArea(ids, instanceId);
        return RestResponse.VOID;
    }
}
