/*
 * Counts how many times the same message has been sent today in a cache counter. The key comes
 * from SendMessageHarassmentUtil.getKey with a fixed prefix, and the entry expires around the
 * start of the next day.
 */
package com.brasanor.yundt.center.message.biz.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.utils.DateFormatUtil;
import com.brasanor.yundt.center.message.biz.utils.SendMessageHarassmentUtil;
import com.brasanor.yundt.cube.center.message.ext.ISameMessageIdentifyExt;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 按天统计同一条消息的发送次数
 */
@CubeExtImpl(name = "同一条消息的识别规则，默认实现")
@Component
public class SameMessageIdentifyDefaultExtImpl implements ISameMessageIdentifyExt {
    /**
     * 缓存key
     */
    private static final String MAX_SEND_COUNT_PER_DAY_KEY = "MAX_SEND_COUNT_PER_DAY_";

    @Autowired
    private ICacheService cacheService;

    /**
     * 累加当天同一条消息的发送次数并返回，缓存在次日零点后失效
     */
    @Override
    public Integer isSameMessage(MessageReqDto messageReqDto) {
        String key = SendMessageHarassmentUtil.getKey(messageReqDto, MAX_SEND_COUNT_PER_DAY_KEY);
        Integer cacheCount = cacheService.getCache(key, Integer.class);
        int sendCount = 0;
        // The time to live runs from now until the start of tomorrow, which is today's date parsed
        // as yyyy-MM-dd plus one day. It is computed by DateFormatUtil.getSecondDiffWithRandom.
        long seconds = DateFormatUtil.getSecondDiffWithRandom(new Date(), DateUtil.addDays(DateUtil.parseDate(DateUtil.getYMD(), "yyyy-MM-dd"), 1));
        // The first call of the day finds no entry and stores and returns 0. Each later call adds
        // one, so the third call of a day returns 2.
        if (cacheCount != null) {
            sendCount = cacheCount+1;
        }
        // The time to live is recomputed on every call, so the expiry stays aimed at the next
        // day's start rather than moving forward with each send.
        cacheService.setCache(key,  sendCount, Long.valueOf(seconds).intValue());
        return sendCount;
    }
}
