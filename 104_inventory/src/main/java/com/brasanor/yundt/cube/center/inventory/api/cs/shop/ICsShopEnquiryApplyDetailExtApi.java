package com.brasanor.yundt.cube.center.inventory.api.cs.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyDetailExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 门店要货单明细表-接口
 * </p>
 */
@Api(tags = "门店要货单明细服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csShopEnquiryApplyDetail", url = "${yundt.cube.center.inventory.api:}",
		contextId = "com-brasanor-yundt-center-inventory-api-ICsShopEnquiryApplyDetailExtApi")
public interface ICsShopEnquiryApplyDetailExtApi {

	/**
	 * 新增门店要货单明细
	 * 
	 * @param csShopEnquiryApplyDetailReqDto csShopEnquiryApplyDetailExt
	 * @return id
	 */
	@PostMapping("")
	@ApiOperation(value = "新增门店要货单明细", notes = "新增门店要货单明细")
	RestResponse<Long> addShopEnquiryApplyDetailExt(@RequestBody CsShopEnquiryApplyDetailExtReqDto csShopEnquiryApplyDetailReqDto);

	/**
	 * 修改门店要货单明细
	 * 
	 * @param csShopEnquiryApplyDetailReqDto csShopEnquiryApplyDetailExt
	 * @return void
	 */
	@PutMapping("")
	@ApiOperation(value = "修改门店要货单明细", notes = "修改门店要货单明细")
	RestResponse<Void> modifyShopEnquiryApplyDetailExt(@RequestBody CsShopEnquiryApplyDetailExtReqDto csShopEnquiryApplyDetailReqDto);

	/**
	 * 按ids删除门店要货单明细信息
	 * 
	 * @param ids 以逗号拼接的ids
	 * @param instanceId 业务实例id
	 * @return void
	 */
	@DeleteMapping("/{ids}")
	@ApiOperation(value = "删除门店要货单明细", notes = "删除门店要货单明细")
	RestResponse<Void> removeShopEnquiryApplyDetailExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

}
