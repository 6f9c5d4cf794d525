/*
 * Exposes page create, modify, remove and lookup under /v1/page by forwarding each call unchanged.
 * Add, modify and remove go to pageApi; lookups by id or by page go to pageQueryApi. addPage
 * returns a Long from the service, modify and remove return Void, and the queries return the
 * service's results.
 */
package com.brasanor.yundt.cube.center.meta.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.IPageApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.IPageQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController()
@RequestMapping(value = "/v1/page")
public class PageRest implements IPageApi, IPageQueryApi {

    @Resource
    private IPageApi pageApi;
    @Resource
    private IPageQueryApi pageQueryApi;

    @Override
    public RestResponse<Long> addPage(@RequestBody(required = true) PageReqDto addReqDto) {
        return pageApi.addPage(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyPage(@RequestBody(required = true) PageReqDto modifyReqDto) {
        return pageApi.modifyPage(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removePage(@PathVariable("id") Long id) {
        return pageApi.removePage(id);
    }

    @Override
    public RestResponse<PageRespDto> queryById(@PathVariable("id") Long id) {
        return pageQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<PageRespDto>> queryByPage(@SpringQueryMap PageReqDto pageReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // The PageReqDto type used for add and modify also serves as the query filter here, and
        // omitted pageNum and pageSize fall back to 1 and 10.
        return pageQueryApi.queryByPage(pageReqDto, pageNum, pageSize);
    }
}
