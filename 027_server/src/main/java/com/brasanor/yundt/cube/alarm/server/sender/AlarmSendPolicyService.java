/*
 * Prevents repeat SMS alarms by keeping, in a cache hash, the last sub-rule name sent for each
 * alarm reference id. If the cached name equals the alarm's sub-rule name, the alarm is skipped.
 * Otherwise the alarm goes to the sender when it has users, and the sub-rule name is recorded.
 */
package com.brasanor.yundt.cube.alarm.server.sender;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.alarm.domain.Alarm;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 告警发送策略，避免重复发送短信
 *
 */
public class AlarmSendPolicyService {
    private final static Logger log = LoggerFactory.getLogger(AlarmSendPolicyService.class);

    /**
     * 缓存key - 已发送的告警
     */
    public static final String CACHE_ALARM_SEND_KEY = "cache.alarm.send";

    /**
     * 缓存时间 - 24hours
     */
    private static final int CACHE_TIME_ONE_DAY = 1000 * 86400;

    private ISender sender;
    private ICacheService cacheService;

    public AlarmSendPolicyService(ISender sender, ICacheService cacheService) {
        this.sender = sender;
        this.cacheService = cacheService;
    }

    public void send(Alarm alarm) {

        // No entry for the refId gives null, which always lets the alarm through.
        String subRule = cacheService.hget(CACHE_ALARM_SEND_KEY, alarm.getRefId(), String.class);

        // 已发送，不再发送
        if (Objects.nonNull(subRule) && subRule.equals(alarm.getSubRuleName())) {
            log.info("告警信息已发送过，当前告警信息跳过处理。alarm:[{}]", JSONObject.toJSON(alarm));
            return;
        }

        List<String> users = alarm.getUsers();
        // With no users nothing is sent, but the record below is still written.
        if (!CollectionUtils.isEmpty(users)) {
            SendMessageDto messageDto = new SendMessageDto();
            messageDto.setTitle(alarm.getTitle());
            messageDto.setContent(alarm.getContent());
            messageDto.setType(alarm.getType());
            messageDto.setReceivers(alarm.getUsers());
            sender.send(messageDto);
        }

        // 记录已发送记录
        cacheService.hset(CACHE_ALARM_SEND_KEY, alarm.getRefId(), alarm.getSubRuleName(), CACHE_TIME_ONE_DAY);
    }

}
