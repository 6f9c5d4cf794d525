package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocBindApiReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.DocQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DocOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 领域场景文档服务
 */
@Api(tags = "基础数据中心：领域场景文档服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-query-IDocQueryApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}",url = "${yundt.cube.center.data.api:}")
public interface IDocQueryApi {
    /**
     * <p>分页查询文档</p>
     *
     * @param filter
     * @return
     */
    @GetMapping(value = {"/v1/doc/page","/v3/doc"})
    @ApiOperation(value = "分页查询文档", notes = "分页查询文档")
    RestResponse<PageInfo<DocRespDto>> queryByPage(@SpringQueryMap DocQueryReqDto filter,
                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1")
                                                    Integer pageNum,
                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10")
                                                    Integer pageSize);

    /**
     * <p>查询文档详情</p>
     *
     * @param docId
     * @return
     */
    @GetMapping(value = {"/v1/doc/{docId}","/v3/doc/{docId}"})
    @ApiOperation(value = "查询文档详情", notes = "查询文档详情")
    RestResponse<DocDetailRespDto> queryById(@PathVariable("docId") Long docId);

    /**
     * <p>查询文档关联的API</p>
     *
     * @param request
     * @return
     */
    @GetMapping(value = {"/v1/doc/bind","/v3/doc/bind"})
    @ApiOperation(value = "查询文档关联的API", notes = "文档关联API")
    RestResponse<List<ApiRespDto>> queryBindApi(@SpringQueryMap DocBindApiReqDto request);

    /**
     * <p>文档管理-查询领域、场景、API文档total 的接口</p>
     *
     * @return
     */
    @GetMapping(value = {"/v1/doc/overview","/v3/doc/overview"})
    @ApiOperation(value = "文档管理-查询领域、场景、API文档total 的接口", notes = "文档管理-查询领域、场景、API文档total 的接口")
    RestResponse<List<DocOverviewDto>> queryDocOverview();
}
