/*
 * Default login-log extension that hands each operation to a service: saving goes to the login-log
 * service and paged querying goes to the log search service. It holds no state beyond the two
 * injected services, and neither method changes its arguments before passing them on.
 */
package com.brasanor.yundt.cube.center.identity.ext;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IAuLoginLogService;
import com.brasanor.yundt.cube.center.identity.biz.service.ILoginLogSearchService;
import com.brasanor.yundt.cube.center.identity.conf.ext.ILoginLogManageExt;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 日志管理默认实现类，保存到mysql
 */
@CubeExtImpl(name = "保存到mysql，查询也从mysql查询")
@Component
public class LoginLogManageDefaultExtImpl implements ILoginLogManageExt {
    @Resource
    private IAuLoginLogService auLoginLogService;
    @Resource
    private ILoginLogSearchService loginLogSearchService;
    @Override
    public Boolean saveLoginLog(UserLoginReqDto user, UserDto userDto,String token,Integer status) {
        // Any exception from the service propagates to the caller; only a normal return reaches
        // the true below.
        auLoginLogService.saveLoginLog(user,userDto,token,status);
        return true;
    }

    @Override
    public PageInfo<LoginLogRespDto> queryLoginLog(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize pass through unchanged, so paging rules are those of the
        // search service.
        return  loginLogSearchService.queryLoginLog(filter,pageNum, pageSize);
    }
}
