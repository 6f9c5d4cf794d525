/*
 * Serves the seller authorisation-detail API by forwarding requests to the injected detail
 * service. Adding takes one EmpowerInfoReqDto and calls the service's list-add operation, so one
 * request can cover several detail rows. Modify and remove return RestResponse.VOID, and import
 * returns the service's String result wrapped in a RestResponse. There is no single-item add
 * endpoint in this class.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmpowerPlatformInfoApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmpowerPlatformInfoService;

import javax.annotation.Resource;

/**
 * <p>
 * 卖家授权明细应用接口ApiImpl
 * </p>
 */
public abstract class AbstractEmpowerPlatformInfoApiImpl implements IEmpowerPlatformInfoApi {

    /**
     * Binds to the bean named "<ralrorix.dg.base.project>_IEmpowerPlatformInfoService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmpowerPlatformInfoService")
    private IEmpowerPlatformInfoService empowerPlatformInfoService;

    @Override
    public RestResponse<Void> addEmpowerPlatformInfoList(EmpowerInfoReqDto empowerInfoReqDto) {
        // The request object is passed whole; turning it into individual detail records is done by
        // the service.
        empowerPlatformInfoService.addEmpowerPlatformInfoList(empowerInfoReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyEmpowerPlatformInfo(EmpowerPlatformInfoReqDto modifyReqDto) {
        empowerPlatformInfoService.modifyEmpowerPlatformInfo(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeEmpowerPlatformInfo(String ids, Long instanceId) {
        // The ids String and instanceId are forwarded without parsing.
        empowerPlatformInfoService.removeEmpowerPlatformInfo(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> empowerImport(ImportDto importDto) {
        // The diamond operator infers RestResponse<String> from the return type, and the service's
        // String result becomes the payload.
        return new RestResponse<>(empowerPlatformInfoService.empowerImport(importDto));
    }
}
