/*
 * Rejects creating an application instance whose host name is already stored. When the request
 * carries a non-blank host name, it builds an AppInstanceEo probe holding only that name and asks
 * AppInstanceDas to count records matching it. A positive count raises a BizException; a null or
 * blank host name skips the lookup entirely.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.application;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.ext.application.IInstanceHostServerCheckExt;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "HostName校验实现", descr = "提供HostName方式的应用访问校验")
public class InstanceHostServerCheckExtImpl implements IInstanceHostServerCheckExt {

    @Resource
    private AppInstanceDas appInstanceDas;

    @Override
    public void checkHostName(AppInstanceCreateReqDto appInstanceCreateReqDto) {
        // A null, empty or whitespace-only host name passes with no lookup, so instances without a
        // host name are never checked against each other.
        if (StringUtils.isNotBlank(appInstanceCreateReqDto.getHostName())) {
            AppInstanceEo record = new AppInstanceEo();
            record.setHostName(appInstanceCreateReqDto.getHostName());
            // 检查hostName是否唯一
            if (appInstanceDas.count(record) > 0) {
                // The code and the message both come from the same enum constant, so callers get a
                // consistent duplicate-host failure.
                throw new BizException(UserExceptionCode.APPINSTANCE_HOST_EXIT_FAIL.getCode(),
                        UserExceptionCode.APPINSTANCE_HOST_EXIT_FAIL.getMsg());
            }
        }
    }
}
