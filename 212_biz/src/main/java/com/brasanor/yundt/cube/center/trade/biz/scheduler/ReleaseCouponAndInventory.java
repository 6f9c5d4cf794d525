/*
 * Runs as a scheduled task that cancels an order still awaiting payment once its timer fires.
 * execute reads the order trade number from the task's JSON content and looks the order up through
 * IOrderService. If the order's status is WAIT_PAY, it cancels the order through IOrderApi as a
 * buyer cancellation, and the boolean it returns is the task's result. Because the bean is
 * prototype-scoped, the container creates a new instance for each lookup.
 */
package com.brasanor.yundt.cube.center.trade.biz.scheduler;

import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ScheduleParam;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 超时取消并释放优惠券和库存（未支付前释放优惠券和库存）
 * 
 */

@Component("releaseCouponAndInventory")
@Scope("prototype")
public class ReleaseCouponAndInventory extends SingleTupleScheduleEvent {

	private static Logger logger = LoggerFactory.getLogger(ReleaseCouponAndInventory.class);

	@Resource
	private IOrderService orderService;

	@Resource(name = "orderApiImpl")
	private IOrderApi orderApi;

	/**
	 * No setup is needed here, because execute validates the message itself.
	 */
	@Override
	public void before(TaskMsg taskMsg) {

	}

	/**
	 * Returns false when the message, its content or the order number is missing, or the cancel
	 * fails; a missing order and a status other than WAIT_PAY return true.
	 */
	@Override
	public boolean execute(TaskMsg taskMsg) {
		logger.info("关闭过期订单并释放库存和优惠券开始");
		if (!validate(taskMsg)) {
			return false;
		}

		// Parses the content as JSON into ScheduleParam; only its order trade number is read
		// afterwards.
		ScheduleParam scheduleParam = ObjectHelper.Json2Bean(taskMsg.getContent(), ScheduleParam.class);

		if (scheduleParam == null || scheduleParam.getOrderTradeNum() == null) {
			// One of the param or its number is null whenever this line runs, so the logged order
			// number is always null.
			logger.info("超时任务==订单号={}，调度任务没有订单号，不关闭订单",
					scheduleParam == null ? null : scheduleParam.getOrderTradeNum());
			return false;
		}

		logger.info("关闭过期订单并释放库存和优惠券开始，订单号={}", scheduleParam.getOrderTradeNum());
		// 查询过期未关闭的订单
		OrderEo orderEo = orderService.queryExpireOrder(scheduleParam.getOrderTradeNum(), new Date());

		if (orderEo == null) {
			logger.info("超时任务==订单号={}，无法查询得到订单号，不关闭订单", scheduleParam.getOrderTradeNum());
			return true;
		}

		// The try also covers a null trade status: calling equals on it throws, the catch below
		// handles that, and the task returns false.
		try {
			// Only WAIT_PAY orders are cancelled; any exception during the cancel is logged and
			// the task returns false.
			if (orderEo.getOrderTradeStatus().equals("WAIT_PAY")) {
				logger.info("超时任务==订单号={}，开始关闭订单", scheduleParam.getOrderTradeNum());
				releaseCouponAndInventoryAfterPay(orderEo);
			} else {
				logger.info("超时任务==订单号={}，已经支付成功，不关闭订单", scheduleParam.getOrderTradeNum());
			}
		} catch (Exception e) {
			logger.error("调度任务订单取消失败，订单号={},{}", scheduleParam.getOrderTradeNum(), e);
			return false;
		}

		return true;
	}

	@Override
	public void after(TaskMsg taskMsg) {

	}

	/**
	 * <p>
	 * 通过订单号取消订单
	 * 
	 * @param orderEo
	 * 
	 */
	private void releaseCouponAndInventoryBeforePay(OrderEo orderEo) {
		CancelReqDto cancelReqDto = new CancelReqDto();
		// Marks the cancel as a buyer cancellation and gives a fixed description meaning the order
		// expired and was cancelled automatically.
		cancelReqDto.setCancelType(OrderCancelTypeEnum.BUYER_CANCLE.getName());
		cancelReqDto.setCancelDesc("订单过期自动取消");
		// Cancels by the loaded entity's tradeNo, not by the orderTradeNum taken from the task
		// parameters.
		orderApi.cancelOrder(orderEo.getTradeNo(), cancelReqDto);
	}

	/**
	 * <p>
	 * 通过订单号取消订单
	 * 
	 * @param orderEo
	 * 
	 */
	private void releaseCouponAndInventoryAfterPay(OrderEo orderEo) {
		// 步骤1：未支付取消订单
		releaseCouponAndInventoryBeforePay(orderEo);
	}

	/**
	 * <p>
	 * taskMsg 合法性 验证
	 * 
	 */
	private Boolean validate(TaskMsg taskMsg) {
		// Checks only that the message and its content are present; content that is present but is
		// not valid JSON for ScheduleParam is left to the parse step in execute.
		if (taskMsg == null || taskMsg.getContent() == null) {
			return false;
		}

		return true;
	}

}
