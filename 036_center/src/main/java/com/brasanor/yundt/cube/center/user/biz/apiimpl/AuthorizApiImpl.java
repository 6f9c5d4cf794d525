package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IAuthorizeApi;
import com.brasanor.yundt.cube.center.user.biz.service.IAuthorizeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This is a thin adapter. Each method returns the service's Long as it is, and phone or email
 * values are not checked here.
 */
@Component("iAuthorizeApi")
public class AuthorizApiImpl implements IAuthorizeApi {
    @Autowired
    private IAuthorizeService iAuthorizeService;

    /**
     * 应用管理绑定手机号接口
     *
     * @param instanceId 应用实例ID
     * @param userId     用户ID
     * @param phone      手机号
     */
    @Override
    public RestResponse<Long> bindPhone(Long instanceId, Long userId, String phone) {
        // Instance, user and phone are forwarded in the same order the service declares them.
        return new RestResponse<>(iAuthorizeService.bindPhone(instanceId, userId, phone));
    }

    /**
     * 应用管理解绑手机号接口
     *
     * @param instanceId 应用实例ID
     * @param userId     用户ID
     * @param phone      手机号
     */
    @Override
    public RestResponse<Long> unbindPhone(Long instanceId, Long userId, String phone) {
        return new RestResponse<>(iAuthorizeService.unbindPhone(instanceId, userId, phone));
    }

    /**
     * 应用管理绑定邮箱接口
     *
     * @param instanceId 应用实例ID
     * @param userId     用户ID
     * @param email      邮箱
     */
    @Override
    public RestResponse<Long> bindEmail(Long instanceId, Long userId, String email) {
        return new RestResponse<>(iAuthorizeService.bindEmail(instanceId, userId, email));
    }

    /**
     * 应用管理解绑邮箱接口
     *
     * @param instanceId 应用实例ID
     * @param userId     用户ID
     * @param email      邮箱
     */
    @Override
    public RestResponse<Long> unbindEmail(Long instanceId, Long userId, String email) {
        // Unbinding mirrors binding and takes the same three arguments.
        return new RestResponse<>(iAuthorizeService.unbindEmail(instanceId, userId, email));
    }

}
