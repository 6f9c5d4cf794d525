package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryPlanRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryPlanEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>订单发货计划 服务接口</p>
 *
 */
public interface IOrderDeliveryPlanService {

	/**
	 * 根据订单号查询发货计划列表
	 *
	 * @param orderNo 订单号
	 * @return List<OrderDeliveryPlanEo>
	 */
	List<OrderDeliveryPlanEo> queryListByOrderNo(String orderNo);

	/**
	 * 根据条件分页查询订单发货计划
	 *
	 * @param pageNum
	 * @param pageSize
	 * @param reqDto   请求参数
	 * @return
	 */
	PageInfo<OrderDeliveryPlanRespDto> queryPage(OrderDeliveryPlanReqDto reqDto, Integer pageNum, Integer pageSize);

	/**
	 * 根据条件查询订单发货计划
	 *
	 * @param reqDto 请求参数
	 * @return 发货计划列表
	 */
	List<OrderDeliveryPlanRespDto> queryList(OrderDeliveryPlanReqDto reqDto);

	/**
	 * 生成发货计划
	 * @return 发货计划列表
	 */
	List<OrderDeliveryPlanEo> generateOrderDeliveryPlan(OrderEo order);
}
