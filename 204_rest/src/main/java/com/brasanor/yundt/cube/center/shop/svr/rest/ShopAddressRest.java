/*
 * Serves shop addresses under /v2/shop/address by passing each call straight to an injected write
 * bean (add, modify, remove) or read bean (by id, by shop id, paged) and returning its response
 * unchanged. Its only logic of its own is the default paging values supplied by request-parameter
 * binding.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IShopAddressApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopAddressReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopAddressRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopAddressQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 地址管理接口服务
 * </p>
 * 
 */
@Api(tags = "店铺中心：地址管理Api接口服务")
@RestController
@RequestMapping("/v2/shop/address")
public class ShopAddressRest implements IShopAddressQueryApi,IShopAddressApi {

	@Resource
	private IShopAddressApi shopAddressApi;
	
	@Resource
	private IShopAddressQueryApi shopAddressQueryApi;
		
	@Override
	public RestResponse<Long> addShopAddress(@RequestBody ShopAddressReqDto shopAddressReqDto) {
		return shopAddressApi.addShopAddress(shopAddressReqDto);
	}


	@Override
	public RestResponse<ShopAddressRespDto> queryAddressById(@PathVariable("id") Long id) {
		return shopAddressQueryApi.queryAddressById(id);
	}

	@Override
	public RestResponse<PageInfo<ShopAddressRespDto>> queryAddressByPage(@RequestParam(name="filter",required=false) String filter, 
			@RequestParam(name="pageNum",required=false,defaultValue="1") Integer pageNum, 
			@RequestParam(name="pageSize",required=false,defaultValue="10") Integer pageSize) {
		return shopAddressQueryApi.queryAddressByPage(filter, pageNum, pageSize);
	}


	@Override
	public RestResponse<Void> modifyShopAddress(@RequestBody ShopAddressReqDto shopAddressReqDto) {
		return shopAddressApi.modifyShopAddress(shopAddressReqDto);
	}


	@Override
	public RestResponse<Void> removeShopAddress(@PathVariable("id") Long id) {
		return shopAddressApi.removeShopAddress(id);
	}

	@Override
	public RestResponse<List<ShopAddressRespDto>> queryAddressByShopId(@PathVariable("shopId") Long shopId) {
		return shopAddressQueryApi.queryAddressByShopId(shopId);
	}

}
