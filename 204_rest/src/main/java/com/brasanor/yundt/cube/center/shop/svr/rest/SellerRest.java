/*
 * Serves seller operations under /v2/seller as a thin pass-through: every handler forwards its
 * arguments unchanged to one of two injected beans and returns that bean's RestResponse without
 * inspecting it. Reads go to the query bean, including the id, instance, tenant, code and area
 * lookups and the paged and list queries. Creation, modification, audit, removal, name checking
 * and deadline updates go to the command bean. No validation or transformation happens here beyond
 * what the parameter annotations ask the framework for, so business rules belong in the delegates.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.ISellerApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBatchReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerCertificationDeadlineDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerBusinessScopeRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺中心：商户管理Api接口服务")
@RestController
@RequestMapping(value = "/v2/seller")
public class SellerRest implements ISellerApi, ISellerQueryApi {
	
	/**
	 * Both delegates are injected by bean name, because this controller implements ISellerApi and
	 * ISellerQueryApi itself.
	 */
	@Resource(name = "sellerQueryApi")
	private ISellerQueryApi sellerQueryApi;
	
	@Resource(name = "sellerApi")
	private ISellerApi sellerApi;

	@Override
	public RestResponse<SellerBusinessScopeRespDto> queryBusinessScopeBySellerIdAndBusinessId(@PathVariable("sellerId") Long sellerId,@PathVariable("businessId") Long businessId) {
		return sellerQueryApi.queryBusinessScopeBySellerIdAndBusinessId(sellerId,businessId);
	}

	@Override
	public RestResponse<SellerRespDto> queryById(@PathVariable("id") Long id) {
		return sellerQueryApi.queryById(id);
	}

	@Override
	public RestResponse<List<SellerRespDto>> queryByInstanceId(@PathVariable("instanceId") Long instanceId) {
		return sellerQueryApi.queryByInstanceId(instanceId);
	}

	@Override
	public RestResponse<List<SellerRespDto>> queryByTenantId(@PathVariable("tenantId") Long tenantId) {
		return sellerQueryApi.queryByTenantId(tenantId);
	}

	@Override
	public RestResponse<List<SellerBusinessScopeRespDto>> queryBySellerId(@PathVariable("sellerId") Long sellerId) {
		return sellerQueryApi.queryBySellerId(sellerId);
	}

	@Override
	public RestResponse<PageInfo<SellerRespDto>> queryPageSeller(@ModelAttribute SellerQueryReqDto sellerQueryReqDto) {
		return sellerQueryApi.queryPageSeller(sellerQueryReqDto);
	}

	@Override
	public RestResponse<PageInfo<SellerRespDto>> queryPageSellerByBusinessScope(@ModelAttribute SellerQueryReqDto sellerQueryReqDto) {
		return sellerQueryApi.queryPageSellerByBusinessScope(sellerQueryReqDto);
	}
	
	@Override
	public RestResponse<List<SellerRespDto>> queryList(@ModelAttribute SellerQueryReqDto sellerQueryReqDto) {
		return sellerQueryApi.queryList(sellerQueryReqDto);
	}
	
	@Override
	public RestResponse<List<SellerRespDto>> queryByCode(String code) {
		return sellerQueryApi.queryByCode(code);
	}

	@Override
	public RestResponse<List<SellerRespDto>> queryListByFeign(SellerQueryReqDto sellerQueryReqDto) {
		return sellerQueryApi.queryListByFeign(sellerQueryReqDto);
	}

	@Override
	public RestResponse<Long> addSeller(@RequestBody SellerReqDto sellerReqDto,@RequestParam("audit")boolean audit) {
		return sellerApi.addSeller(sellerReqDto,audit);
	}
	
	@Override
	public RestResponse<Void> addSellers(@RequestBody List<SellerBatchReqDto> sellerReqDtos,@RequestParam("audit")boolean audit) {
		return sellerApi.addSellers(sellerReqDtos,audit);
	}


	@Override
	public RestResponse<Long> addSellerBusinessScope(@RequestBody SellerBusinessScopeReqDto sellerBusinessScopeReqDto) {
		return sellerApi.addSellerBusinessScope(sellerBusinessScopeReqDto);
	}

	@Override
	public RestResponse<Void> modifySeller(@RequestBody SellerReqDto sellerReqDto, @RequestParam("needAudit")boolean needAudit) {
		return sellerApi.modifySeller(sellerReqDto, needAudit);
	}

	@Override
	public RestResponse<Void> modifySellerBusinessScope(@RequestBody SellerBusinessScopeReqDto sellerBusinessScopeReqDto) {
		return sellerApi.modifySellerBusinessScope(sellerBusinessScopeReqDto);
	}

	@Override
	public RestResponse<Void> removeBusinessById(@PathVariable("id") Long id) {
		return sellerApi.removeBusinessById(id);
	}

	/**
	 * All five parameters are required; auditId and tenantId are primitive longs, so they can
	 * never reach the delegate as null.
	 */
	@Override
	public RestResponse<Void> auditSeller(@PathVariable("auditId") long auditId,
										  @RequestParam("tenantId") long tenantId,
										  @RequestParam("status")  String status,
                                          @RequestParam("result")  String result,
										  @RequestParam("auditPerson")  String auditPerson) {
		return sellerApi.auditSeller(auditId,tenantId, status,result,auditPerson);
	}

	@Override
	public RestResponse<Void> removeSellerById(@PathVariable("id") Long id) {
		return sellerApi.removeSellerById(id);
	}

	@Override
	public RestResponse<Long> addSellerArea(@Valid SellerAreaDto sellerAreaDto) {
		return sellerApi.addSellerArea(sellerAreaDto);
	}
	
	@Override
	public RestResponse<List<SellerAreaDto>> queryAreaBySellerId(Long sellerId) {
		return sellerQueryApi.queryAreaBySellerId(sellerId);
	}
	
	@Override
	public RestResponse<List<SellerAreaDto>> queryAreaList(SellerAreaDto sellerAreaDto) {
		return sellerQueryApi.queryAreaList(sellerAreaDto);
	}

	@Override
	public RestResponse<List<SellerRespDto>> queryListOnPost(@RequestBody SellerQueryReqDto sellerQueryReqDto) {
		return sellerQueryApi.queryListOnPost(sellerQueryReqDto);
	}

	@Override
	public RestResponse<Boolean> checkSellerName(String sellerName) {
		return sellerApi.checkSellerName(sellerName);
	}

	@Override
	public RestResponse<Void> batchUpdateSellerDeadline(@RequestBody SellerCertificationDeadlineDto sellerCertificationDeadlineDto) {
		return sellerApi.batchUpdateSellerDeadline(sellerCertificationDeadlineDto);
	}
	
}
