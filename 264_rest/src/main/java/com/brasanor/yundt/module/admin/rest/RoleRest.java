/*
 * Exposes role administration under /v1/admin/role and turns each HTTP call into one or two
 * service calls. The withAccess variants call the role service and then the access service.
 * Creating with access needs the id returned by IRole.create before access can be bound. Modifying
 * with access binds using the path id after the role update. Paged listing copies query-bound
 * filter fields into a fresh Role before querying, and the context-based reads pass no argument at
 * all.
 */
package com.brasanor.yundt.module.admin.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.admin.api.IAccess;
import com.brasanor.yundt.module.admin.api.IRole;
import com.brasanor.yundt.module.admin.dto.request.RoleReqDto;
import com.brasanor.yundt.module.domain.bo.Role;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "系统管理组件：角色服务")
@RestController
@RequestMapping("/v1/admin/role")
public class RoleRest {

    @Resource
    private IRole roleImpl;
    @Autowired
    private IAccess access;


    @ApiOperation("创建角色")
    @ApiImplicitParam(name = "role", paramType = "body",dataType = "Role", required = true, value = "角色信息")
    @PostMapping("")
    RestResponse<Long> createRole(@Valid @RequestBody Role role) {
        // The id produced by the service is returned as the payload, so the client can address the
        // new role.
        return new RestResponse<>(roleImpl.create(role));
    }

    @ApiOperation("创建角色并绑定资源")
    @ApiImplicitParam(name = "role", paramType = "body",dataType = "Role", required = true, value = "角色信息")
    @PostMapping("/withAccess")
    RestResponse<Long> createRoleWithAccess(@Valid @RequestBody Role role) {
        // The role must exist before access can be bound, because authRoleWithAccess takes its
        // generated id; the access list comes in the same request body.
        Long roleId = roleImpl.create(role);
        access.authRoleWithAccess(roleId, role.getAccessList());
        return new RestResponse<>(roleId);
    }
    
    @ApiOperation("修改角色")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", paramType = "path",dataType = "Long", required = true, value = "角色id")
            , @ApiImplicitParam(name = "role", paramType = "body",dataType = "Role", required = true, value = "角色信息")
    })
    @PutMapping("/{roleId}")
    RestResponse<Void> modifyRole(@PathVariable("roleId") Long roleId, @RequestBody @Valid Role role) {
        // The path id replaces any id in the body, so the URL alone decides which role is changed.
        role.setId(roleId);
        roleImpl.modify(role);
        return RestResponse.VOID;
    }

    @ApiOperation("修改角色并绑定资源")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "roleId", paramType = "path",dataType = "Long", required = true, value = "角色id")
            , @ApiImplicitParam(name = "role", paramType = "body",dataType = "Role", required = true, value = "角色信息")
    })
    @PutMapping("/{roleId}/withAccess")
    RestResponse<Void> modifyRoleWithAccess(@PathVariable("roleId") Long roleId, @RequestBody @Valid Role role) {
        role.setId(roleId);
        roleImpl.modify(role);
        // Access is bound with the path id only after modify returns; if modify throws, this line
        // never runs.
        access.authRoleWithAccess(roleId, role.getAccessList());
        return RestResponse.VOID;
    }
    
    @ApiOperation("删除角色")
    @ApiImplicitParam(name = "roleId", paramType = "path",dataType = "Long", required = true, value = "角色id")
    @DeleteMapping("/{roleId}")
    RestResponse<Void> deleteRole(@PathVariable("roleId") Long roleId) {
        roleImpl.remove(roleId);
        return RestResponse.VOID;
    }

    @ApiOperation("启用角色")
    @ApiImplicitParam(name = "roleId", paramType = "path",dataType = "Long", required = true, value = "角色id")
    @PutMapping("/{roleId}/enable")
    RestResponse<Void> enableRole(@PathVariable("roleId") Long roleId) {
        // Enable and disable take only the path id and carry no request body.
        roleImpl.enable(roleId);
        return RestResponse.VOID;
    }

    @ApiOperation("禁用角色")
    @ApiImplicitParam(name = "roleId", paramType = "path",dataType = "Long", required = true, value = "角色id")
    @PutMapping("/{roleId}/disable")
    RestResponse<Void> disableRole(@PathVariable("roleId") Long roleId) {
        roleImpl.disable(roleId);
        return RestResponse.VOID;
    }

    @ApiOperation("分页查询角色列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", paramType = "query",dataType = "Int",defaultValue = "1", required = true)
            ,@ApiImplicitParam(name = "pageSize", paramType = "query",dataType = "Int",defaultValue = "10", required = true)})
    @GetMapping("/list")
    RestResponse<PageInfo<Role>> queryRoleByPage(RoleReqDto roleReqDto, @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // The DTO is bound from query parameters. copyProperties copies each readable property
        // whose name and type match a writable one on Role, so fields that Role lacks are dropped.
        // Example: GET /list?pageSize=20 gives pageNum 1 and pageSize 20.
        Role role = new Role();
        BeanUtils.copyProperties(roleReqDto, role);
        return new RestResponse<>(roleImpl.query(role, pageNum, pageSize));
    }

    @ApiOperation("查询角色详情")
    @ApiImplicitParam(name = "roleId", paramType = "path",dataType = "Long", required = true, value = "角色id")
    @GetMapping("/{roleId}")
    RestResponse<Role> queryRoleById(@PathVariable("roleId") Long roleId) {
        return new RestResponse<>(roleImpl.getById(roleId));
    }

    @ApiOperation("查询登录者的角色列表")
    @GetMapping("/list/byContext")
    RestResponse<List<Role>> queryRoleByContext() {
        // Takes no input; the returned list comes entirely from the service.
        return new RestResponse<>(roleImpl.queryRoleByContext());
    }

    @ApiOperation(value = "判断登录者的角色类型",
            notes = "返回结果： 1 平台；2 商户；3 普通用户")
    @GetMapping("/type/validate")
    RestResponse<Integer> validRoleType(){
        // The integer code is passed through unchanged; its meanings are listed in the operation
        // notes above.
        return new RestResponse<>(roleImpl.validRoleType());
    }

}
