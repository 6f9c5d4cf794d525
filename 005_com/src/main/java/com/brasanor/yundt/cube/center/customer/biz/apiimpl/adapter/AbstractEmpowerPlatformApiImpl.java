/*
 * Serves the seller-platform authorisation API by delegating every endpoint to the injected
 * platform service. Import and add return a value from the service, a String result and a new id,
 * wrapped in a RestResponse. Modify, remove and the three list-driven operations, OA sync, stock
 * relation and stock update, return RestResponse.VOID. Unlike most sibling adapters here, remove
 * takes only ids, with no instanceId.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmpowerPlatformApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmpowerPlatformService;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * 卖家授权平台应用接口ApiImpl
 * </p>
 */
public abstract class AbstractEmpowerPlatformApiImpl implements IEmpowerPlatformApi {

    /**
     * The bean is resolved as "<ralrorix.dg.base.project>_IEmpowerPlatformService", e.g.
     * "demo_IEmpowerPlatformService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmpowerPlatformService")
    private IEmpowerPlatformService empowerPlatformService;

	@Override
	public RestResponse<String> platformImport(ImportDto importDto) {
		// The String the service produces for the import is passed back as the payload without
		// being read here.
		String result = empowerPlatformService.platformImport(importDto);
		return new RestResponse<String>(result);
	}

	@Override
	public RestResponse<Long> addEmpowerPlatform(EmpowerPlatformReqDto addReqDto) {
		Long id = empowerPlatformService.addEmpowerPlatform(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> modifyEmpowerPlatform(EmpowerPlatformReqDto modifyReqDto) {
		empowerPlatformService.modifyEmpowerPlatform(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeEmpowerPlatform(String ids) {
		// Only the ids String is passed on; no instance id takes part in this delete.
		empowerPlatformService.removeEmpowerPlatform(ids);
        return RestResponse.VOID;
	}

    @Override
    public RestResponse<Void> oaPlatformSync(List<EmpowerPlatformReqDto> empowerPlatformReqDtoList) {
        // The whole list of platform request objects is handed to the service in one call; the
        // adapter does not split or filter it.
        empowerPlatformService.oaPlatformSync(empowerPlatformReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> stockRelationPlatform(List<Long> ids) {
        // The id list goes to the service as given, so empty or duplicate ids are the service's
        // concern.
        empowerPlatformService.stockRelationPlatform(ids);
        return RestResponse.VOID;
    }

	@Override
	public RestResponse<Void> stockUpdatePlatform(List<Long> ids) {
		// Same shape as stockRelationPlatform but routed to the service's update operation instead
		// of its relation operation.
		empowerPlatformService.stockUpdatePlatform(ids);
		return RestResponse.VOID;
	}
}
