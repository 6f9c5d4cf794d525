package com.brasanor.yundt.cube.center.message.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 同一条消息每天最多发送次数
 */
@CubeParam(capabilityCode = "message.same-message.send-count", name = "同一条消息每天最多发送次数", descr = "同一条消息每天最多发送次数")
public interface ISameMessageSendCountParam extends ICubeParam<Integer> {
}
