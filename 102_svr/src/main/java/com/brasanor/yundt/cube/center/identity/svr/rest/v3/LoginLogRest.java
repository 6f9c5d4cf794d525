/*
 * Read-only endpoints under /v3/user/log that page through login log entries by forwarding each
 * request to the loginLogQueryApi-v3 bean and returning its PageInfo unchanged.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogQueryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.query.ILoginLogQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("loginLogRest-v3")
@RequestMapping("/v3/user/log")
public class LoginLogRest implements ILoginLogQueryApi {

    @Resource(name = "loginLogQueryApi-v3")
    private ILoginLogQueryApi loginLogQueryApi;

    /**
     * All three parameters are required and have no defaults, so a request missing pageNum or
     * pageSize is rejected before the delegate runs.
     */
    @Override
    public RestResponse<PageInfo<LoginLogRespDto>> findList(@RequestParam(name = "filter") String filter,
            @RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize") Integer pageSize) {
        return loginLogQueryApi.findList(filter, pageNum, pageSize);
    }

    /**
     * Takes its criteria as a structured LoginLogQueryReqDto instead of the filter string used by
     * findList; both methods return the same paged type.
     */
    @Override
    public RestResponse<PageInfo<LoginLogRespDto>> queryPage(LoginLogQueryReqDto loginLogQueryReqDto, Integer pageNum, Integer pageSize) {
        return loginLogQueryApi.queryPage(loginLogQueryReqDto,pageNum,pageSize);
    }

}
