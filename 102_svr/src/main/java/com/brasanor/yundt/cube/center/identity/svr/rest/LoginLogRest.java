/*
 * Serves paged login-log queries under /v1/login/log by passing filter or DTO criteria plus page
 * numbers straight to the injected query bean.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogQueryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.brasanor.yundt.cube.center.identity.api.query.ILoginLogQueryApi;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/login/log")
public class LoginLogRest implements ILoginLogQueryApi {
    /**
     * Resolved by type from the context.
     */
    @Autowired
    private ILoginLogQueryApi loginLogQueryApi;
    /**
     * All three parameters are required with no defaults; omitting pageNum or pageSize rejects the
     * request instead of falling back to a first page.
     */
    @Override
    public RestResponse<PageInfo<LoginLogRespDto>> findList(@RequestParam("filter")String filter,
                                                        @RequestParam("pageNum")Integer pageNum,
                                                        @RequestParam("pageSize")Integer pageSize) {
        return loginLogQueryApi.findList(filter,pageNum,pageSize);
    }


    /**
     * The criteria DTO and paging values are forwarded unchanged; this method sets no page
     * defaults of its own.
     */
    @Override
    public RestResponse<PageInfo<LoginLogRespDto>> queryPage(LoginLogQueryReqDto loginLogQueryReqDto, Integer pageNum, Integer pageSize) {
        return loginLogQueryApi.queryPage(loginLogQueryReqDto,pageNum,pageSize);
    }
}
