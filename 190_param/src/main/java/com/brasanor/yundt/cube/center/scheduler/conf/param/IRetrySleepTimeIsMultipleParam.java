package com.brasanor.yundt.cube.center.scheduler.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 业务参数重试时间间隔是否倍数增长
 *
 */
@CubeParam(capabilityCode = "", name = "业务参数重试时间间隔是否倍数增长", descr = "对业务参数重试时间间隔是否倍数增长进行设置")
public interface IRetrySleepTimeIsMultipleParam extends ICubeParam<Boolean> {
}
