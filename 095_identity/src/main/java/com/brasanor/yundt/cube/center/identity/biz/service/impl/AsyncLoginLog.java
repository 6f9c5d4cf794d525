/*
 * Writes login log records off the caller's thread: saveLoginLog hands its arguments to the login
 * log service and, when invoked through the Spring proxy, runs asynchronously under @Async.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IAuLoginLogService;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * 异步登录日志
 */
@Component
public class AsyncLoginLog
{
    Logger logger = LoggerFactory.getLogger(AsyncLoginLog.class);
    @Autowired
    IAuLoginLogService auLoginLogService;

    @Async
    public void saveLoginLog(UserLoginReqDto user, UserDto userDto,String token,Integer status){
        // Any exception is swallowed and logged without its stack trace, so a failed log write
        // never reaches the login flow.
        try {
            auLoginLogService.saveLoginLog(user,userDto,token,status);
        } catch (Exception e){
            logger.error("登录日志保存失败");
        }
    }



}
