/*
 * Stores and removes per-user login configuration through the userLoginConfigApi bean. The POST
 * and PUT handlers are identical: each builds a fresh UserLoginConfigEo from the path user id and
 * the DTO's loginConfig and passes it to the same save call, so create and update share one path.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IUserLoginConfigApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserLoginConfigService;
import com.brasanor.yundt.cube.center.identity.dao.eo.UserLoginConfigEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("userLoginConfigApi")
public class UserLoginConfigApiImpl implements IUserLoginConfigApi {

    @Resource
    IUserLoginConfigService userLoginConfigService;

    @Override
    public RestResponse<String> postUserLoginConfig(Long userId, UserLoginConfigReqDto configItem) {
        UserLoginConfigEo config = new UserLoginConfigEo();
        config.setConfigs(configItem.getLoginConfig());
        config.setUserId(userId);
        // String.valueOf turns the service result into the response text; if the service returned
        // a null object, the body would be the four letters null.
        return new RestResponse<>(String.valueOf(userLoginConfigService.saveUserLoginConfig(config)));
    }

    @Override
    public RestResponse<String> putUserLoginConfig(Long userId, UserLoginConfigReqDto configItem) {
        UserLoginConfigEo config = new UserLoginConfigEo();
        config.setConfigs(configItem.getLoginConfig());
        config.setUserId(userId);
        return new RestResponse<>(String.valueOf(userLoginConfigService.saveUserLoginConfig(config)));
    }

    @Override
    public RestResponse<String> delUserLoginConfig(Long userId) {
        return new RestResponse<>(String.valueOf(userLoginConfigService.deleteByUserId(userId)));
    }
}
