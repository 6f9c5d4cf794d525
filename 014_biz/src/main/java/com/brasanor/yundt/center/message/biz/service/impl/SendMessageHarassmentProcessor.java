/*
 * Decides whether a message is cancelled or delayed. The result is -1 to cancel, otherwise a delay
 * in seconds, and 0 when no rule applies. execute applies the same-message count limit first, then
 * the night window. Only when no night delay applies does it use the same-message interval, which
 * keeps the next allowed send time per message key in the cache. If that next send time falls in
 * the night window, the night delay for it is returned instead.
 */
package com.brasanor.yundt.center.message.biz.service.impl;

import com.brasanor.cube.dto.TimeSlotDto;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.biz.utils.DateFormatUtil;
import com.brasanor.yundt.center.message.biz.utils.SendMessageHarassmentUtil;
import com.brasanor.yundt.center.message.biz.vo.DateLimitVo;
import com.brasanor.yundt.cube.center.message.ext.INightSendMessageDelayTimeExt;
import com.brasanor.yundt.cube.center.message.ext.ISameMessageIdentifyExt;
import com.brasanor.yundt.cube.center.message.param.INightSendMessageTimeParam;
import com.brasanor.yundt.cube.center.message.param.ISameMessageSendCountParam;
import com.brasanor.yundt.cube.center.message.param.ISameMessageSendTimeParam;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SendMessageHarassmentProcessor {

	private static final Logger logger = LoggerFactory.getLogger(SendMessageHarassmentProcessor.class);

	/**
	 * Prefix combined with the message by SendMessageHarassmentUtil.getKey to form the interval
	 * cache key.
	 */
	private static final String SEND_INTERVAL_KEY = "SEND_INTERVAL_";

	@Resource
	private ICacheService cacheService;
	
	@CubeResource
    private INightSendMessageTimeParam nightSendMessageTimeParam;
	@CubeResource
    private INightSendMessageDelayTimeExt nightSendMessageDelayTimeExt;
	@CubeResource
    private ISameMessageIdentifyExt sameMessageIdentifyExt;
	@CubeResource
    private ISameMessageSendCountParam sameMessageSendCountParam;
	@CubeResource
    private ISameMessageSendTimeParam sameMessageSendTimeParam;

	public Long execute(MessageReqDto messageDto) {
		
		Integer maxSendCountValue = sameMessageSendCountParam.getValue();
		// A missing or non-positive limit disables the count check.
		int maxSendCount = maxSendCountValue == null ? 0 : maxSendCountValue;
		if(maxSendCount > 0) {
	        Integer sendCount = sameMessageIdentifyExt.isSameMessage(messageDto);
	        // Cancels only when the count exceeds the limit. With a limit of 3, counts 1 to 3 pass
	        // and 4 cancels; a null count passes.
	        if(sendCount !=null && sendCount > maxSendCount) {
	        	logger.info("send message request params [{}],reach max send count, cancel send message!", JacksonUtil.toJson(messageDto));
	        	return -1L;
	        }
		}
		Date curDate = new Date();
		Long delaySeconds = this.getNightMessageDelaySeconds(curDate);
		// The interval rule is consulted only when the night delay is 0, so a message inside the
		// night window leaves the interval cache untouched.
		if(delaySeconds == 0L) {
			delaySeconds = this.getSameMessageDelaySeconds(messageDto, curDate);
		}
		return delaySeconds;
	}
	
	private Long getNightMessageDelaySeconds(Date curDate) {
		Long delaySeconds = 0L;
		TimeSlotDto timeSlotDto = nightSendMessageTimeParam.getValue();
        // Returns 0 unless both a start and an end time are configured and the date falls inside
        // the window.
        if(timeSlotDto !=null && StringUtils.isNotEmpty(timeSlotDto.getStartTime()) && StringUtils.isNotEmpty(timeSlotDto.getEndTime())){
        	DateLimitVo dateLimitVo = DateFormatUtil.getDateLimit(timeSlotDto.getStartTime(),timeSlotDto.getEndTime());
        	boolean isBetweenTime = false;
        	if(dateLimitVo.isAcrossDay()) {
        		// A window that crosses midnight matches if the time is after the start OR before
        		// the end. With a start of 22:00 and an end of 06:00, both 23:00 and 05:00 match.
        		isBetweenTime = dateLimitVo.getStartDate().before(curDate) || dateLimitVo.getEndDate().after(curDate);
        		// The end moves forward one day only after the test, so the delay extension
        		// receives a window that ends on the following day.
        		dateLimitVo.setEndDate(DateUtil.addDays(dateLimitVo.getEndDate(),1));
        	}else {
        		// The comparisons are strict, so a time exactly at the start or the end counts as
        		// outside.
        		isBetweenTime = dateLimitVo.getStartDate().before(curDate) && dateLimitVo.getEndDate().after(curDate);
        	}
        	if(isBetweenTime){
				delaySeconds = nightSendMessageDelayTimeExt.getDelaySeconds(dateLimitVo.getStartDate(),dateLimitVo.getEndDate());
			}
        }
		return delaySeconds;
	}
	
	/**
	 * Synchronized on this bean, so threads in the same instance cannot interleave the cache read
	 * and the write that follows it.
	 */
	private synchronized Long getSameMessageDelaySeconds(MessageReqDto messageDto, Date curDate) {
		Long delaySeconds = 0L;
		Long sendTimeValue = sameMessageSendTimeParam.getValue();
		long sendTime = sendTimeValue == null ? 0 : sendTimeValue;
		if(sendTime > 0) {
			String key = SendMessageHarassmentUtil.getKey(messageDto, SEND_INTERVAL_KEY);
			Date cacheDate = cacheService.getCache(key, Date.class);
			if(cacheDate == null) {
				// This is the first message for the key. It stores the current time with the
				// interval as its TTL, and the message is sent without delay.
				cacheService.setCache(key, curDate, Long.valueOf(sendTime).intValue());
			}else {
				// The next slot is the previous slot plus the interval. Example: interval 60,
				// cached 10:00:00, now 10:00:20; the slot is 10:01:00, the TTL is 40 + 60 = 100,
				// and the delay is 40.
				Date sendDate = DateUtil.addSeconds(cacheDate, Long.valueOf(sendTime).intValue());
				long ttlSeconds = (sendDate.getTime() - curDate.getTime()) / 1000 + sendTime;
				cacheService.setCache(key, sendDate, Long.valueOf(ttlSeconds).intValue());
				// If the new slot falls in the night window, the night delay for that slot
				// replaces the interval delay.
				delaySeconds = this.getNightMessageDelaySeconds(sendDate);
				if(delaySeconds == 0L) {
					// Seconds from now until the slot; integer division drops any fractional
					// second.
					delaySeconds = (sendDate.getTime() - System.currentTimeMillis() )/1000;
				}
			}
		}
		return delaySeconds;
	}

}
