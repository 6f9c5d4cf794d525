/*
 * Declares management of API records: creating one and returning its id, modifying and removing by
 * id, binding and unbinding resources, lookups by id or by page, and a validation check on an
 * ApiValidateDto that answers with a Boolean.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.cube.starter.api.auth.ApiValidateDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiBindReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApiQueryRespDto;
import com.github.pagehelper.PageInfo;

public interface IApiService {
    Long add(ApiReqDto reqDto);

    void modify(Long id, ApiReqDto reqDto);

    void remove(Long id);

    void bindResource(ApiBindReqDto bindReqDto);

    void unbindResource(ApiBindReqDto bindReqDto);

    ApiQueryRespDto queryById(Long id);

    PageInfo<ApiQueryRespDto> queryByPage(ApiReqDto listReqDto, Integer pageNum, Integer pageSize);

    Boolean validate(ApiValidateDto validateDto);
}
