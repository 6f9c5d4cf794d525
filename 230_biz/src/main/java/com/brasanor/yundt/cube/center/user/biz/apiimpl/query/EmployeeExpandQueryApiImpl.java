/*
 * Implements the employee extension query API as a Spring service with almost no logic of its own:
 * each method forwards its arguments to the employee expand service, or for id lists to the user
 * service, and wraps the result in a RestResponse. Only two methods do extra work: the paged query
 * logs its request as JSON first, and the id-list lookup returns early on empty input and
 * otherwise turns the list into the comma-separated text the user service takes. No state is
 * shared between calls beyond the two injected services.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeExpandQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeExpandService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class EmployeeExpandQueryApiImpl implements IEmployeeExpandQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(EmployeeExpandQueryApiImpl.class);
    @Resource private IEmployeeExpandService employeeExpandService;
    @Resource private IUserService userService;

    @Override
    public RestResponse<PageInfo<EmployeeExtRespDto>> queryByPage(EmployeeExtQueryReqDto reqDto) {
        // The whole request is serialized with fastjson on every call, even when info logging is
        // off, because the argument is built before the logger sees it.
        logger.info("进入分页查询，入参：{}", JSON.toJSONString(reqDto));
        return new RestResponse<>(employeeExpandService.queryByPage(reqDto));
    }

    @Override
    public RestResponse<List<UserDto>> queryByIdList(List<Long> idList) {
        // CollectionUtils.isEmpty covers both null and an empty list; either case returns a
        // response built with no data and never calls the user service.
        if (CollectionUtils.isEmpty(idList)) {
            return new RestResponse<>();
        }
        // Ids are joined with commas, so [3, 7, 12] is sent as "3,7,12"; a null element would
        // appear as the text "null".
        return new RestResponse<>(userService.queryByIdList(idList.stream().map(String::valueOf).collect(Collectors.joining(","))));
    }

    @Override
    public RestResponse<EmployeeExtRespDto> queryById(EmployeeExtReqDto reqDto) {
        return new RestResponse(employeeExpandService.queryById(reqDto));
    }

    @Override
    public RestResponse<PageInfo<EmployeeExtRespDto>> queryPageByOrg(Long organizationId,Integer pageNum,Integer pageSize) {
        return new RestResponse(employeeExpandService.queryPageByOrg(organizationId,pageNum,pageSize));
    }

    @Override
    public RestResponse<List<Long>> getEmployeeOrgIdByUserId(Long userId) {
        return new RestResponse(employeeExpandService.getEmployeeOrgIdByUserId(userId));
    }

    @Override
    public RestResponse<List<EmployeeExtRespDto>> queryByRole(Long roleId, Long instanceId, String organizationId) {
        return new RestResponse(employeeExpandService.queryByRole(roleId,instanceId,organizationId));
    }

    @Override
    public RestResponse<List<OrganizationDto>> getOrgInfoByUserId(Long userId) {
        return new RestResponse(employeeExpandService.getOrgInfoByUserId(userId));
    }

    @Override
    public RestResponse<List<EmployeeExtRespDto>> getEmployeeByUserOrgList(EmployeeExtQueryReqDto reqDto) {
        return new RestResponse(employeeExpandService.getEmployeeByUserOrgList(reqDto));
    }

    @Override
    public RestResponse<List<EmployeeExtRespDto>> queryEmployeeByPhoneNumOrg(EmployeeExtQueryReqDto req) {
        return new RestResponse(employeeExpandService.queryEmployeeByPhoneNumOrg(req));
    }
}
