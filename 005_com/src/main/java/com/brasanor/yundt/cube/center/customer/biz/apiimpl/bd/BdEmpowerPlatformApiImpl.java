/*
 * Exposes platform-authorization operations as the Spring bean bd_IEmpowerPlatformApi by
 * overriding seven methods of the abstract adapter and passing each argument, unchanged, to the
 * injected IEmpowerPlatformService. Methods that have a result wrap the service's return value in
 * a new RestResponse. The others call the service and then return RestResponse.VOID. The injected
 * service is the only state, and nothing here catches exceptions, so any exception from the
 * service reaches the caller.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmpowerPlatformService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  平台授权
 * </p>
 */
@Service("bd_IEmpowerPlatformApi")
public class BdEmpowerPlatformApiImpl extends AbstractEmpowerPlatformApiImpl{
    /**
     * The bean name comes from the ralrorix.dg.base.project property, so a service bean with that
     * prefix must exist for injection to succeed.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmpowerPlatformService")
    private IEmpowerPlatformService empowerPlatformService;

    @Override
    public RestResponse<String> platformImport(ImportDto importDto) {
        // The String produced by the service import becomes the response payload.
        return new RestResponse<>(empowerPlatformService.platformImport(importDto));
    }

    @Override
    public RestResponse<Long> addEmpowerPlatform(EmpowerPlatformReqDto addReqDto) {
        // The service's Long result becomes the response payload unchanged.
        return new RestResponse<>(empowerPlatformService.addEmpowerPlatform(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyEmpowerPlatform(EmpowerPlatformReqDto modifyReqDto) {
        this.empowerPlatformService.modifyEmpowerPlatform(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeEmpowerPlatform(String ids) {
        // The ids arrive as one String, and any splitting or parsing of it is left to the service.
        this.empowerPlatformService.removeEmpowerPlatform(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> oaPlatformSync(List<EmpowerPlatformReqDto> empowerPlatformReqDtoList) {
        this.empowerPlatformService.oaPlatformSync(empowerPlatformReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> stockRelationPlatform(List<Long> ids) {
        this.empowerPlatformService.stockRelationPlatform(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> stockUpdatePlatform(List<Long> ids) {
        this.empowerPlatformService.stockUpdatePlatform(ids);
        return RestResponse.VOID;
    }
}
