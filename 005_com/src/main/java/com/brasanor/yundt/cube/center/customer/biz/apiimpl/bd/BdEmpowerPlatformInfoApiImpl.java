/*
 * Exposes platform-authorization detail operations as the Spring bean bd_IEmpowerPlatformInfoApi
 * by overriding four adapter methods and passing their arguments straight to the injected
 * IEmpowerPlatformInfoService. Three of them make the service call and return RestResponse.VOID.
 * The import instead wraps the service's String result in a new RestResponse. Exceptions from the
 * service reach the caller, since none are caught here.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformInfoApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmpowerPlatformInfoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  平台授权详情
 * </p>
 *
 *
 */
@Service("bd_IEmpowerPlatformInfoApi")
public class BdEmpowerPlatformInfoApiImpl extends AbstractEmpowerPlatformInfoApiImpl{
    /**
     * The bean name is built from ralrorix.dg.base.project, so the injected service follows the
     * configured project prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmpowerPlatformInfoService")
    private IEmpowerPlatformInfoService empowerPlatformInfoService;

    @Override
    public RestResponse<Void> addEmpowerPlatformInfoList(EmpowerInfoReqDto empowerInfoReqDto) {
        this.empowerPlatformInfoService.addEmpowerPlatformInfoList(empowerInfoReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyEmpowerPlatformInfo(EmpowerPlatformInfoReqDto modifyReqDto) {
        this.empowerPlatformInfoService.modifyEmpowerPlatformInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeEmpowerPlatformInfo(String ids, Long instanceId) {
        // Both the id string and instanceId go to the service as given, with no null check or
        // parsing at this level.
        this.empowerPlatformInfoService.removeEmpowerPlatformInfo(ids,instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> empowerImport(ImportDto importDto) {
        // The String returned by the service import becomes the response payload.
        return new RestResponse<>(empowerPlatformInfoService.empowerImport(importDto));
    }
}
