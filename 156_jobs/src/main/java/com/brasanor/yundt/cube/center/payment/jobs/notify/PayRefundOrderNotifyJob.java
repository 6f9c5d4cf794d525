/*
 * Re-sends refund notifications. process builds a window from 24 hours to 1 hour before now,
 * formatted with the inherited formatPattern. doNotify selects refund orders whose refund_time
 * lies in that window, whose status is neither success nor fail, and whose notify_status differs
 * from success, then queues one async notify per refund.
 */
package com.brasanor.yundt.cube.center.payment.jobs.notify;

import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.NotifyStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class PayRefundOrderNotifyJob extends AbstractOrderNotifyJob {
    @Override
    public void process(JobContext jobContext) throws RuntimeBusinessException {
        logger.info("开始执行退款订单补偿通知任务");

        DateTime dateTime = new DateTime(new Date());
        doNotify(dateTime.minusHours(START_TIME).toString(formatPattern),
                dateTime.minusHours(END_TIME).toString(formatPattern),
                NotifyStatus.SUCCESS.getStatus());

        logger.info("退款订单补偿通知任务结束");
    }

    @Override
    public void doNotify(String startTime, String endTime, String notifyStatus){
        RefundOrderEo example = RefundOrderEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Unlike the pay and enterprise jobs, the window is applied to refund_time, not
        // order_time; the lower bound is exclusive and the upper bound inclusive.
        sqlFilters.add(SqlFilter.le("refund_time", endTime));
        sqlFilters.add(SqlFilter.gt("refund_time", startTime));
        sqlFilters.add(SqlFilter.ne("status", OrderStatus.SUCCESS.getStatus()));
        sqlFilters.add(SqlFilter.ne("status", OrderStatus.FAIL.getStatus()));
        sqlFilters.add(SqlFilter.ne("notify_status", notifyStatus));
        example.setSqlFilters(sqlFilters);

        List<RefundOrderEo> payRefundOrders = payRefundOrderDas.select(example);
        logger.info("需要进行订单补发的订单数为：{}", payRefundOrders.size());

        for (RefundOrderEo order: payRefundOrders) {
            // Refunds are notified by refund id rather than by trade id.
            notifyOrderAsyncService.notifyPayRefundOrderAsync(order.getRefundId());
        }
    }
}
