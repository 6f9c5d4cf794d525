package com.brasanor.yundt.cube.center.message.param;

import com.brasanor.cube.dto.TimeSlotDto;
import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 夜间模式时间段，时间段内的消息延时发送
 */
@CubeParam(capabilityCode = "message.night.send-time", name = "夜间模式时间段", descr = "时间段内的消息延时到时间段结束后发送")
public interface INightSendMessageTimeParam extends ICubeParam<TimeSlotDto> {
}
