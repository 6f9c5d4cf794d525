/*
 * Exposes saving and enabling or disabling of order routing rules, and delegates both operations
 * to the route rule service.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IOrderRouteRuleApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOrderRouteRuleService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓储服务路由规则接口实现
 * </p>
 */
@Service("orderRouteRuleApi")
public class OrderRouteRuleApiImpl implements IOrderRouteRuleApi {
	@Resource
	private IOrderRouteRuleService orderRouteRuleService;

	/**
	 * 保存路由规则
	 * 
	 * @param orderRouteRuleReqDto
	 * @return 处理状态
	 */
	@Override
	public RestResponse<String> saveRouteRule(@Valid OrderRouteRuleReqDto orderRouteRuleReqDto) {
		// The service result is not used; the fixed SUCCEED response is returned whenever the call
		// returns without an exception.
		orderRouteRuleService.saveRouteRule(orderRouteRuleReqDto);

		return RestResponse.SUCCEED;

	}

	/**
	 * 启禁用路由
	 * 
	 * @param id
	 * @param status 路由状态
	 * @return 处理状态
	 */
	@Override
	public RestResponse<String> enOrDisableRouteRule(Long id, Integer status) {
		// The status value is passed through without a range check, so the service decides which
		// values mean enabled or disabled.
		orderRouteRuleService.enOrDisableRouteRule(id, status);
		return RestResponse.SUCCEED;
	}
}
