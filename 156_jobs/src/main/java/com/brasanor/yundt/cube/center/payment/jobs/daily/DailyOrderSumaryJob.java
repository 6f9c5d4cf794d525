/*
 * Logs a daily summary of the previous day's orders without changing any data. It asks the
 * payment, refund and enterprise order mappers for per-status aggregates over the window from
 * yesterday's midnight to today's midnight. It then hands each list to statLog, which writes one
 * line per status with its description, total amount and record count. An empty list produces a
 * warning instead.
 */
package com.brasanor.yundt.cube.center.payment.jobs.daily;

import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.jobs.PayAbstractJob;
import com.brasanor.yundt.cube.center.settlement.dao.eo.OrderMertic;
import com.brasanor.yundt.cube.center.settlement.dao.mapper.EnterpriseOrderMapper;
import com.brasanor.yundt.cube.center.settlement.dao.mapper.PayOrderMapper;
import com.brasanor.yundt.cube.center.settlement.dao.mapper.RefundOrderMapper;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class DailyOrderSumaryJob extends PayAbstractJob {

	@Override
	public void process(JobContext context) throws RuntimeBusinessException {
		logger.info("开始每日交易汇总任务！");
		DateTime dateTime = new DateTime(new Date());
		// Joda treats the non-letter characters as literals, so a run at 14:30 still yields
		// midnight-to-midnight bounds: yesterday plus " 00:00:00" and today plus " 00:00:00".
		String format = "yyyy-MM-dd 00:00:00";
		List<OrderMertic> payMetrics = ((PayOrderMapper) payOrderDas.getMapper()).dailyOrderStat(dateTime.minusDays(1).toString(format), dateTime.toString(format));
		List<OrderMertic> rfMertics = ((RefundOrderMapper) payRefundOrderDas.getMapper()).dailyOrderStat(dateTime.minusDays(1).toString(format), dateTime.toString(format));
		List<OrderMertic> enMertics = ((EnterpriseOrderMapper) payEnterpriseOrderDas.getMapper()).dailyOrderStat(dateTime.minusDays(1).toString(format), dateTime.toString(format));
		
		statLog(payMetrics, "支付");
		statLog(rfMertics, "退款");
		statLog(enMertics, "企业交易");
		logger.info("每日交易汇总任务结束。");
	}
	
	private void statLog(List<OrderMertic> mertics, String title){
		logger.info("----------------------{}订单统计：--------------------------------------", title);
		// An empty result for a table is logged as a warning so that a day with no trades stands
		// out in the log.
		if(mertics.isEmpty()){
			logger.warn("{} 订单表无交易记录，请检查！", title);
		}else{
			for (OrderMertic mertic : mertics) {
				// The numeric status is printed next to its OrderStatus description, so each line
				// shows both the raw code and its meaning.
				logger.info("订单状态：{}({}), 交易金额：{}， 订单记录：{}",mertic.getStatus(), OrderStatus.getDescByStatus(mertic.getStatus()), mertic.getTotalAmount().toString(), mertic.getTotalCount());
			}
		}
	}
}
