/*
 * Provides category queries by id and by page, each one delegating directly to the category
 * service and wrapping whatever it returns in a RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.CategoryRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.ICategoryQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.ICategoryService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("categoryQueryApi")
public class CategoryQueryApiImpl implements ICategoryQueryApi {
    @Resource
    private ICategoryService categoryService;

    @Override
    public RestResponse<CategoryRespDto> queryCategoryById(Long id) {
        return new RestResponse<>(this.categoryService.queryCategoryById(id));
    }

    /**
     * The request filter, page number and page size are forwarded untouched, so paging and
     * filtering are left entirely to the service, which returns the PageInfo.
     */
    @Override
    public RestResponse<PageInfo<CategoryRespDto>> queryCategoryByPage(CategoryQueryReqDto reqDto,
                                                                   Integer pageNum,
                                                                   Integer pageSize) {
        return new RestResponse<>(this.categoryService.queryCategoryByPage(reqDto,pageNum,pageSize));
    }
}
