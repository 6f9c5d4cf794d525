/*
 * Serves substation queries as the Spring bean named subStationQueryApi, forwarding each call to
 * the injected ISubStationService and wrapping the result in a RestResponse. It offers a paged
 * condition query and a lookup by single ID.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISubStationQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.service.ISubStationService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.constraints.Min;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service("subStationQueryApi")
public class SubStationQueryApiImpl implements ISubStationQueryApi{
	
	/**
	 * This service is the only data source the two queries use.
	 */
	@Resource
	private ISubStationService subStationService;
	
	/**
	 * The service receives page before pageSize, which is the reverse of this method's parameter
	 * order.
	 */
	@Override
	@Validated
	public RestResponse<PageInfo<SubStationDto>> queryByConditions(SubStationQueryDto queryCondition,
			@Min(value = 1, message = "页大小必须为正整数") int pageSize, @Min(value = 1, message = "当前页必须为正整数") int page) {
		// @Min rejects a pageSize or page below 1.
		PageInfo<SubStationDto> lists = subStationService.queryByConditions(queryCondition, page, pageSize);
		return new RestResponse<PageInfo<SubStationDto>>(lists);
	}
	
	@Override
	public RestResponse<SubStationDto> queryById(long id){
		// The DTO is wrapped as returned; a missing ID yields whatever the service returns.
		SubStationDto dto = subStationService.queryById(id);
		return new RestResponse<SubStationDto>(dto);
	}
}
