/*
 * Scans for all expired orders in one run and hands each one to RebateExpiredHandle, without
 * reading the task content. before and after only log the start and end of the scan.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.scheduler.event;

import com.brasanor.yundt.cube.center.rebate.biz.service.scheduler.RebateExpiredHandle;
import com.brasanor.yundt.cube.center.rebate.dao.das.BalanceDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.RebateDetailDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 返利单过期 定时任务
 */
public class RebateExpiredSchedulerEvent extends SingleTupleScheduleEvent {

	private static Logger logger = LoggerFactory.getLogger(RebateExpiredSchedulerEvent.class);

	@Resource
	private OrderDas orderDas;
	@Resource
	private BalanceDas balanceDas;
	@Resource
	private RebateDetailDas rebateDetailDas;
	@Resource
	private RebateExpiredHandle rebateExpiredHandle;


	@Override
	public void before(TaskMsg taskMsg) {
		logger.info("返利单过期扫描开始");
	}

	@Override
	public boolean execute(TaskMsg taskMsg) {
		try {
			// Orders are handled in list order inside a single try. An exception from any order
			// stops the rest of the list and makes execute return false, as does a failing query.
			List<OrderEo> orderEoList = orderDas.selectExpiredOrderEos();
			for(OrderEo eo : orderEoList){
			    rebateExpiredHandle.execute(eo);
			}
			return true;
		} catch (Exception e) {
			logger.error("返利单过期扫描：{}", e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void after(TaskMsg taskMsg) {
		logger.info("返利单过期扫描结束");
	}
}
