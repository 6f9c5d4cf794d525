/*
 * Starts a check of a pay, refund or enterprise order against its channel on another thread and
 * returns a future for it. Each public method picks one of three CheckOrderService beans, which
 * @Resource resolves by field name. It then passes the order's trade id or refund id to the shared
 * check helper.
 */
package com.brasanor.yundt.cube.center.payment.service.async;

import com.brasanor.yundt.cube.center.payment.service.trade.check.CheckOrderService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The check jobs' checks of orders against their channels, each run apart from the job's thread.
 */
@Service("checkOrderAsyncService")
public class CheckOrderAsyncService {

    private static final Logger logger = LoggerFactory.getLogger(CheckOrderAsyncService.class);

    @Resource
    private CheckOrderService checkPayOrderService;

    @Resource
    private CheckOrderService checkPayRefundOrderService;

    @Resource
    private CheckOrderService checkPayEnterOrderService;

    private CompletableFuture<Void> check(CheckOrderService service, String id) {
        // runAsync without an executor runs on the common ForkJoinPool. The catch logs any
        // Exception, so the returned future completes normally even when the check threw, and
        // callers cannot tell failure from success through it.
        return CompletableFuture.runAsync(() -> {
            try {
                service.checkOrder(id);
            } catch (Exception e) {
                logger.error("订单核对失败: {}", id, e);
            }
        });
    }

    public CompletableFuture<Void> checkPayOrderAsync(PayOrderEo order) {
        return check(checkPayOrderService, order.getTradeId());
    }

    public CompletableFuture<Void> checkPayRefundOrderAsync(RefundOrderEo order) {
        return check(checkPayRefundOrderService, order.getRefundId());
    }

    public CompletableFuture<Void> checkPayEnterOrderAsync(EnterpriseOrderEo order) {
        return check(checkPayEnterOrderService, order.getTradeId());
    }
}
