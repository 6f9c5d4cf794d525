/*
 * Declares an OpenFeign client under /v2/org-group that fetches organization groups by id or page
 * and returns organization trees as lists of OrgAdvTreeRespDto, with lower units nested through
 * each node's children list. It shares the service name and url properties of the v1 organization
 * client and is told apart by its contextId.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgGroupRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：组织视图查询服务(v2)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v2/org-group", contextId = "com-brasanor-yundt-cube-center-user-api-query-IOrgGroupQueryApi")
public interface IOrgGroupQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询组织视图", notes = "根据id查询组织视图")
    RestResponse<OrgGroupRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * Page defaults 1 and 10 apply when the numbers are left out.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询组织视图", notes = "分页查询组织视图")
    RestResponse<PageInfo<OrgGroupRespDto>> queryByPage(@SpringQueryMap OrgGroupQueryReqDto reqDto,
                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Unlike queryById, the group id is passed as the query parameter id rather than in the path.
     */
    @GetMapping(value = "/tree")
    @ApiOperation(value = "查询组织视图下的组织树", notes = "查询组织视图下的组织树")
    RestResponse<List<OrgAdvTreeRespDto>> queryOrgTree(@RequestParam("id") Long id);

    /**
     * Both ids are required query parameters: the group id and the id of the virtual organization
     * inside it.
     */
    @GetMapping(value = "/tree/virtual")
    @ApiOperation(value = "查询虚拟组织下的业务组织树", notes = "查询虚拟组织下的业务组织树")
    RestResponse<List<OrgAdvTreeRespDto>> bizOrgTreeByVirtual(@RequestParam("orgGroupId") Long orgGroupId, @RequestParam("virtualOrgId") Long virtualOrgId);

    /**
     * tenantId may be left null, and then the parameter is omitted from the request.
     */
    @GetMapping(value = "/tree/human-resource")
    @ApiOperation(value = "查询租户的人力资源组织树", notes = "查询租户的人力资源组织树")
    RestResponse<List<OrgAdvTreeRespDto>> queryHumanResourceTree(@RequestParam(name = "tenantId", required = false) Long tenantId);
}
