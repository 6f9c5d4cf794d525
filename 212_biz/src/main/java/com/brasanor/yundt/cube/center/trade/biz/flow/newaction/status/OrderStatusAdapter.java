/*
 * Adapts the order status flow for OrderEo records. After each status change it runs the external
 * order activity handling, then notifies the optional order state-change extension point, and then
 * hands over to the base adapter's default handling.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.status;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.StatusFlowInstanceInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.AbstractStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.StatusEO;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderActivityService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderStateChangeExtPt;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description: 订单状态适配器
 */
@Service("orderStatusAdapter")
@StatusEO(entity = OrderEo.class, flowNoField = "orderNo", entityField = "orderEo", groupName = "订单")
public class OrderStatusAdapter extends AbstractStatusAdapter {

	@Resource
	IExtlOrderActivityService extlOrderActivityService;

	@CubeResource
	IOrderStateChangeExtPt orderStateChangeExtPt;


	//状态变更时保存到数据库
	@Override
	public boolean isStatusChangeSave() {
		return true;
	}

	@Override
	public void statusChangeListen(StatusFlowInstanceInfo statusFlowInstanceInfo, Object inputParam, Object returnParam) {
		// All three steps use this same OrderEo from the flow instance. Their order is fixed, so
		// the base handling runs only if the activity handling and the notification return without
		// throwing.
		OrderEo orderEo = (OrderEo) statusFlowInstanceInfo.getEntityEo();
		// 扩展动作
		extlOrderActivityService.handleOrderStatusChangeAndSendMessage(orderEo, inputParam,returnParam);

		// 订单状态变化时，向扩展接口发送通知
		if(orderStateChangeExtPt != null) {
			orderStateChangeExtPt.notify(orderEo.getOrderNo(), orderEo.getBizType(), orderEo.getOrderTradeStatus());
		}

		//父类默认处理
		super.statusChangeListen(statusFlowInstanceInfo, inputParam, returnParam);
	}
}
