/*
 * Contract for keeping messages whose send failed in a cache bucket for the current hour, and for
 * reading back the bucket that holds a given time.
 */
package com.brasanor.yundt.commons.mq.service;

import com.brasanor.yundt.commons.mq.config.RetryMessageVo;

import java.util.Date;
import java.util.List;

public interface ICommonsErrorMsgService {
	
	/**
	 * 异常消息写入缓存
	 * 
	 * @param retryMessageVo
	 */
	public void dumpErrorMsg(RetryMessageVo retryMessageVo);
	
	/**
	 * 查询指定时间的发送失败队列
	 * 
	 * @param date
	 * @return
	 */
	public List<RetryMessageVo> queryErrorMsg(Date date);
	
}
