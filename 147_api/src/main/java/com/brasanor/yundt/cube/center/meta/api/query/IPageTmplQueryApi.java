package com.brasanor.yundt.cube.center.meta.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageTmplRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 页面模板查询服务
 */
@Api(tags = "元数据：页面模板")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-meta-api-query-IPageTmplQueryApi", name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", path = "/v1/page-tmpl", url = "${yundt.cube.center.meta.api:}")
public interface IPageTmplQueryApi {

    /**
     * 根据id查询页面模板
     *
     * @param id 页面模板ID
     * @return 页面模板
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询页面模板", notes = "根据id查询页面模板")
    public RestResponse<PageTmplRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询
     *
     * @param pageTmplQueryReqDto 页面模板查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 页面模板
     */
    @GetMapping(value = "")
    @ApiOperation(value = "页面模板分页查询", notes = "页面模板分页查询")
    public RestResponse<PageInfo<PageTmplRespDto>> queryByPage(@SpringQueryMap PageTmplQueryReqDto pageTmplQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue="1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue="10") Integer pageSize);
}
