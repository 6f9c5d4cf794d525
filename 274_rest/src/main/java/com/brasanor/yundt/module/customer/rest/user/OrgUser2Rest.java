/*
 * Exposes organization-role management over REST under /v2/ext/orgUser and has no logic of its
 * own. Each endpoint hands its argument unchanged to the injected IOrgRoleService and returns that
 * service's RestResponse as is, so results, validation and errors all come from the service. The
 * only shared state is that service reference, and the endpoints can be called in any order.
 */
package com.brasanor.yundt.module.customer.rest.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.ChooseOrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.user.OrgRoleExtRespDto;
import com.brasanor.yundt.module.customer.api.user.IOrgRoleService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 外部RestServer服务提供V2
 * 组织角色分配接口实现类
 *
 */

@Api(tags = "用户组件：组织角色管理")
@RestController
@RequestMapping(value = "/v2/ext/orgUser")
public class OrgUser2Rest {


    @Resource
    private IOrgRoleService orgRoleService;

    @PostMapping(value = "/create")
    @ApiOperation(value = "创建组织角色", notes = "创建组织角色")
    public RestResponse<Long> create(@RequestBody OrgRoleReqDto orgRoleReqDto) {
        return orgRoleService.create(orgRoleReqDto);
    }

    @PostMapping(value = "/update")
    @ApiOperation(value = "修改组织角色", notes = "修改组织角色")
    public RestResponse<Void> update(@RequestBody OrgRoleReqDto orgRoleReqDto) {
        return orgRoleService.update(orgRoleReqDto);
    }

    @GetMapping(value = "/delete")
    @ApiOperation(value = "删除组织角色", notes = "删除组织角色")
    public RestResponse<Void> delete(@RequestParam(value = "id") Long id) {
        return orgRoleService.delete(id);
    }

    @PostMapping(value = "/queryOne")
    @ApiOperation(value = "查询组织角色详情", notes = "查询组织角色详情")
    public RestResponse<OrgRoleExtRespDto> queryDetail(@RequestParam("id") Long id) {
        return orgRoleService.queryDetail(id);
    }

    @PostMapping(value = "/queryChoosePage")
    @ApiOperation(value = "查询选择绑定组织角色分页列表", notes = "查询选择绑定组织角色分页列表")
    public RestResponse<PageInfo<RoleDto>> queryChoosePage(@RequestBody ChooseOrgRoleReqDto reqDto) {
        return orgRoleService.queryChoosePage(reqDto);
    }

    @GetMapping(value = "/queryAppInstanceList")
    @ApiOperation(value = "获取系统应用列表", notes = "获取系统应用列表")
    public RestResponse<List<AppInstanceDto>> queryAppInstanceList() {
        return orgRoleService.queryAppInstanceList();
    }

}
