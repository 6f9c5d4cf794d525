/*
 * Turns an ActivityModifyEvent into an MQ message. The handler runs only after the publishing
 * transaction commits, so a rolled-back change sends nothing. Because fallbackExecution is not
 * set, Spring drops an event that is published outside any transaction. The message carries the
 * activity ID under the MODIFY_ACTIVITY_TAG tag.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.listener;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.listener.event.ActivityModifyEvent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.event.TransactionPhase;
import org.springframework.transaction.event.TransactionalEventListener;

@Component
public class ActivityListener {

	private final Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private ActivityDas activityDas;
    @Autowired
    private ICommonsMqService commonsMqService;

	/**
	 * 事务提交后发送活动修改mq消息
	 *
	 * @param activityModifyEvent
	 */
	@TransactionalEventListener(phase = TransactionPhase.AFTER_COMMIT,classes = ActivityModifyEvent.class)
	public void handleActivityModifyEvent(ActivityModifyEvent activityModifyEvent) {
		Long activityId = activityModifyEvent.getActivityId();
		logger.info("[修改活动事件]，活动ID为：{}", activityId);
		MessageVo messageVo = new MessageVo();
		// The message data is the bare activity ID, not the activity record.
		messageVo.setData(activityId);
		logger.info("[修改活动]，发送mq消息：{}", JSON.toJSONString(messageVo));
		// The commit has already happened, so a failed send here cannot undo the activity change.
		commonsMqService.sendSingleMessage("MODIFY_ACTIVITY_TAG", messageVo);
	}
}
