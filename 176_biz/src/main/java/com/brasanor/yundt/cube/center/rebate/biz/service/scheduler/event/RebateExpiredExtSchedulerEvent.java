/*
 * Handles one scheduled expiry job for a single rebate order. before tags this thread's log
 * context with a fresh request id and logs the task. execute loads the order whose id is the task
 * content and passes it to RebateExpiredHandle. after logs completion. The prototype scope gives
 * each lookup of this bean its own instance.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.scheduler.event;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.yundt.cube.center.rebate.biz.service.scheduler.RebateExpiredHandle;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * 返利单过期 定时任务
 */
@Component("rebateExpiredExtScheduler")
@Scope("prototype")
public class RebateExpiredExtSchedulerEvent extends SingleTupleScheduleEvent {

	private static Logger logger = LoggerFactory.getLogger(RebateExpiredExtSchedulerEvent.class);

	@Resource
	private RebateExpiredHandle rebateExpiredHandle;
	@Resource
	private OrderDas orderDas;

	@Override
	public void before(TaskMsg taskMsg) {
		// MDC is thread-local, so the id placed here also tags the log lines that execute writes
		// on the same thread.
		MDC.put("yes.req.requestId", RequestId.createReqId());
		logger.info("[返利单过期],返利单过期定时任务开始执行，调度内容：{}", JSON.toJSONString(taskMsg));
	}

	@Override
	public boolean execute(TaskMsg taskMsg) {
		// The content must be a decimal order id such as "123". Parsing happens outside the try,
		// so a NumberFormatException leaves execute instead of making it return false.
		Long orderId = Long.parseLong(taskMsg.getContent());
		try {
			OrderEo orderEo = new OrderEo();
			orderEo.setId(orderId);
			orderEo = orderDas.selectOne(orderEo);
			// A missing order returns true, so the job ends as handled rather than as failed.
			if(null == orderEo){
			    logger.info("[返利单过期]，返利单不存在：{}", orderId);
			    return true;
			}
			rebateExpiredHandle.execute(orderEo);
			return true;
		} catch (Exception e) {
			logger.error("[返利单过期]，报错信息：{}", e.getMessage());
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void after(TaskMsg taskMsg) {
		logger.info("[返利单过期],返利单过期定时任务结束执行");
	}
}
