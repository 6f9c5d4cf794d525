/*
 * Base for the order check jobs. It adds the async check service and the hour offsets, and
 * checkHistoryOrder reuses a subclass's doCheckOrder over a far wider window.
 */
package com.brasanor.yundt.cube.center.payment.jobs.check;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.payment.jobs.PayAbstractJob;
import com.brasanor.yundt.cube.center.payment.service.async.CheckOrderAsyncService;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class AbstractOrderCheckJob extends PayAbstractJob{
	
	protected CheckOrderAsyncService checkOrderAsyncService = (CheckOrderAsyncService)SpringBeanUtil.getBean("checkOrderAsyncService");

	public CheckOrderAsyncService getCheckOrderAsyncService() {
        return checkOrderAsyncService;
    }

    /**
     * Lets a caller replace the service fetched at construction.
     */
    public void setCheckOrderAsyncService(CheckOrderAsyncService checkOrderAsyncService) {
        this.checkOrderAsyncService = checkOrderAsyncService;
    }

    /**
     * Implementations select orders after startTime up to endTime and pass each one to the async
     * service; statusInter is a check status value.
     */
    public abstract void doCheckOrder(String startTime, String endTime, String statusInter);

	/**
	 * Hours back from now for the regular window's start; END_TIME is hours back for its end,
	 * giving a 71-hour span.
	 */
	protected static final int START_TIME = 72;

	protected static final int END_TIME = 1;
	
	public void checkHistoryOrder(String statusInter){
		logger.info("开始核对所有历史订单");
		DateTimeFormatter format = DateTimeFormat.forPattern("yyyyMMddHH");    
		// The start is a fixed hour parsed with yyyyMMddHH and reformatted with formatPattern; the
		// end is one hour ago, truncated to the hour.
		doCheckOrder(DateTime.parse("2016010100", format).toString(formatPattern), new DateTime(new Date()).minusHours(END_TIME).toString(formatPattern), statusInter);
		logger.info("历史订单核对任务结束");
	}
	

}
