/*
 * Declares the API property permission operations that callers depend on: batch and single grants,
 * removal, lookup by id, paged search, and building a RespPermissionRespDto from a holder request.
 * Identifiers are typed differently across methods: remove takes one String, removeFromDb takes an
 * array of Strings and queryById takes a Long, so callers must convert ids to match each
 * signature.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.data.dto.RespPermissionRespDto;
import com.brasanor.yundt.cube.center.data.dto.RespPropPermissionReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionGrantReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.permissions.ApiPropPermissionSingleGrantReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IApiPropPermissionService {

    void grantBatch(List<ApiPropPermissionGrantReqDto> grantReqDtoList);


    void grantSingle(ApiPropPermissionSingleGrantReqDto grantReqDto);

    void remove(String id);

    void removeFromDb(String[] ids);


    ApiPropPermissionReqDto queryById(Long id);


    PageInfo<ApiPropPermissionReqDto> queryByPage(ApiPropPermissionReqDto apiPropPermissionReqDto, Integer pageNum, Integer pageSize);


    RespPermissionRespDto list4Holder(RespPropPermissionReqDto respPropPermissionReqDto);

}
