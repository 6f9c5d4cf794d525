/*
 * Declares a Feign client for grade records under /v1/grade, on the service named by
 * mj.center.customer.name. It offers a lookup by id, an unpaged list of grades and a paged filter
 * query. Each is a GET call wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.GradeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 等级 查询服务类
 * </p>
 *
 */
@Api(tags = "客商中心:等级服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-IGradeQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/grade", url = "${mj.center.customer.api:}" )
public interface IGradeQueryApi {

    /**
     * The id fills the path, as in GET /v1/grade/2.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询等级", notes = "根据id查询等级")
    RestResponse<GradeRespDto> queryById(@PathVariable(value = "id") Long id);
    /**
     * No filter or paging applies, so whatever list the server returns comes back in a single
     * response.
     */
    @GetMapping(value = "/queryList")
    @ApiOperation(value = "查询等级列表", notes = "查询等级列表")
    RestResponse<List<GradeRespDto>> queryList();
    /**
     * The filter is a required string query parameter, and pageNum and pageSize fall back to the
     * declared 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "等级分页数据", notes = "根据filter查询条件查询等级数据，filter=GradeReqDto")
    RestResponse<PageInfo<GradeRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                     @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                     @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize);
}
