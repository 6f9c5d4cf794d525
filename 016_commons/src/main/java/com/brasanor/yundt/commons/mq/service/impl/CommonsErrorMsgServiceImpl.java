/*
 * Records failed outgoing messages in a cache list keyed by the current hour, and reads back the
 * list for any hour. dumpErrorMsg runs asynchronously. It takes a lock named after the hourly key
 * before it reads, checks and appends, so concurrent failures in the same hour do not add an equal
 * message twice. queryErrorMsg builds the same key from a supplied date and reads it without
 * locking.
 */
package com.brasanor.yundt.commons.mq.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.commons.mq.config.RetryMessageVo;
import com.brasanor.yundt.commons.mq.service.ICommonsErrorMsgService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service("commonsErrorMsgService")
public class CommonsErrorMsgServiceImpl implements ICommonsErrorMsgService{
	
	private static Logger logger = LoggerFactory.getLogger(CommonsErrorMsgServiceImpl.class);
	
	@Resource
	private ICacheService commonsCacheService;
	@Autowired(required = false)
	private ILockService commonsLockService;
	
	/**
	 * 60*60*24*7 = 604800, passed as the expiry on every rpush below.
	 */
	private static final int CACHE_EXPIRE_TIME = 60*60*24*7;
	
	/**
	 * 异常消息写入缓存
	 * 
	 * @param retryMessageVo
	 */
	@Override
	@Async
	public void dumpErrorMsg(RetryMessageVo retryMessageVo) {
		// The yyyyMMddHH pattern gives ten digits, so every failure within one clock hour shares
		// one key.
		String now=new DateTime().toString("yyyyMMddHH");
		String table = "YUNDT_COMMONS_MQ_MSG_SEND_FAIL_" + now;
		// The lock name is the hourly key, so only writers to the same hour wait on each other.
		Mutex mutex=commonsLockService.lock( table,now);
		try {
			if (null != mutex) {
				List<RetryMessageVo> retryMessageVos=commonsCacheService.getList(table, RetryMessageVo.class);
				retryMessageVos=CollectionUtils.isEmpty(retryMessageVos)?new ArrayList<RetryMessageVo>():retryMessageVos;
				// The duplicate check relies on RetryMessageVo equality. A null message is
				// ignored.
				if(null!=retryMessageVo && !retryMessageVos.contains(retryMessageVo)){
					retryMessageVos.add(retryMessageVo);
					logger.info("当前需要重发消息列表为:{}",JSON.toJSONString(retryMessageVo));
					List<RetryMessageVo> newRetryMessageVos=new ArrayList<RetryMessageVo>();
					newRetryMessageVos.add(retryMessageVo);
					// Only the new item is pushed, not the list read above, so existing entries
					// are not appended a second time.
					commonsCacheService.rpush(table, newRetryMessageVos, CACHE_EXPIRE_TIME);
				}
			} else {
				logger.error("获取锁失败");
			}
		} finally{
			commonsLockService.unlock(mutex);
		}
	}
	
	/**
	 * 查询指定时间的发送失败队列
	 * 
	 * @param date
	 * @return
	 */
	@Override
	public List<RetryMessageVo> queryErrorMsg(Date date) {
		String lastFix = new DateTime(date).toString("yyyyMMddHH");
		String fullKey = "YUNDT_COMMONS_MQ_MSG_SEND_FAIL_" + lastFix;
		// Uses the same hourly format as dumpErrorMsg, so any date within an hour returns that
		// hour's list.
		return commonsCacheService.getList(fullKey, RetryMessageVo.class);
	}
}
