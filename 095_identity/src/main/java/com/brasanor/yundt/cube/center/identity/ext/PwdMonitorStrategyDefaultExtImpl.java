/*
 * Default password-monitoring strategy: for every user it returns a fresh result marked as not
 * enabled and as passing, without reading the user.
 */
package com.brasanor.yundt.cube.center.identity.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.identity.api.vo.PwdMonitorStrategyVo;
import com.brasanor.yundt.cube.center.identity.conf.ext.IPwdMonitorStrategyExt;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import org.springframework.stereotype.Component;

/**
 * 密码检测策略，默认不检测
 */
@CubeExtImpl(name = "默认不监测")
@Component
public class PwdMonitorStrategyDefaultExtImpl implements IPwdMonitorStrategyExt {

    @Override
    public PwdMonitorStrategyVo execute(UserDto user) {
        PwdMonitorStrategyVo pwdMonitorStrategyVo=new PwdMonitorStrategyVo();
        // The result is always open false with result true; a new object per call means a caller
        // can modify it without affecting later calls.
        pwdMonitorStrategyVo.setOpen(false);
        pwdMonitorStrategyVo.setResult(true);
        return pwdMonitorStrategyVo;
    }

    public String getName() {
        return null;
    }

    public String getDesc() {
        return null;
    }
}
