package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.vo.BaseVo;

/**
 * 发货完成消息, sent as JSON by MqUtils.sendDeliveryMessage.
 */
public class DeliveryMessageVo extends BaseVo {
}
