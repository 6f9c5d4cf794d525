/*
 * Exposes application-instance API records as the bean appInstApiQueryApi, passing each call to
 * IAppInstApiService and wrapping the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstApiReqDto;
import com.brasanor.yundt.cube.center.func.api.query.IAppInstApiQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IAppInstApiService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 应用实例功能点表希望 应用实例服务实现
 * </p>
 * 
 */
@Service("appInstApiQueryApi")
public class AppInstApiQueryApiImpl implements IAppInstApiQueryApi {

    @Resource
    private IAppInstApiService appInstApiService;

    @Override
    public RestResponse<AppInstApiReqDto> queryById(Long id) {
        return new RestResponse<>(appInstApiService.queryById(id));
    }

    /**
     * AppInstApiReqDto is the response type of the lookup by id and also the row type of this
     * paged query, so the same DTO serves as both filter and result.
     */
    @Override
    public RestResponse<PageInfo<AppInstApiReqDto>> queryByPage(AppInstApiReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(appInstApiService.queryByPage(reqDto, pageNum, pageSize));
    }
}
