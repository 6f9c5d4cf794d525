/*
 * Answers a single read, listing third-party user ids for a platform code. It hands the code to a
 * named IUserBindingQueryApi bean and returns that response unchanged.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.query.IUserBindingQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "v1/user-binding")
public class UserBindingRest implements IUserBindingQueryApi {

    @Resource(name = "userBindingQueryApiImpl")
    private IUserBindingQueryApi userBindingQueryApiImpl;

    /**
     * thirdPlatform is a required primitive int, so an absent or non-numeric value fails binding
     * before the delegate runs.
     */
    @Override
    public RestResponse<List<String>> queryThirdUserId(@RequestParam("thirdPlatform") int thirdPlatform) {
        return userBindingQueryApiImpl.queryThirdUserId(thirdPlatform);
    }
}
