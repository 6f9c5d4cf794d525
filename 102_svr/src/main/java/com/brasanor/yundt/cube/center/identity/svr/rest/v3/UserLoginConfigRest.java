/*
 * Creates, replaces, removes and reads per-user login configuration under /v3/user, keyed by the
 * user id in the path. Writes use userLoginConfigApi-v3 and reads use userLoginConfigQueryApi-v3,
 * and each method returns the delegate's response unchanged.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginConfigReqDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IUserLoginConfigApi;
import com.brasanor.yundt.cube.center.identity.api.v3.query.IUserLoginConfigQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("userLoginConfigRest-v3")
@RequestMapping(value = "/v3/user")
public class UserLoginConfigRest implements IUserLoginConfigApi, IUserLoginConfigQueryApi {

    @Resource(name = "userLoginConfigApi-v3")
    IUserLoginConfigApi userLoginConfigApi;

    @Resource(name = "userLoginConfigQueryApi-v3")
    IUserLoginConfigQueryApi userLoginConfigQueryApi;

    /**
     * postUserLoginConfig and putUserLoginConfig take the same id and body and differ only in
     * which delegate method they call.
     */
    @Override
    public RestResponse<String> postUserLoginConfig(@PathVariable("id") Long userId, @RequestBody UserLoginConfigReqDto configItem) {
        return userLoginConfigApi.postUserLoginConfig(userId,configItem);
    }

    @Override
    public RestResponse<String> putUserLoginConfig(@PathVariable("id") Long userId, @RequestBody UserLoginConfigReqDto configItem) {
        return userLoginConfigApi.putUserLoginConfig(userId,configItem);
    }

    /**
     * Needs only the path id; no request body is read.
     */
    @Override
    public RestResponse<String> delUserLoginConfig(@PathVariable("id") Long userId) {
        return userLoginConfigApi.delUserLoginConfig(userId);
    }

    /**
     * Returns the configuration as a String rather than a DTO.
     */
    @Override
    public RestResponse<String> getUserLoginConfig(@NotNull @PathVariable("id") Long userId) {
        return userLoginConfigQueryApi.getUserLoginConfig(userId);
    }

    /**
     * The paged result holds UserLoginConfigReqDto items, the same type the write endpoints take
     * as their body. The parameter here is named filters, unlike the filter used by other v3
     * queries, and all three parameters are required.
     */
    @Override
    public RestResponse<PageInfo<UserLoginConfigReqDto>> getUserLoginConfigs(@RequestParam(name = "filters") String filters,
                                                                     @RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize")
                                                                      Integer pageSize) {
        return userLoginConfigQueryApi.getUserLoginConfigs(filters,pageNum,pageSize);
    }
}
