/*
 * A Spring Cloud OpenFeign client for the user center's role queries under the /v1/role path. The
 * service name comes from a property that defaults to yundt-cube-center-user, and the URL property
 * defaults to empty. There are two paging variants that return the same RestResponse of
 * PageInfo<RoleDto> and share one capability code. The GET variant sends every condition as a
 * query string. The POST variant sends its conditions as a RoleReqDto JSON body and keeps pageNum
 * and pageSize as query parameters. A third endpoint posts a RoleExpandReqDto and returns a list
 * of RoleExpandRespDto.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleExpandReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 角色服务接口
 * </p>
 *
 */
@Api(tags = "用户中心：角色信息管理")
@FeignClient(
        name = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}",
        url = "${brasanor.yundt.cube_user_api:}",
        path = "/v1/role",
        contextId = "com-brasanor-yundt-cube-center-user-api"
)
public interface IRoleQueryApi {

    /**
     * 分页查询角色列表
     *
     * @return 角色列表
     */
    @GetMapping(value = "/queryPageRoleInfo", produces = "application/json")
    @ApiImplicitParams({
            // These Swagger annotations only document the request. On the method itself, example
            // is declared with required = false, while filter, pageNum and pageSize are required
            // request parameters. Per the notes, the server merges example and filter and adds the
            // % wildcards for code and name, so callers pass plain values. A filter entry
            // countRelationUserAndGroupNum=true asks the server to also count the users and user
            // groups linked to each role.
            @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {\"code\": \"tenant\"}", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页大小", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "分页查询角色列表", notes = "分页查询角色列表，example和filter会合并，合并后只支持code和name模糊查询，自动带上%%，不需要手动传入\t\n" +
            "如需查询角色关联的用户及用户组个数，filter应设置key=countRelationUserAndGroupNum并且value=true")
    @Capability(capabilityCode = "user.access.query-page-role")
    RestResponse<PageInfo<RoleDto>> queryPageRoleInfo(@RequestParam(name = "example", required = false)String example,
                                                      @RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize") Integer pageSize);

    /**
     * 分页查询角色列表
     * @param roleReqDto  入参
     * @param pageNum  pageNum
     * @param pageSize  pageSize
     * @return 角色列表
     */
    @PostMapping(value = "/queryPageRoleInfoPost", produces = "application/json")
    @ApiImplicitParams({
            // This block is the same as the GET endpoint's documentation, but the method below
            // binds only pageNum and pageSize as query parameters. All other conditions travel in
            // the RoleReqDto request body.
            @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {\"code\": \"tenant\"}", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页大小", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "分页查询角色列表", notes = "分页查询角色列表，example和filter会合并，合并后只支持code和name模糊查询，自动带上%%，不需要手动传入\t\n" +
            "如需查询角色关联的用户及用户组个数，filter应设置key=countRelationUserAndGroupNum并且value=true")
    @Capability(capabilityCode = "user.access.query-page-role")
    RestResponse<PageInfo<RoleDto>> queryPageRoleInfoPost(@RequestBody RoleReqDto roleReqDto, @RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize") Integer pageSize);

    /**
     * 根据角色名称查询角色信息<br>
     *
     * @param roleExpandReqDto  roleExpandReqDto
     * @return 角色信息
     */
    @PostMapping(value = "/getRoleByNameList")
    @ApiOperation(value = "根据角色名称查询角色信息", notes = "根据角色名称查询角色信息")
    RestResponse<List<RoleExpandRespDto>> getRoleByNameList(@RequestBody RoleExpandReqDto roleExpandReqDto);
}
