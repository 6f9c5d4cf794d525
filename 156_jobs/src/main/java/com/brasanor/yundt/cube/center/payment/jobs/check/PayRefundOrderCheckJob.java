/*
 * Rechecks recent refund orders over the same hour-truncated window, from 72 hours ago to one hour
 * ago, taking refund_time as the date column. One selection finds orders with the given check
 * status and the other finds orders in neither the SUCCESS nor the FAIL status. Each result goes
 * to checkPayRefundOrderAsync, and an error on one order is logged without ending the run.
 */
package com.brasanor.yundt.cube.center.payment.jobs.check;

import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 
 * <p>
 * Description : 退款订单核对job
 * </p>
 *
 */
public class PayRefundOrderCheckJob extends AbstractOrderCheckJob{
	
	
	/* (non-Javadoc)
	 * @see ISimpleJob#process(JobContext)
	 */
	@Override
	public void process(JobContext jobContext) throws RuntimeBusinessException {
		logger.info("开始执行退款订单核对任务");
	    DateTime dateTime = new DateTime(new Date());
		// At 14:37 the window is from 14:00:00 three days earlier to 13:00:00 today, with the
		// PROCESS check status.
		doCheckOrder(dateTime.minusHours(START_TIME).toString(formatPattern), dateTime.minusHours(END_TIME).toString(formatPattern),CheckStatus.PROCESS.getStatus());
		logger.info("退款订单核对任务结束");
	}


	/**
	 * The check-status selection runs before the open-status selection, the reverse of the pay and
	 * enterprise jobs; a refund matching both is dispatched twice.
	 */
	@Override
	public void doCheckOrder(String startTime, String endTime, String status){
		//核对指定核对状态的订单
		checkOrder(startTime, endTime, status);
		//核对处理中的订单
		checkOrder(startTime, endTime);
		

	}
	
	/**
	 * 核对初始化状态和处理中的订单
	 * @param startTime
	 * @param endTime
	 */
	private void checkOrder(String startTime, String endTime){
		RefundOrderEo example = RefundOrderEo.newInstance();
		List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
		// Refund orders are bounded on refund_time, with the end included and the start excluded.
		sqlFilters.add(SqlFilter.le("refund_time", endTime));
		sqlFilters.add(SqlFilter.gt("refund_time", startTime));
		// These two ne filters drop refunds that already reached either final status.
		sqlFilters.add(SqlFilter.ne("status", OrderStatus.SUCCESS.getStatus()));
		sqlFilters.add(SqlFilter.ne("status", OrderStatus.FAIL.getStatus()));
		example.setSqlFilters(sqlFilters);
		checkOrder(example);
	}
	
	
	
	/**
	 * 核对
	 * @param startTime
	 * @param endTime
	 * @param status
	 */
	private void checkOrder(String startTime, String endTime, String status){
		RefundOrderEo example = RefundOrderEo.newInstance();
		List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
		sqlFilters.add(SqlFilter.le("refund_time", endTime));
		sqlFilters.add(SqlFilter.gt("refund_time", startTime));
		// The check status is set on the example, and no status filter is added here.
		example.setCheckStatus(status);
		example.setSqlFilters(sqlFilters);
		checkOrder(example);
	}
	
	private void checkOrder(RefundOrderEo example){
		List<RefundOrderEo> refundOrders = payRefundOrderDas.select(example);
		logger.info("需要核对订单数为：{}", refundOrders.size());
		for(RefundOrderEo rfOrder : refundOrders){
		    try{
		    	// A failure for one refund is caught and logged, and the loop continues with the
		    	// next; an empty result logs zero and makes no calls.
		    	checkOrderAsyncService.checkPayRefundOrderAsync(rfOrder);
		    }catch(Exception e){
		    	logger.error("",e);
		    }
		}
	}

	

	
}
