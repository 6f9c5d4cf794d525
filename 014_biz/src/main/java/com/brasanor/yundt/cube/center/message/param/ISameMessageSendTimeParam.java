package com.brasanor.yundt.cube.center.message.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 同一条消息的最小发送间隔（秒）
 */
@CubeParam(capabilityCode = "message.same-message.send-time", name = "同一条消息发送间隔", descr = "同一条消息的最小发送间隔(单位：秒)")
public interface ISameMessageSendTimeParam extends ICubeParam<Long> {
}
