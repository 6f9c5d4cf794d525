/*
 * Exposes one GET endpoint that reads two injected cube resources repeatedly and returns an empty
 * success response, ignoring every value it reads.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.conf.ext.ILoginParamVerifyExt;
import com.brasanor.yundt.cube.center.identity.conf.param.ILoginAccessLimitParam;
import com.brasanor.yundt.cube.center.identity.conf.param.LoginSourceLimitParam;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/local-cache/test")
public class LocalCacheTestRest {

    @CubeResource
    private LoginSourceLimitParam loginSourceLimitParam;
    @CubeResource
    private ILoginParamVerifyExt loginParamVerifyExt;
    @CubeResource
    private ILoginAccessLimitParam loginAccessLimitParam;

    /**
     * Answers GET /v2/local-cache/test/update, handled by a method named ssoLogin.
     */
    @GetMapping("/update")
    public RestResponse<Void> ssoLogin() {
        // Calls run in this order: getValue twice, isNeedValidCode(1) twice, getValue twice; all
        // results are discarded, so only the calls themselves have any effect.
        loginAccessLimitParam.getValue();
        loginAccessLimitParam.getValue();
        loginParamVerifyExt.isNeedValidCode(1);
        loginParamVerifyExt.isNeedValidCode(1);
        loginAccessLimitParam.getValue();
        loginAccessLimitParam.getValue();
        return RestResponse.VOID;
    }
}
