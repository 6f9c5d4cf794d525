/*
 * Answers seller read queries by delegating to ISellerToBService. The one exception is the lookup
 * by organization id, which goes through IShopService. Each method wraps the service result in a
 * RestResponse without changing it.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerToBService;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 描述 商家层级查询接口实现类
 * 
 */
@Service
public class ISellerExtQueryApiImpl implements ISellerExtQueryApi {

	@Resource
	private ISellerToBService sellerService;
	@Resource
	private IShopService iShopService;
	
	/**
	 * 
	 * 方法描述： 查询组织下区域分组的树结构
	 *
	 * @param orgId 组织id
	 * @return RestResponse<List<AreaGroupRespDto>>
	 */
	@Override
	public RestResponse<List<AreaGroupRespDto>> queryAreaGroupTree(String orgId) {
		// The organization id arrives as a String, unlike the Long ids used elsewhere, and is
		// forwarded as is.
		return new RestResponse<>(sellerService.queryAreaGroupTree(orgId));
	}

	/**
	 * 
	 * 描述 分页查询
	 * 
	 * @param reqDto 商家查询传输对象
	 * @return RestResponse<PageInfo<SellerToBListRespDto>> 商家to-b 列表返回对象
	 */
	@Override
	public RestResponse<PageInfo<SellerToBListRespDto>> queryPage(SellerToBQueryReqDto reqDto) {
		return new RestResponse<>(sellerService.queryPage(reqDto));
	}

	@Override
	public RestResponse<PageInfo<SellerToBListRespDto>> queryPageByFeign(SellerToBQueryReqDto reqDto)  {
		// Calls the same service method as queryPage, so both entry points return identical pages
		// for the same request.
		return new RestResponse<>(sellerService.queryPage(reqDto));
	}

	/**
	 * 描述 根据机构id查询商家信息
	 *
	 * @param organizationId 机构身份id
	 * @return RestResponse<SellerRespDto> 商家返回对象
	 */
	@Override
	public RestResponse<SellerRespDto> querySellerByOrganizationId(Long organizationId) {
		// This seller lookup comes from IShopService rather than the ISellerToBService used by the
		// other methods here.
		return new RestResponse<>(iShopService.querySellerByOrganizationId(organizationId));
	}

	/**
	 * 描述 根据当前登录账号查询商家信息
	 *
	 *@return RestResponse<SellerRespDto> 商家返回对象
	 */
	@Override
	public RestResponse<SellerRespDto> querySellerBySession() {
		// No id is taken. ISellerToBService resolves the seller from the current user, so the
		// result depends on the caller's session context.
		return new RestResponse<>(sellerService.querySellerByCurrentUser());
	}

}
