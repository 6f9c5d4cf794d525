/*
 * Offers two area queries that pass straight to the area service: one resolves an area from the
 * request's WeChat area fields, and the other returns the WeChat area tree.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.WeChatAreaQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IWeChatAreaQueryApi;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.stereotype.Service;

/**
 * 
 * <p>
 * 统一 + 微信行政区域 API 实现
 * </p>
 *
 */
@Service(value = "weChatAreaQueryApi")
public class WeChatAreaQueryApiImpl implements IWeChatAreaQueryApi {

	@Resource
	private IAreaService areaService;
	
	@Override
	public RestResponse<AreaDto> queryByWeChatAreaInfo(@Valid @SpringQueryMap WeChatAreaQueryReqDto queryReqDto) {
		// The request DTO goes to the service as received, and the AreaDto it returns is the
		// payload.
		return new RestResponse<>(areaService.queryByWeChatAreaInfo(queryReqDto));
	}
	
	@Override
	public RestResponse<List<AreaTreeRespDto>> queryWeChatAreaForTree(){
		// The tree comes from the service already as response DTOs, so nothing is converted here.
		return new RestResponse<>(areaService.queryWeChatAreaForTree());
	}

}
