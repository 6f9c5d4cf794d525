/*
 * Exposes the EAS cost-organisation API by handing each request unchanged to the injected service
 * and wrapping the outcome in a RestResponse. Create returns the new id as the payload. Batch add,
 * modify and remove return the shared RestResponse.VOID. The class is abstract, so a concrete
 * subclass supplies the instance, and the service field must be injected before any endpoint is
 * called.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEasCostOrgApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEasCostOrgService;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * eas成本域 应用接口ApiImpl
 * </p>
 */
public abstract class AbstractEasCostOrgApiImpl implements IEasCostOrgApi {

    /**
     * The bean is looked up by name from the ralrorix.dg.base.project property, so "demo" yields
     * "demo_IEasCostOrgService". Startup fails if no bean carries that exact name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEasCostOrgService")
    private IEasCostOrgService easCostOrgService;

	@Override
	public RestResponse<Long> addEasCostOrg(EasCostOrgReqDto addReqDto) {
		// Whatever id the service returns, including null, is wrapped as is; this adapter does no
		// checking of its own.
		Long id = easCostOrgService.addEasCostOrg(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> addBatchEasCostOrg(List<EasCostOrgReqDto> easCostOrgReqDtoList) {
		// The whole list goes to the service in one call, so how an empty list or a failing
		// element is handled is decided there.
		easCostOrgService.addBatchEasCostOrg(easCostOrgReqDtoList);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> modifyEasCostOrg(EasCostOrgReqDto modifyReqDto) {
		easCostOrgService.modifyEasCostOrg(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeEasCostOrg(String ids, Long instanceId) {
		// ids arrives as a single String and is not split here; parsing it and scoping the delete
		// by instanceId are left to the service.
		easCostOrgService.removeEasCostOrg(ids, instanceId);
        return RestResponse.VOID;
	}

}
