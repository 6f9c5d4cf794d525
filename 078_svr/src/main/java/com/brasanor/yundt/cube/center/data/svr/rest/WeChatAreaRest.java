/*
 * Offers two read-only endpoints that map WeChat area data to this system's areas. Both forward
 * unchanged to the bean named weChatAreaQueryApi, which produces the result.
 */
package com.brasanor.yundt.cube.center.data.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.WeChatAreaQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IWeChatAreaQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController(value = "weChatAreaRest")
@RequestMapping(value = "")
public class WeChatAreaRest implements IWeChatAreaQueryApi {

    /**
     * Injected by name because this controller also implements IWeChatAreaQueryApi, so a lookup by
     * type would match it too.
     */
    @Resource(name = "weChatAreaQueryApi")
    private IWeChatAreaQueryApi weChatAreaQueryApi;

	/**
	 * 根据微信省市区查询本系统的省市区
	 */
	@Override
	public RestResponse<AreaDto> queryByWeChatAreaInfo(WeChatAreaQueryReqDto queryReqDto) {
		// The request DTO is passed on without checks, so any handling of missing fields belongs
		// to the delegate.
		return weChatAreaQueryApi.queryByWeChatAreaInfo(queryReqDto);
	}

	/**
	 * 获取微信区域树数据（默认到镇级）
	 */
	@Override
	public RestResponse<List<AreaTreeRespDto>> queryWeChatAreaForTree() {
		// Takes no parameters; the depth and contents of the tree are decided by the delegate.
		return weChatAreaQueryApi.queryWeChatAreaForTree();
	}
}
