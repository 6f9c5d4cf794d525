/*
 * Generic contract for a detail lookup and a paged list: P is the id type bound from the path,
 * DETAIL the detail result, QUERY_REQ the filter, and PAGE_RESP the row type of the page.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 通用查询接口：按主键查询详情、分页查询列表
 */
public interface ICommonQueryApi<P, DETAIL, QUERY_REQ, PAGE_RESP> {

    @GetMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "详情", notes = "详情")
    RestResponse<DETAIL> getDetail(@PathVariable(value = "id") P id);

    /**
     * /page is a literal segment, so Spring matches it here ahead of the /{id} pattern.
     */
    @GetMapping(value = "/page")
    @ResponseBody
    @ApiOperation(value = "分页列表", notes = "分页列表")
    RestResponse<PageInfo<PAGE_RESP>> queryPage(QUERY_REQ filter);
}
