/*
 * Feign client that reads rebate categories from the rebate service under /v1/category, wrapping
 * each result in RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.CategoryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * When the url property is left empty, Feign locates the service by its name, which defaults to
 * yundt-cube-center-rebate. The contextId keeps this client's Feign configuration apart from the
 * other clients that share that name. GET /{id} returns one category. GET /page flattens the
 * CategoryQueryReqDto fields into query parameters and pages with optional pageNum and pageSize,
 * declared as 1 and 10, returning the rows in a PageInfo.
 */
@Api(tags = "返利分类服务")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-ICategoryQueryApi", path = "/v1/category")
public interface ICategoryQueryApi {

    /**
     * 根据id查询返利分类
     *
     * @param id 返利分类ID
     * @return 返利分类详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利分类", notes = "根据id查询返利分类")
    RestResponse<CategoryRespDto> queryCategoryById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询返利分类
     *
     * @return 返利分类分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利分类分页数据", notes = "根据查询条件查询返利分类数据")
    RestResponse<PageInfo<CategoryRespDto>> queryCategoryByPage(@SpringQueryMap CategoryQueryReqDto queryReqDto,
                                                                @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
