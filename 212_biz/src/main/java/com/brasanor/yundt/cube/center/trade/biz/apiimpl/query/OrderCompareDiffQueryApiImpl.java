/*
 * Serves read-only queries for order comparison-difference records. Each method passes its
 * arguments unchanged to the injected service and wraps the result in a RestResponse. Records can
 * be fetched by id, or page by page with a filter string and a page number and size.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCompareDiffRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderCompareDiffQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderCompareDiffService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrderCompareDiffQueryApiImpl implements IOrderCompareDiffQueryApi {
	@Resource
	private IOrderCompareDiffService orderCompareDiffService;

	@Override
	public RestResponse<OrderCompareDiffRespDto> queryById(Long id) {
		return new RestResponse<>(this.orderCompareDiffService.queryById(id));
	}

	@Override
	public RestResponse<PageInfo<OrderCompareDiffRespDto>> queryByPage(String filter, Integer pageNum,
			Integer pageSize) {
		// The PageInfo comes from the service and is wrapped without changes.
		return new RestResponse<>(this.orderCompareDiffService.queryByPage(filter, pageNum, pageSize));
	}


}
