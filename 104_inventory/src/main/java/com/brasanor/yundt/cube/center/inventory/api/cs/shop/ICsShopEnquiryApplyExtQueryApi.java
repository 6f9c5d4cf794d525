package com.brasanor.yundt.cube.center.inventory.api.cs.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 门店要货申请单表-查询接口
 * </p>
 */
@Api(tags = "门店要货申请单服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csShopEnquiryApply", url = "${yundt.cube.center.inventory.api:}")
public interface ICsShopEnquiryApplyExtQueryApi {

	/**
	 * 根据id查询门店要货申请单
	 * 
	 * @param id id
	 * @return csShopEnquiryApplyExtRespDto csShopEnquiryApplyExt
	 */
	@GetMapping(value = "/{id}", produces = "application/json")
	@ApiOperation(value = "根据id查询门店要货申请单", notes = "根据id查询门店要货申请单")
	RestResponse<CsShopEnquiryApplyExtRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 多条件查询门店要货申请单
	 * 
	 * @param csShopEnquiryApplyQueryReqDto 查询条件
	 * @return csShopEnquiryApplyExtRespDto csShopEnquiryApplyExt
	 */
	@PostMapping(value = "/queryByParam", produces = "application/json")
	@ApiOperation(value = "多条件查询门店要货申请单", notes = "多条件查询门店要货申请单")
	RestResponse<CsShopEnquiryApplyExtRespDto> queryByParam(@Validated @RequestBody CsShopEnquiryApplyQueryReqDto csShopEnquiryApplyQueryReqDto);

	/**
	 * 多条件查询门店要货申请单列表
	 *
	 * @param csShopEnquiryApplyQueryReqDto 查询条件
	 * @return csShopEnquiryApplyExtRespDto csShopEnquiryApplyExt
	 */
	@PostMapping(value = "/queryListByParam", produces = "application/json")
	@ApiOperation(value = "多条件查询门店要货申请单列表", notes = "多条件查询门店要货申请单列表")
	RestResponse<List<CsShopEnquiryApplyExtRespDto>> queryByListParam(@Validated @RequestBody CsShopEnquiryApplyQueryReqDto csShopEnquiryApplyQueryReqDto);

	/**
	 * 门店要货单分页列表数据
	 *
	 * @param csShopEnquiryApplyPageReqDto 分页查询条件
	 */
	@PostMapping(value = "/page", produces = "application/json")
	@ApiOperation(value = "门店要货单分页列表数据", notes = "查询条件门店要货单分页列表数据")
	RestResponse<PageInfo<CsShopEnquiryApplyExtRespDto>> queryByPage(@Validated @RequestBody CsShopEnquiryApplyPageReqDto csShopEnquiryApplyPageReqDto);

}
