/*
 * Consumes heartbeat messages and stores each application's latest heartbeat time in the cache
 * under SCHEDULER_ plus its app code, with an expiry tied to the configured heartbeat rate. A
 * message that lacks its app code or time, or is older than the alive window, is dropped without
 * touching the cache. Each early-return path returns SUCCESS, so a bad message is acknowledged
 * rather than retried. The cache reads before and after the write only feed the logs.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.quartz.processor;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.scheduler.common.msg.HeartMsg;

import java.text.SimpleDateFormat;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class HeartMsgProcessor implements IMessageProcessor<HeartMsg> {

    private static final Logger logger = LoggerFactory.getLogger(HeartMsgProcessor.class);

    @Resource
    private ICacheService cacheService;

    /**
     * SimpleDateFormat is not thread-safe, so formatTime synchronizes on this one shared instance
     * for concurrent process calls.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Heartbeat rate in minutes, defaulting to 1 when the property is unset.
     */
    @Value("${yundt.cube.center.scheduler.heartbeat.rate:1}")
    private Integer heartRate;

    @Override
    public MessageResponse process(HeartMsg heartMsg) {
        logger.debug("----------> 收到心跳 | " + JSON.toJSONString(heartMsg));
        String appCode = heartMsg.getAppCode();
        Long lastTime = heartMsg.getLastTime();
        if (StringUtils.isBlank(appCode)) {
            logger.error("心跳信息缺失：appCode is required");
            return MessageResponse.SUCCESS;
        }
        if (lastTime == null) {
            logger.error("心跳信息缺失：lastTime is required");
            return MessageResponse.SUCCESS;
        }
        logger.debug("收到心跳时间： " + formatTime(lastTime));
        long currentTimeMillis = System.currentTimeMillis();
        // 心跳频率（分钟）换算为秒，再加60秒
        int heartBeatAliveSecond = heartRate * 60 + 60;
        // lastTime is compared as epoch milliseconds against the local clock. With the default
        // rate 1, the window is 120 seconds, so a heartbeat more than 120000 ms old is discarded.
        if (currentTimeMillis - lastTime > heartBeatAliveSecond * 1000) {
            logger.debug("心跳时间过期，丢弃");
            return MessageResponse.SUCCESS;
        }
        String key = "SCHEDULER_" + appCode;
        // The previous value is read only for logging and does not affect the write.
        String oldHearTime = cacheService.getCache(key, String.class);
        if (StringUtils.isBlank(oldHearTime)) {
            logger.debug("无心跳记录");
        } else {
            logger.debug("更新前时间： " + formatTime(Long.parseLong(oldHearTime)));
        }
        // The expiry passed is the same alive window, so an application's entry lapses unless a
        // fresh heartbeat refreshes it within that time.
        cacheService.setCache(key, lastTime, heartBeatAliveSecond);

        // The value is read back as text for logging, and Long.parseLong throws if the cached text
        // is not numeric, which this method does not catch.
        String newHearTime = cacheService.getCache(key, String.class);
        if (StringUtils.isBlank(newHearTime)) {
            logger.error("更新后无心跳记录");
        } else {
            logger.debug("更新后时间： " + formatTime(Long.parseLong(newHearTime)));
        }
        return MessageResponse.SUCCESS;
    }

    private String formatTime(long time) {
        synchronized (sdf) {
            return sdf.format(time);
        }
    }
}
