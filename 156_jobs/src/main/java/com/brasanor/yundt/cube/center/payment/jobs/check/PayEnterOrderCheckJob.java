/*
 * Rechecks recent enterprise orders. process builds an hour-truncated window from 72 hours ago to
 * one hour ago and runs two selections over it: one for orders in neither the SUCCESS nor the FAIL
 * status, and one for orders with the given check status. Each selected order is handed to
 * checkPayEnterOrderAsync, and a failure on one order is logged without stopping the rest.
 */
package com.brasanor.yundt.cube.center.payment.jobs.check;

import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 
 * <p>
 * Description : 企业订单核对job
 * </p>
 *
 */
public class PayEnterOrderCheckJob extends AbstractOrderCheckJob{
	

	
	/* (non-Javadoc)
	 * @see ISimpleJob#process(JobContext)
	 */
	@Override
	public void process(JobContext jobContext) throws RuntimeBusinessException {
		logger.info("开始执行企业订单核对任务");
	    // Both bounds come from one captured instant, so at 14:37 the window runs from 14:00:00
	    // three days earlier to 13:00:00 today.
	    DateTime dateTime = new DateTime(new Date());
		doCheckOrder(dateTime.minusHours(START_TIME).toString(formatPattern), dateTime.minusHours(END_TIME).toString(formatPattern),CheckStatus.PROCESS.getStatus());
		logger.info("企业订单核对任务结束");
	}
	
	@Override
	public void doCheckOrder(String startTime, String endTime, String statusInter){
		//核对处理中的订单
		checkOrder(startTime, endTime);
		//核对指定核对状态的订单
		checkOrder(startTime, endTime, statusInter);

	}
	

	
	/**
	 * 核对初始化和处理中的订单
	 * @param startTime
	 * @param endTime
	 */
	private void checkOrder(String startTime, String endTime){
		EnterpriseOrderEo example = EnterpriseOrderEo.newInstance();
		List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
		sqlFilters.add(SqlFilter.le("order_time", endTime));
		// The start bound is exclusive and the end bound inclusive, so two windows that meet at
		// the same hour share no order time.
		sqlFilters.add(SqlFilter.gt("order_time", startTime));
		// Together the two ne filters keep only orders in neither final status.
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
		EnterpriseOrderEo example = EnterpriseOrderEo.newInstance();
		List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
		sqlFilters.add(SqlFilter.le("order_time", endTime));
		sqlFilters.add(SqlFilter.gt("order_time", startTime));
		example.setCheckStatus(status);
		example.setSqlFilters(sqlFilters);
		checkOrder(example);
	}

	
	private void checkOrder(EnterpriseOrderEo example){
		List<EnterpriseOrderEo> payEnterpriseOrders = payEnterpriseOrderDas.select(example);
		logger.info("需要核对订单数为：{}", payEnterpriseOrders.size());
		for(EnterpriseOrderEo enOrder : payEnterpriseOrders){
		    try{
		    	checkOrderAsyncService.checkPayEnterOrderAsync(enOrder);
		    }catch(Exception e){
		    	// Catching inside the loop means one failing order is logged and the next is still
		    	// sent; an empty result logs a count of zero and sends nothing.
		    	logger.error("",e);
		    }
		}
	}
	


}
