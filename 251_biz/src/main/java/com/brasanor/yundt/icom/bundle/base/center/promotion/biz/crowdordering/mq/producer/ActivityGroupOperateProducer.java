/*
 * Publishes a delayed message asking for one operation to be applied to every order of a group. It
 * fetches the order numbers from IActivityGroupService for the group and operation. It packs them
 * with the operation into an ActivityGroupOperateOrderMessageVo and serializes that to JSON as the
 * message data. It then sends the message through ICommonsMqService under the
 * ACTIVITY_GROUP_ORDER_OPERATE tag. Both the outgoing payload and the broker's response data are
 * logged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.mq.producer;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.mq.contants.GroupMessageTag;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.mq.vo.ActivityGroupOperateOrderMessageVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service.IActivityGroupService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ActivityGroupOperateProducer {

    @Resource
    private ICommonsMqService commonsMqService;

    private Logger logger = LoggerFactory.getLogger(ActivityGroupOperateProducer.class);

    @Resource
    private IActivityGroupService activityGroupService;

    /**
     * 通过团发送订单操作的消息
     *
     * @param groupId
     * @param operate
     */
    public void sendOperateOrderMqMessage(Long groupId, String operate) {
        ActivityGroupOperateOrderMessageVo activityGroupOperateOrderMessageVo = new ActivityGroupOperateOrderMessageVo();
        List<String> orderNos = activityGroupService.queryAllOrderNosByGroupId(groupId,operate);
        // The message's activityId field carries the group id, not an activity id.
        activityGroupOperateOrderMessageVo.setActivityId(groupId.toString());
        activityGroupOperateOrderMessageVo.setOrderNos(orderNos);
        activityGroupOperateOrderMessageVo.setOperate(operate);
        logger.info("开始发送订单操作消息{}", activityGroupOperateOrderMessageVo );
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(activityGroupOperateOrderMessageVo));
        // Sends with a delay argument of 1; the tag tells consumers which handler processes the
        // message.
        MessageResponse messageResponse = commonsMqService.sendDelaySingleMessage(GroupMessageTag.ACTIVITY_GROUP_ORDER_OPERATE, messageVo, 1L);
        // Reads getData from the response, so a null response from the send would throw here after
        // the message was sent.
        logger.info("发送订单操作消息完毕{}", messageResponse.getData());
    }
}
