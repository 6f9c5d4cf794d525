/*
 * Spring bean "presentQueryApi" that serves paged gift-group lists and a gift group's detail by
 * id. Both calls go straight to IPresentQueryService, and the result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.query.IPresentQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IPresentQueryService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("presentQueryApi")
public class PresentQueryApiImpl implements IPresentQueryApi {

	@Resource
	private IPresentQueryService presentQueryService;

	/**
	 * The filter string and the page number and size are passed on unchanged, and the service's
	 * PageInfo of list DTOs is returned.
	 */
	public RestResponse<PageInfo<PresentListRespDto>> queryByPage(String filters, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(presentQueryService.queryByPage(filters, pageNum, pageSize));
	}

	@Override
	public RestResponse<PresentDetailRespDto> queryDetailById(Long id) {
		return new RestResponse<>(presentQueryService.queryDetailById(id));
	}
}
