/*
 * Declares an OpenFeign client under /v2/org-prop for organization properties, with a lookup by id
 * and a paged search whose filter fields come from OrganizationPropQueryReqDto. It shares the
 * service name and url properties of the other organization clients and is told apart by its
 * contextId.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationPropRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：组织属性查询服务(v2)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v2/org-prop", contextId = "com-brasanor-yundt-cube-center-user-api-query-IOrganizationPropQueryApi")
public interface IOrganizationPropQueryApi {

    /**
     * The id goes in the path, and the single property comes back wrapped in RestResponse.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询组织属性", notes = "根据id查询组织属性")
    RestResponse<OrganizationPropRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * Page defaults 1 and 10 apply when omitted; the result is a PageHelper PageInfo.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询组织属性", notes = "分页查询组织属性")
    RestResponse<PageInfo<OrganizationPropRespDto>> queryByPage(@SpringQueryMap OrganizationPropQueryReqDto reqDto,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
