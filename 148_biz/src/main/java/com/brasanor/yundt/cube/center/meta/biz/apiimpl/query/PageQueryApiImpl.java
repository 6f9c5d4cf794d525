/*
 * Reads pages through the injected page service. It returns one PageRespDto by id, or a PageInfo
 * of them for a PageReqDto filter, the same request type the write-side page API uses.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.IPageQueryApi;
import com.brasanor.yundt.cube.center.meta.biz.service.IPageService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PageQueryApiImpl implements IPageQueryApi {

    @Resource
    private IPageService pageService;

    @Override
    public RestResponse<PageRespDto> queryById(Long id) {
        return new RestResponse<>(pageService.queryById(id));
    }

    /**
     * pageNum and pageSize are passed on untouched, so any defaults or limits come from the
     * service.
     */
    @Override
    public RestResponse<PageInfo<PageRespDto>> queryByPage(PageReqDto pageReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(pageService.queryByPage(pageReqDto, pageNum, pageSize));
    }
}
