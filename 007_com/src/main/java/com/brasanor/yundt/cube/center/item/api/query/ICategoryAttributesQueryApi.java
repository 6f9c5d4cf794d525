/*
 * Declares a Feign client that reads product-model accounting-category relation records from the
 * item center service, either one record by id or a page of records matched by a filter string.
 * The service name and base url come from configuration properties, and each method path is
 * appended to /v1/categoryAttributes.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.response.CategoryAttributesRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>产品型号核算品类关系查询服务</p>
 *
 */
@Api(tags = "产品型号核算品类关系服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
        contextId = "com-brasanor-yundt-center-item-api-query-ICategoryAttributesQueryApi",
        path = "/v1/categoryAttributes",
        url = "${yundt.cube.center.item.api:}")
public interface ICategoryAttributesQueryApi {

    /**
     * Issues a GET with the id as the last URL path segment, and the record comes back wrapped in
     * a RestResponse.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询产品型号核算品类关系", notes = "根据id查询产品型号核算品类关系")
    RestResponse<CategoryAttributesRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * A request without pageNum or pageSize asks for page 1 of 10 rows. The filter is a string
     * form of CategoryAttributesReqDto.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "产品型号核算品类关系分页数据", notes = "根据filter查询条件查询产品型号核算品类关系数据，filter=CategoryAttributesReqDto")
    RestResponse<PageInfo<CategoryAttributesRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
