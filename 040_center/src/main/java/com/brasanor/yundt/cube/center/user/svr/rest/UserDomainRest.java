/*
 * Provides create, update, delete and lookup of user domain records under /v2/user-domain. Writes
 * go to an IUserDomainApi bean and reads to an IUserDomainQueryApi bean, and their responses are
 * returned unchanged. The add and modify DTOs are bean-validated before delegation, while delete
 * and the lookups pass raw path and query values straight through.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IUserDomainApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserDomainRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserDomainQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"/v2/user-domain"})
public class UserDomainRest implements IUserDomainApi, IUserDomainQueryApi {

    @Resource
    private IUserDomainApi userDomainApi;
    @Resource
    private IUserDomainQueryApi userDomainQueryApi;

    // @Valid makes Spring validate the body first. A constraint failure rejects the request and
    // the delegate is never called.
    @Override
    public RestResponse<Long> addUserDomain(@Valid @RequestBody UserDomainAddReqDto reqDto) {
        return userDomainApi.addUserDomain(reqDto);
    }

    @Override
    public RestResponse<Void> modifyUserDomain(@Valid @RequestBody UserDomainModifyReqDto reqDto) {
        return userDomainApi.modifyUserDomain(reqDto);
    }

    // The ids path segment is forwarded as one string, with no parsing here.
    @Override
    public RestResponse<Void> removeUserDomain(@PathVariable("ids") String ids) {
        return userDomainApi.removeUserDomain(ids);
    }

    @Override
    public RestResponse<UserDomainRespDto> queryById(@PathVariable("id") Long id) {
        return userDomainQueryApi.queryById(id);
    }

    // Filter fields bind from the query string into the DTO. Paging falls back to page 1 of size
    // 10 when pageNum or pageSize is absent; for example, a bare request calls queryByPage(dto, 1,
    // 10).
    @Override
    public RestResponse<PageInfo<UserDomainRespDto>> queryByPage(@SpringQueryMap UserDomainQueryReqDto reqDto,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return userDomainQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }
}
