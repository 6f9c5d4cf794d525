/*
 * Feign client for reading EAS customer organization tenant relations under
 * /v1/easCustomerOrgRelation, with a lookup by id and a filter-string page query. The base URL is
 * read from the yundt-cube-center-customer.api property, and the service name falls back to
 * yundt-cube-center-customer.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCustomerOrgRelationRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * EAS客户组织租户关系 查询接口
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IEasCustomerOrgRelationQueryApi",name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/easCustomerOrgRelation", url = "${yundt-cube-center-customer.api:}")
@Api(tags = "EAS客户组织租户关系服务")
public interface IEasCustomerOrgRelationQueryApi {

    /**
     * id fills the {id} path segment, so id 42 requests /v1/easCustomerOrgRelation/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询EAS客户组织租户关系", notes = "根据id查询EAS客户组织租户关系")
    RestResponse<EasCustomerOrgRelationRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required, and pageNum and pageSize default to 1 and 10, so a call that supplies
     * only filter asks for the first page of ten rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "EAS客户组织租户关系分页数据", notes = "根据filter查询条件查询EAS客户组织租户关系数据，filter=EasCustomerOrgRelationReqDto")
    RestResponse<PageInfo<EasCustomerOrgRelationRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
