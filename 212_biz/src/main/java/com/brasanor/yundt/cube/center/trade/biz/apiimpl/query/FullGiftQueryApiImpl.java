/*
 * Serves read-only queries for full-gift records by passing each call to the injected service and
 * wrapping the result in a RestResponse. Unlike the sibling query classes, the paged query takes
 * its conditions as a FullGiftReqDto rather than a filter string.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IFullGiftQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IFullGiftService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FullGiftQueryApiImpl implements IFullGiftQueryApi {
	@Resource
	private IFullGiftService fullGiftService;

	@Override
	public RestResponse<FullGiftRespDto> queryById(Long id) {
		return new RestResponse<>(this.fullGiftService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<FullGiftRespDto>> queryByPage(FullGiftReqDto fullGiftReqDto, Integer pageNum,
			Integer pageSize) {
		// The request DTO goes to the service unchanged along with the page number and size, and
		// the service builds the PageInfo.
		return new RestResponse<>(this.fullGiftService.queryByPage(fullGiftReqDto, pageNum, pageSize));
	}

}
