/*
 * Declares one extension point that turns a start Date and an end Date into a delay, returned as a
 * boxed Long that may be null.
 */
package com.brasanor.yundt.cube.center.message.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;

import java.util.Date;

/**
 * 夜间模式发送消息延时时间计算规则
 */
@CubeExt(capabilityCode = "message.night.delay-time", name = "夜间模式发送消息延时时间计算规则", descr = "返回消息延时发送的秒数")
public interface INightSendMessageDelayTimeExt extends ICubeExtension {

    Long getDelaySeconds(Date startDate, Date endDate);
}
