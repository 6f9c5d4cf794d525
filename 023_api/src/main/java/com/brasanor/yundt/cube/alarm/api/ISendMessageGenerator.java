package com.brasanor.yundt.cube.alarm.api;

import com.brasanor.yundt.cube.alarm.domain.Alarm;

/**
 * <p>
 * desc: 消息生成器接口
 * </p>
 */

public interface ISendMessageGenerator {
    /**
     * @return 当前生成器的Id
     */
    String getId();

    /**
     * @param alarm
     * @return 电子邮件，短信，电话，的标题
     */
    String generateTitle(Alarm alarm);

    /**
     * @param alarm
     * @return 电子邮件，短信，电话，的内容
     */
    String generateContent(Alarm alarm);
}
