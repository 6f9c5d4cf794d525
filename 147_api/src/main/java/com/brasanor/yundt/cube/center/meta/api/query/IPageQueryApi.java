package com.brasanor.yundt.cube.center.meta.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 页面定义查询服务
 */
@Api(tags = "元数据：页面定义")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-meta-api-query-IPageQueryApi", name = "${yundt.cube.center.meta.name:yundt-cube-center-meta}", path = "/v1/page", url = "${yundt.cube.center.meta.api:}")
public interface IPageQueryApi {

    /**
     * 根据id查询页面定义
     *
     * @param id 页面定义ID
     * @return 页面定义
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询页面定义", notes = "根据id查询页面定义")
    public RestResponse<PageRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询
     *
     * @param pageReqDto 页面定义查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 页面定义
     */
    @GetMapping(value = "")
    @ApiOperation(value = "页面定义分页查询", notes = "页面定义分页查询")
    public RestResponse<PageInfo<PageRespDto>> queryByPage(@SpringQueryMap PageReqDto pageReqDto, @RequestParam(name = "pageNum", required = false, defaultValue="1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue="10") Integer pageSize);
}
