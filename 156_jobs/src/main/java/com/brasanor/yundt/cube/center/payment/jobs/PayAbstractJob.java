/*
 * Base for the scheduled payment jobs. It gives each subclass a logger, an hour-level time format
 * and three order data-access objects, each fetched by bean name through SpringBeanUtil.
 */
package com.brasanor.yundt.cube.center.payment.jobs;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.huieryun.scheduler.api.ISimpleJob;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.RefundOrderDas;

import org.slf4j.Logger;

/**
 * 
 * <p>
 * Description : 支付业务类
 * </p>
 *
 */
public abstract class PayAbstractJob implements ISimpleJob {
	
	protected Logger logger = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * Minutes and seconds are literal zeros, so a time of 14:37 formats as yyyy-MM-dd 14:00:00.
	 */
	protected String formatPattern = "yyyy-MM-dd HH:00:00";
	
	/**
	 * These initializers run when a job object is constructed, so the bean container must already
	 * be available by then.
	 */
	protected PayOrderDas payOrderDas = (PayOrderDas)SpringBeanUtil.getBean("payOrderDas");
	
	protected RefundOrderDas payRefundOrderDas = (RefundOrderDas)SpringBeanUtil.getBean("refundOrderDas");
	
	protected EnterpriseOrderDas payEnterpriseOrderDas = (EnterpriseOrderDas)SpringBeanUtil.getBean("enterpriseOrderDas");
	
	protected static int pageSize =  200;

}
