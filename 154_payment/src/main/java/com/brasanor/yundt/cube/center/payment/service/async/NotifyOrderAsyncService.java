/*
 * Sends the store its order notice on another thread, for pay, refund and enterprise orders. All
 * three public methods feed the same handleStoreOrderNotify call and differ only in whether a
 * trade id or a refund id is passed.
 */
package com.brasanor.yundt.cube.center.payment.service.async;

import com.brasanor.yundt.cube.center.payment.service.trade.notify.HandleNotifyService;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The notify jobs' repeated notices to the stores, each run apart from the job's thread.
 */
@Service("notifyOrderAsyncService")
public class NotifyOrderAsyncService {

    private static final Logger logger = LoggerFactory.getLogger(NotifyOrderAsyncService.class);

    @Resource
    private HandleNotifyService handleNotifyService;

    private CompletableFuture<Void> notifyStore(String id) {
        // Runs on the common ForkJoinPool. An Exception from the notice is logged and swallowed,
        // so it does not make the returned future fail.
        return CompletableFuture.runAsync(() -> {
            try {
                handleNotifyService.handleStoreOrderNotify(id);
            } catch (Exception e) {
                logger.error("通知商户失败: {}", id, e);
            }
        });
    }

    public CompletableFuture<Void> notifyPayOrderAsync(String tradeId) {
        return notifyStore(tradeId);
    }

    public CompletableFuture<Void> notifyPayRefundOrderAsync(String refundId) {
        return notifyStore(refundId);
    }

    public CompletableFuture<Void> notifyPayEnterOrderAsync(String tradeId) {
        return notifyStore(tradeId);
    }
}
