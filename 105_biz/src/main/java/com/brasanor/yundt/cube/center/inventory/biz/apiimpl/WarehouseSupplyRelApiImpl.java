/*
 * Handles warehouse supply relations: add, modify and remove, two bulk imports, and a lookup of
 * warehouse codes by organisation, all delegated to the injected relation service. Add is the only
 * one that does more than delegate: it first asks the customer query API for the current user's
 * organisation id and writes it onto the request. Any organisation id sent by the caller is
 * therefore overwritten.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseSupplyRelApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BizImportRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseSupplyRelService;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.BaseImportRespDto;
import com.brasanor.yundt.cube.center.inventory.vo.DeliveryConfigVo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WarehouseSupplyRelApiImpl implements IWarehouseSupplyRelApi {

	@Resource
	private IWarehouseSupplyRelService warehouseSupplyRelService;

	@Resource
    private ICustomerExtQueryApi customerExtQueryApi;
	
	@Override
	public RestResponse<Long> addWarehouseSupplyRel(WarehouseSupplyRelReqDto addReqDto) {
		// getData() is read without checking the response, so the stored organisation id is
		// whatever the customer API returned, null included. The caller's DTO object is changed in
		// place.
		addReqDto.setOrganizationId(customerExtQueryApi.queryCurrentUserOrgId().getData());
		return new RestResponse<>(warehouseSupplyRelService.addWarehouseSupplyRel(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyWarehouseSupplyRel(WarehouseSupplyRelReqDto modifyReqDto) {
		warehouseSupplyRelService.modifyWarehouseSupplyRel(modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeWarehouseSupplyRel(String ids,Long instanceId) {
		warehouseSupplyRelService.removeWarehouseSupplyRel(ids,instanceId);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<BizImportRespDto> importWarehouseSupplyRel(BizImportRespDto<DeliveryConfigVo> addReqDto){
		// The import DTO goes to the service exactly as received, and the service's result becomes
		// the response body.
		return new RestResponse<>(warehouseSupplyRelService.importWarehouseSupplyRel(addReqDto));
	}

	@Override
	public RestResponse<BaseImportRespDto> importSplitWarehouse(BizImportRespDto<DeliveryConfigVo> addReqDto){
		// Unlike importWarehouseSupplyRel, this import's response body is typed as
		// BaseImportRespDto.
		return new RestResponse<>(warehouseSupplyRelService.importSplitWarehouse(addReqDto));
	}

    @Override
    public RestResponse<List<String>> getWarehouseCodeListByOrgId(Long orgId) {
		
		// orgId is not checked for null at this layer.
		return new RestResponse<>(warehouseSupplyRelService.getWarehouseCodeListByOrgId(orgId));
    }
}
