package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.FactoryDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderModTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderStatisticsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.OrderStatisticsRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 订单2B管理
 * 
 */
public interface IOrderTobService {

	/**
	 * 修改订单配送人信息
	 * 
	 * @param orderModTobReqDto
	 */
	void modifyOrderInfo(OrderModTobReqDto orderModTobReqDto);

	/**
	 * tob修改订单状态
	 * 
	 * @param orderModTobReqDto
	 * @return
	 */
	boolean updateStatus(OrderModTobReqDto orderModTobReqDto);

	/**
	 * 按照条件查询2b订单数量
	 * 
	 * @param orderStatisticsReqDto
	 * @return
	 */
	PageInfo<OrderStatisticsRespDto> statisticsOrder(OrderStatisticsReqDto orderStatisticsReqDto);

	/**
	 * 更新订单状态（已签收，待审核，未出货）
	 * 
	 * @param orderTradeNo
	 * @param deliveryStatus
	 *            订单状态
	 */
	void updateOrderDeliveryStatus(String orderTradeNo, String deliveryStatus);

	/**
	 * 档口发货接口
	 * 
	 * @param reqDto
	 */
	void factoryDelivery(FactoryDeliveryReqDto reqDto);
}
