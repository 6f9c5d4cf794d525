/*
 * Declares an extension point for storing each login attempt and for reading stored attempts for
 * one login name back as a page.
 */
package com.brasanor.yundt.cube.center.identity.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.github.pagehelper.PageInfo;

/**
 * Two implementations are offered: write to a relational database and query it, or write logs
 * synced to a search index and query that.
 */
@CubeExt(capabilityCode = "identity.userlogin.login-log-manage",name = "登录日志入库及查询方式",descr = "可选择保存日志到mysql，查询也从mysql查询；或者写log同步到es，再从es查询")
public interface ILoginLogManageExt extends ICubeExtension{
    /**
     * 保存登录日志
     */
    Boolean saveLoginLog(UserLoginReqDto reqDto,UserDto userDto, String loginIp, Integer loginResult);

    /**
     * 查询登录日志
     */
    PageInfo<LoginLogRespDto> queryLoginLog(String loginName,Integer Page,Integer PageSize);
}
