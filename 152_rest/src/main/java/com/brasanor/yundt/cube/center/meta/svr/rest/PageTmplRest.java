/*
 * Handles page templates under /v1/page-tmpl. Add, modify and remove go to pageTmplApi, and the
 * by-id and paged lookups go to pageTmplQueryApi, with arguments and results passed through
 * unchanged. Unlike PageRest, adding, modifying and querying each take their own request DTO type.
 */
package com.brasanor.yundt.cube.center.meta.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.IPageTmplApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplAddReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageTmplRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.IPageTmplQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController()
@RequestMapping(value = "/v1/page-tmpl")
public class PageTmplRest implements IPageTmplApi, IPageTmplQueryApi {

    /**
     * Injected by field name before type, so this controller, which implements the same two
     * interfaces, is not picked up in place of the services.
     */
    @Resource
    private IPageTmplApi pageTmplApi;
    @Resource
    private IPageTmplQueryApi pageTmplQueryApi;

    @Override
    public RestResponse<Long> add(@RequestBody(required = true) PageTmplAddReqDto addReqDto) {
        // A missing body is rejected by Spring before pageTmplApi runs; on success, the Long comes
        // straight from the service.
        return pageTmplApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> modify(@RequestBody(required = true) PageTmplModifyReqDto modifyReqDto) {
        return pageTmplApi.modify(modifyReqDto);
    }

    @Override
    public RestResponse<Void> remove(@PathVariable("id") Long id) {
        return pageTmplApi.remove(id);
    }

    @Override
    public RestResponse<PageTmplRespDto> queryById(@PathVariable("id") Long id) {
        return pageTmplQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<PageTmplRespDto>> queryByPage(@SpringQueryMap PageTmplQueryReqDto queryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Paging defaults to page 1 of 10 rows, so a bare request with no parameters reaches the
        // service as a filter object with no fields set, 1 and 10.
        return pageTmplQueryApi.queryByPage(queryReqDto, pageNum, pageSize);
    }
}
