package com.brasanor.yundt.cube.center.scheduler.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 任务最大重试次数
 *
 */
@CubeParam(capabilityCode = "", name = "任务重试次数设置", descr = "任务重试规则，对重试次数设置")
public interface IRetryNumParam extends ICubeParam<Integer> {
}
