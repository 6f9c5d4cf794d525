/*
 * Serves read-only queries for full-gift item-range records. Each method passes its arguments
 * unchanged to the injected service and wraps whatever it returns in a RestResponse. Records can
 * be fetched by id, or by a filter string with a page number and page size.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftItemRangeRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IFullGiftItemRangeQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IFullGiftItemRangeService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FullGiftItemRangeQueryApiImpl implements IFullGiftItemRangeQueryApi {
	@Resource
	private IFullGiftItemRangeService fullGiftItemRangeService;

	@Override
	public RestResponse<FullGiftItemRangeRespDto> queryById(Long id) {
		return new RestResponse<>(this.fullGiftItemRangeService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<FullGiftItemRangeRespDto>> queryByPage(String filter, Integer pageNum,
			Integer pageSize) {
		// The service builds the PageHelper PageInfo, and this method wraps it without changing
		// paging or content.
		return new RestResponse<>(this.fullGiftItemRangeService.queryByPage(filter, pageNum, pageSize));
	}

}
