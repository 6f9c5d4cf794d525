/*
 * Reads page templates through the injected template service. It returns a single PageTmplRespDto
 * by id, or a PageInfo of them for a query DTO and page arguments.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageTmplRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.IPageTmplQueryApi;
import com.brasanor.yundt.cube.center.meta.biz.service.IPageTmplService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PageTmplQueryApiImpl implements IPageTmplQueryApi {

    @Resource
    private IPageTmplService pageTmplService;

    @Override
    public RestResponse<PageTmplRespDto> queryById(Long id) {
        return new RestResponse<>(pageTmplService.queryById(id));
    }

    /**
     * Filters with PageTmplQueryReqDto, a type separate from the add and modify request DTOs; the
     * paging arguments go straight through.
     */
    @Override
    public RestResponse<PageInfo<PageTmplRespDto>> queryByPage(PageTmplQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(pageTmplService.queryByPage(queryReqDto, pageNum, pageSize));
    }
}
