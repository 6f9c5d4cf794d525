/*
 * Computes how many seconds a message held back in night mode should wait: the time left until the
 * window's end, plus a random spread of up to one hour.
 */
package com.brasanor.yundt.center.message.biz.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.message.ext.INightSendMessageDelayTimeExt;

import java.util.Date;
import java.util.Random;

import org.springframework.stereotype.Component;

/**
 * @description: 夜间模式发送消息延时时间计算规则默认实现
 */
@CubeExtImpl(name = "夜间模式发送消息延时时间计算规则默认实现", descr = "夜间模式发送消息延时时间计算规则默认实现，延时结束后加1小时随机值发送")
@Component
public class NightSendMessageDelayTimeExtImpl implements INightSendMessageDelayTimeExt {
    /**
     * A single Random is shared by all calls, so there is no need to create one per message.
     */
    private static final Random RANDOM = new Random();

    /**
     * @description: 延时发送逻辑 ,需要返回消息在消息中心延时时间（需要包含开启延时的时间）,结束时间后一个小时内的一个随机值
     **/
    @Override
    public Long getDelaySeconds(Date startDate, Date endDate) {
        // For example, an endDate two hours from now gives 7200 plus a value from 0 to 3599, so
        // 7200 to 10799 seconds. startDate is not read.
        return (endDate.getTime() - System.currentTimeMillis()) / 1000 + RANDOM.nextInt(60 * 60);
    }
}
