package com.brasanor.yundt.cube.center.inventory.api.cs.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyAuditRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 门店要货申请单表-接口
 * </p>
 */
@Api(tags = "门店要货申请单服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csShopEnquiryApply", url = "${yundt.cube.center.inventory.api:}")
public interface ICsShopEnquiryApplyExtApi {

	/**
	 * 新增门店要货申请单
	 * 
	 * @param csShopEnquiryApplyAddReqDto csShopEnquiryApplyExt
	 * @return id
	 */
	@PostMapping(value = "", produces = "application/json")
	@ApiOperation(value = "新增门店要货申请单", notes = "新增门店要货申请单")
	RestResponse<Long> addShopEnquiryApplyExt(@Validated @RequestBody CsShopEnquiryApplyAddReqDto csShopEnquiryApplyAddReqDto);

	/**
	 * 新增门店要货申请单并自动审核
	 *
	 * @param csShopEnquiryApplyAddReqDto csShopEnquiryApplyExt
	 * @return id
	 */
	@PostMapping(value = "/addShopEnquiryApplySync", produces = "application/json")
	@ApiOperation(value = "新增门店要货申请单并自动审核", notes = "新增门店要货申请单并自动审核")
	RestResponse<Long> addShopEnquiryApplySync(@Validated @RequestBody CsShopEnquiryApplyAddReqDto csShopEnquiryApplyAddReqDto);

	/**
	 * 取消门店要货申请单
	 *
	 * @param shotEnquiryId 门店要货单ID
	 * @return void
	 */
	@PostMapping(value = "/cancel", produces = "application/json")
	@ApiOperation(value = "取消门店要货申请单", notes = "取消门店要货申请单")
	RestResponse<Void> cancel(@RequestParam("shopEnquiryId") Long shotEnquiryId, @RequestParam("cancelRemark") String cancelRemark);

	/**
	 * 门店要货申请单配货
	 *
	 * @param shotEnquiryId 门店要货单ID
	 * @return void
	 */
	@PostMapping(value = "/distribution/{shopEnquiryId}", produces = "application/json")
	@ApiOperation(value = "门店要货申请单配货", notes = "门店要货申请单配货")
	RestResponse<Void> distribution(@PathVariable("shopEnquiryId") Long shotEnquiryId);

	/**
	 * 审核门店要货申请单
	 *
	 * @param csShopEnquiryApplyAuditReqDto csShopEnquiryApplyExt
	 * @return CsShopEnquiryApplyAuditRespDto 审核返回对象
	 */
	@PostMapping(value = "/audit", produces = "application/json")
	@ApiOperation(value = "审核门店要货申请单", notes = "审核门店要货申请单")
	RestResponse<CsShopEnquiryApplyAuditRespDto> audit(@Validated @RequestBody CsShopEnquiryApplyAuditReqDto csShopEnquiryApplyAuditReqDto);

	/**
	 * 更新门店要货申请单状态
	 *
	 * @param csShopEnquiryApplyUpdateReqDto csShopEnquiryApplyExt
	 * @return void
	 */
	@PostMapping(value = "/updateStatus", produces = "application/json")
	@ApiOperation(value = "更新门店要货申请单状态", notes = "更新门店要货申请单状态")
	RestResponse<Void> updateStatus(@RequestBody CsShopEnquiryApplyUpdateReqDto csShopEnquiryApplyUpdateReqDto);

	/**
	 * 更新门店要货申请单
	 *
	 * @param csShopEnquiryApplyAddReqDto csShopEnquiryApplyExt
	 * @return void
	 */
	@PostMapping(value = "/updateShopEnquiryApplyExt", produces = "application/json")
	@ApiOperation(value = "更新门店要货申请单", notes = "更新门店要货申请单")
	RestResponse<Void> updateShopEnquiryApplyExt(@RequestBody CsShopEnquiryApplyAddReqDto csShopEnquiryApplyAddReqDto);

	/**
	 * 更新门店要货申请单指定参数
	 *
	 * @param shopEnquiryId 要货单id
	 * @param csShopEnquiryApplyAddReqDto 申请修改的参数
	 * @return void
	 */
	@PostMapping(value = "/updateShopEnquiryApplyExtByParam", produces = "application/json")
	@ApiOperation(value = "更新门店要货申请单指定参数", notes = "更新门店要货申请单指定参数")
	RestResponse<Void> updateShopEnquiryApplyExtByParam(@RequestParam Long shopEnquiryId, @RequestBody CsShopEnquiryApplyAddReqDto csShopEnquiryApplyAddReqDto);

}
