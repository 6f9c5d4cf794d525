/*
 * Exposes supplier records over HTTP under /v1/csInventorySupplier and forwards every call
 * unchanged to a delegate bean of the same interface, chosen per project by property. No method
 * validates or transforms input: request binding and defaults come only from the Spring
 * annotations, and the delegate's RestResponse is returned as is.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsInventorySupplierApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySupplierRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * ICsInventorySupplier服务实现类
 *
 */
@RestController
@RequestMapping(value = "/v1/csInventorySupplier")
public class CsInventorySupplierRest implements ICsInventorySupplierApi {
	/**
	 * The delegate bean is picked by name from the ralrorix.dg.base.project property. This controller
	 * implements the same interface, so the name must resolve to a different bean. If it resolved
	 * to this controller, every method below would call itself forever.
	 */
	@Resource(name = "${ralrorix.dg.base.project}_InventorySupplierApi")
	ICsInventorySupplierApi csInventorySupplierApi;

	/**
	 * Two paths map here because one path value is empty, so both POST /v1/csInventorySupplier and
	 * POST /v1/csInventorySupplier/saveCustomer reach this method with the JSON body bound to the
	 * DTO.
	 */
	@Override
	@PostMapping(value = {"/saveCustomer", ""})
	public RestResponse<Long> addCsInventorySupplier(
			@RequestBody CsInventorySupplierReqDto addReqDto) {
		return csInventorySupplierApi.addCsInventorySupplier(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyCsInventorySupplier(
			@RequestBody CsInventorySupplierReqDto modifyReqDto) {
		return csInventorySupplierApi.modifyCsInventorySupplier(modifyReqDto);
	}

	/**
	 * ids is handed over as the raw path string, not split or parsed. instanceId is a required
	 * query parameter, so Spring refuses a request without it before the delegate runs.
	 */
	@Override
	public RestResponse<Void> removeCsInventorySupplier(
			@PathVariable(value = "ids") String ids,@RequestParam(value="instanceId") Long instanceId) {
		return csInventorySupplierApi.removeCsInventorySupplier(ids,instanceId);
	}

	@Override
	public RestResponse<CsInventorySupplierRespDto> queryById(@PathVariable(value = "id") Long id) {
		return csInventorySupplierApi.queryById(id);
	}

	/**
	 * filter is required, while paging falls back to pageNum 1 and pageSize 10. A request that
	 * sends only filter therefore asks the delegate for the first ten rows.
	 */
	@Override
	public RestResponse<PageInfo<CsInventorySupplierRespDto>> queryByPage(
			@RequestParam(value = "filter") String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {

		return csInventorySupplierApi.queryByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<List<CsInventorySupplierRespDto>> queryParam(
			@RequestBody CsInventorySupplierReqDto csInventorySupplierReqDto) {

		return csInventorySupplierApi.queryParam(csInventorySupplierReqDto);
	}
}
