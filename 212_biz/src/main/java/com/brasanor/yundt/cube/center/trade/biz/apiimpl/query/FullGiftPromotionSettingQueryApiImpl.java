/*
 * Serves read-only queries for full-gift promotion setting records. Each method passes its
 * arguments unchanged to the injected service and wraps whatever it returns in a RestResponse.
 * Settings can be fetched by id, or by a filter string with a page number and page size.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftPromotionSettingRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IFullGiftPromotionSettingQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IFullGiftPromotionSettingService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FullGiftPromotionSettingQueryApiImpl implements IFullGiftPromotionSettingQueryApi {
	@Resource
	private IFullGiftPromotionSettingService fullGiftPromotionSettingService;

	@Override
	public RestResponse<FullGiftPromotionSettingRespDto> queryById(Long id) {
		return new RestResponse<>(this.fullGiftPromotionSettingService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<FullGiftPromotionSettingRespDto>> queryByPage(String filter, Integer pageNum,
			Integer pageSize) {
		// The service builds the PageHelper PageInfo, and this method wraps it without changing
		// the page number, the page size or the filter.
		return new RestResponse<>(this.fullGiftPromotionSettingService.queryByPage(filter, pageNum, pageSize));
	}

}
