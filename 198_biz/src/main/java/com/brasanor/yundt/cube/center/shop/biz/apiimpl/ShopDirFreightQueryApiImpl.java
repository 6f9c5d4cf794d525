/*
 * Read-only API that looks up ShopDirFreightDto records for a list of shop ids through the
 * dir-freight service and wraps the resulting list in a RestResponse.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDirFreightDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopDirFreightQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopDirFreightService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("shopDirFreightQueryApi")
public class ShopDirFreightQueryApiImpl implements IShopDirFreightQueryApi {

	@Autowired
	private IShopDirFreightService shopDirFreightService;

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.brasanor.yundt.cube.center.shop.api.query.IShopDirFreightQueryApi#queryByShopIds(java.util.List)
	 */
	public RestResponse<List<ShopDirFreightDto>> queryByShopIds(List<Long> shopIds) {
		// The id list is passed unchanged, so the service decides how a null or empty list is
		// handled.
		return new RestResponse<>(shopDirFreightService.queryByShopIds(shopIds));
	}


}
