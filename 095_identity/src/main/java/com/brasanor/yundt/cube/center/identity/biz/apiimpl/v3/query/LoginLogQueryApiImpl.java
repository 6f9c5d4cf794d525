/*
 * Serves paged login logs from two sources in order: an extension point is asked first, and the
 * local search service is used only when the extension returns null. findList takes a raw filter
 * string. queryPage takes a request DTO and serializes it to JSON with fastjson, so the same
 * extension method serves both endpoints. Either way the page is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginLogQueryReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginLogRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.query.ILoginLogQueryApi;
import com.brasanor.yundt.cube.center.identity.biz.service.ILoginLogSearchService;
import com.brasanor.yundt.cube.center.identity.conf.ext.ILoginLogManageExt;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 登录日志 服务实现
 * </p>
 */
@Service("loginLogQueryApi-v3")
public class LoginLogQueryApiImpl implements ILoginLogQueryApi {
    @Autowired
    private ILoginLogSearchService loginLogSearchService;
    /**
     * Injected through CubeResource rather than Autowired; both endpoints call it first, with no
     * condition.
     */
    @CubeResource
    private ILoginLogManageExt loginLogManageExt;

    @Override
    public RestResponse<PageInfo<LoginLogRespDto>> findList(String filter, Integer pageNum, Integer pageSize) {
        // 先通过扩展点查询
        PageInfo<LoginLogRespDto> pageInfo = loginLogManageExt.queryLoginLog(filter, pageNum, pageSize);
        // Only null triggers the fallback; an empty but non-null page from the extension is
        // returned as it is.
        if (pageInfo == null) {
            // 扩展点无结果时由本地服务查询
            pageInfo = loginLogSearchService.findList(filter, pageNum, pageSize);
        }
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<PageInfo<LoginLogRespDto>> queryPage(LoginLogQueryReqDto loginLogQueryReqDto, Integer pageNum, Integer pageSize) {
        // 先通过扩展点查询
        PageInfo<LoginLogRespDto> pageInfo = loginLogManageExt.queryLoginLog(JSONObject.toJSONString(loginLogQueryReqDto), pageNum, pageSize);
        // Same null-only fallback as findList, but the local service gets the original DTO rather
        // than the JSON string.
        if (pageInfo == null) {
            // 扩展点无结果时由本地服务查询
            pageInfo = loginLogSearchService.queryPage(loginLogQueryReqDto, pageNum, pageSize);
        }
        return new RestResponse<>(pageInfo);
    }
}
