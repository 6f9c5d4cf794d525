package com.brasanor.yundt.cube.center.scheduler.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 任务重试间隔时间
 *
 */
@CubeParam(capabilityCode = "", name = "任务重试时长设置", descr = "任务重试规则，对重试间隔时长设置")
public interface IRetrySleepTimeParam extends ICubeParam<Integer> {
}
