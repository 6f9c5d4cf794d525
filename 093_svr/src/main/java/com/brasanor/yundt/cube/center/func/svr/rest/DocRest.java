/*
 * Handles document authoring and lookup at the root path, combining document commands and document
 * queries in one controller. Create, update and shelf requests carry JSON bodies, while removal
 * and the list queries read their criteria from the query string. Writes go to the document
 * command delegate and reads to the query delegate. The shelf request type, the paged-query
 * request type and the overview type come from the data module's packages; the other types come
 * from this module. Every response is passed back unchanged.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IDocApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocBindApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocCreateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.DocQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocUpdateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DocOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IDocQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 文档
 */
@RestController
@RequestMapping(value = "")
public class DocRest implements IDocQueryApi, IDocApi {


    @Resource
    private IDocQueryApi docQueryApi;
    @Resource
    private IDocApi docApi;

    @Override
    public RestResponse<Void> add(@RequestBody DocCreateReqDto docCreateReqDto) {

        return docApi.add(docCreateReqDto);
    }

    @Override
    public RestResponse<Void> modify(@RequestBody DocUpdateReqDto docUpdateReqDto) {
        return docApi.modify(docUpdateReqDto);
    }

    /**
     * The shelf status change reads its input from the JSON body and goes to the command delegate,
     * not the query one, even though its request type comes from the data module.
     */
    @Override
    public RestResponse<Void> shelf(@RequestBody ShelfStatusReqDto statusReqDto) {
        return docApi.shelf(statusReqDto);
    }

    /**
     * Unlike the other write methods, removal reads its criteria from query parameters rather than
     * a body.
     */
    @Override
    public RestResponse<Void> remove(@SpringQueryMap DocRemoveReqDto docRemoveReqDto) {

        return docApi.remove(docRemoveReqDto);
    }

    /**
     * A missing pageNum or pageSize falls back to 1 or 10, so a request with only filter fields
     * asks for the first page of ten documents.
     */
    @Override
    public RestResponse<PageInfo<DocRespDto>> queryByPage(@SpringQueryMap DocQueryReqDto docQueryReqDto,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return docQueryApi.queryByPage(docQueryReqDto, pageNum, pageSize);
    }

    /**
     * A single document is addressed by the docId path segment, and its detail type differs from
     * the row type used in paged results.
     */
    @Override
    public RestResponse<DocDetailRespDto> queryById(@PathVariable("docId") Long docId) {
        return docQueryApi.queryById(docId);
    }

    @Override
    public RestResponse<List<ApiRespDto>> queryBindApi(@SpringQueryMap DocBindApiReqDto bindApiReqDto) {
        return docQueryApi.queryBindApi(bindApiReqDto);
    }

    /**
     * This takes no input at all, so the overview list depends entirely on the query delegate.
     */
    @Override
    public RestResponse<List<DocOverviewDto>> queryDocOverview() {
        return docQueryApi.queryDocOverview();
    }

}
