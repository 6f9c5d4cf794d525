/*
 * Exposes API-definition lookups by id, a paged search and a validation check, each forwarded to
 * IApiService with the result wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.cube.starter.api.auth.ApiValidateDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApiQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IApiQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IApiService;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("apiQueryApi")
public class ApiQueryImpl implements IApiQueryApi {

    @Autowired
    private IApiService apiService;

    @Override
    public RestResponse<ApiQueryRespDto> queryById(Long id) {
        return new RestResponse<ApiQueryRespDto>(apiService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ApiQueryRespDto>> queryByPage(ApiReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<ApiQueryRespDto>>(apiService.queryByPage(reqDto, pageNum, pageSize));
    }

    /**
     * Returns IApiService's Boolean verdict for the ApiValidateDto; the whole check is done in the
     * service.
     */
    @Override
    public RestResponse<Boolean> validate(ApiValidateDto validateDto) {
        return new RestResponse<Boolean>(apiService.validate(validateDto));
    }
}
