/*
 * Handles price-change messages by passing each one to a bounded thread pool and returning SUCCESS
 * at once, so the price update runs after process has returned. A new request id is made for each
 * message and put into the MDC on both the listener thread and the worker thread, so log lines
 * from both sides carry the same id. The worker skips messages with no data and otherwise forwards
 * the payload to the seller SKU price API.
 */
package com.brasanor.yundt.cube.center.item.biz.mq.processor;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.api.ISellerSkuPriceApi;
import com.brasanor.yundt.cube.center.item.api.dto.response.ProductPriceRespDto;

import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

/**
 * 商品价格变更消息处理器，异步更新商品价格
 */
@Component
@MQDesc(topic = "ITEM_UPDATE_PRICE_TOPIC", tag = "ITEM_UPDATE_PRICE_TAG")
public class ItemUpdatePriceProcessor implements IMessageProcessor<MessageVo> {

    private static final Logger logger = LoggerFactory.getLogger(ItemUpdatePriceProcessor.class);
    @Resource(name = "sellerSkuPriceApi")
    private ISellerSkuPriceApi sellerSkuPriceApi;

    /**
     * The pool has 2 core threads and at most 10, drops idle extra threads after one minute, and
     * keeps a fair queue of 5 waiting tasks. When all 10 threads are busy and the queue is full,
     * CallerRunsPolicy runs the task on the listener thread, which slows consumption instead of
     * rejecting the message.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(2, 10, 1,
            TimeUnit.MINUTES, new ArrayBlockingQueue<>(5, true), Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());

    @Override
    public MessageResponse process(MessageVo message) {
        String reqId = UUID.randomUUID().toString().replace("-", "");
        MDC.put("yes.req.requestId", reqId);
        // The Thread object is only used as a Runnable; its body runs on a pool thread, not as a
        // separately started thread.
        executorService.execute(new Thread(() -> {
            // MDC is thread-local, so the id set above is not visible here and must be set again.
            MDC.put("yes.req.requestId", reqId);
            logger.info("接收到商品价格变更消息：{}", JSON.toJSONString(message));
            if (message.getData() == null) {
                logger.info("商品价格变更消息参数异常");
                return;
            }
            // The cast expects a ProductPriceRespDto payload; any other type throws inside the
            // worker after SUCCESS was already returned.
            ProductPriceRespDto productPriceRespDto = (ProductPriceRespDto) message.getData();
            sellerSkuPriceApi.updatePriceExt(productPriceRespDto);
        }));
        return MessageResponse.SUCCESS;
    }
}
