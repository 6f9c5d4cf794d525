package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.brasanor.huieryun.mq.vo.MessageResponse;

/**
 * <p>
 * MQ通用Service
 * </p>
 *
 */
public interface IMqCommonsService {
    /**
     * 保存发送mq日志
     *
     * @param topic topic
     * @param tag tag
     * @param messageVo 具体数据
     * @param messageResponse 返回值
     */
    void saveMqSendLog(String topic, String tag, Object messageVo, MessageResponse messageResponse);
}
