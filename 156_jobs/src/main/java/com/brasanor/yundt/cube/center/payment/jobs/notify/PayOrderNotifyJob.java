/*
 * Re-triggers notifications for pay orders left unresolved. process passes a window running from
 * 24 hours to 1 hour before now, formatted with the inherited formatPattern. doNotify queries the
 * pay orders inside it that are neither success nor fail and not yet notified successfully, then
 * queues one async notify per trade id.
 */
package com.brasanor.yundt.cube.center.payment.jobs.notify;

import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class PayOrderNotifyJob extends AbstractOrderNotifyJob {

    @Override
    public void process(JobContext jobContext) throws RuntimeBusinessException {
        logger.info("开始执行支付订单补偿通知任务");
        DateTime dateTime = new DateTime(new Date());
        // The one-hour END_TIME offset leaves the newest orders out, so orders placed within the
        // last hour are picked up only by a later run.
        doNotify(dateTime.minusHours(START_TIME).toString(formatPattern),
                dateTime.minusHours(END_TIME).toString(formatPattern),
                NotifyStatus.SUCCESS.getStatus());
        logger.info("支付订单补偿通知任务结束");
    }

    @Override
    public void doNotify(String startTime, String endTime, String notifyStatus){
        PayOrderEo example = PayOrderEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.le("order_time", endTime));
        sqlFilters.add(SqlFilter.gt("order_time", startTime));
        sqlFilters.add(SqlFilter.ne("status", OrderStatus.SUCCESS.getStatus()));
        sqlFilters.add(SqlFilter.ne("status", OrderStatus.FAIL.getStatus()));
        sqlFilters.add(SqlFilter.ne("notify_status", notifyStatus));
        example.setSqlFilters(sqlFilters);

        // The loop only queues work; notification results are not checked here.
        List<PayOrderEo> orders = payOrderDas.select(example);
        logger.info("需要进行订单补发的订单数为：{}", orders.size());

        for (PayOrderEo order: orders) {
            notifyOrderAsyncService.notifyPayOrderAsync(order.getTradeId());
        }
    }
}
