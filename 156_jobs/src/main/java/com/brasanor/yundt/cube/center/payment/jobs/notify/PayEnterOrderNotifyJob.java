/*
 * Resends notifications for enterprise orders that are still pending. process computes a window
 * from 24 hours ago to 1 hour ago, formatted with the inherited formatPattern. doNotify then
 * selects orders whose order_time falls in that window, whose status is neither success nor fail,
 * and whose notify_status is not success. It hands each of their trade ids to the async notify
 * service.
 */
package com.brasanor.yundt.cube.center.payment.jobs.notify;

import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class PayEnterOrderNotifyJob extends AbstractOrderNotifyJob {
    @Override
    public void process(JobContext jobContext) throws RuntimeBusinessException {
        logger.info("开始执行企业订单补偿通知任务");

        DateTime dateTime = new DateTime(new Date());
        // Example: a run at 10:00 gives a window after 10:00 the previous day up to and including
        // 09:00, since the start filter is gt and the end filter is le.
        doNotify(dateTime.minusHours(START_TIME).toString(formatPattern),
                dateTime.minusHours(END_TIME).toString(formatPattern),
                NotifyStatus.SUCCESS.getStatus());

        logger.info("企业订单补偿通知任务结束");
    }

    @Override
    public void doNotify(String startTime, String endTime, String notifyStatus){
        EnterpriseOrderEo example = EnterpriseOrderEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
        sqlFilters.add(SqlFilter.le("order_time", endTime));
        sqlFilters.add(SqlFilter.gt("order_time", startTime));
        sqlFilters.add(SqlFilter.ne("status", OrderStatus.SUCCESS.getStatus()));
        sqlFilters.add(SqlFilter.ne("status", OrderStatus.FAIL.getStatus()));
        sqlFilters.add(SqlFilter.ne("notify_status", notifyStatus));
        example.setSqlFilters(sqlFilters);

        List<EnterpriseOrderEo> payEnterpriseOrders = payEnterpriseOrderDas.select(example);
        logger.info("需要进行订单补发的订单数为：{}", payEnterpriseOrders.size());

        for (EnterpriseOrderEo order: payEnterpriseOrders) {
            notifyOrderAsyncService.notifyPayEnterOrderAsync(order.getTradeId());
        }
    }
}
