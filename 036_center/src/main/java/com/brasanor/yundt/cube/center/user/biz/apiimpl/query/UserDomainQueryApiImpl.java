/*
 * Exposes two user-domain lookups, one by id and one paged by a request DTO. Each is forwarded
 * unchanged to IUserDomainService, and the result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserDomainRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserDomainQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IUserDomainService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("userDomainQueryApi")
public class UserDomainQueryApiImpl implements IUserDomainQueryApi {

    @Resource
    private IUserDomainService userDomainService;

    @Override
    public RestResponse<UserDomainRespDto> queryById(Long id) {
        return new RestResponse<>(userDomainService.queryById(id));
    }

    /**
     * The paging values pass through untouched. The request DTO carries the search conditions, and
     * the service returns the matches as a PageInfo page.
     */
    @Override
    public RestResponse<PageInfo<UserDomainRespDto>> queryByPage(UserDomainQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(userDomainService.queryByPage(reqDto, pageNum, pageSize));
    }
}
