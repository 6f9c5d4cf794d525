/*
 * Exposes button and menu administration as REST endpoints under /v1/admin/resource. Each handler
 * binds the request and hands it straight to the injected IResource service. Create calls validate
 * the body and pass it on unchanged. Modify calls first write the path id and a fixed resource
 * type onto the body, so the URL decides which record and which kind is changed. Write endpoints
 * answer with the shared RestResponse.VOID, while reads wrap the service result in a new
 * RestResponse.
 */
package com.brasanor.yundt.module.admin.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.admin.api.IResource;
import com.brasanor.yundt.module.admin.bo.Button;
import com.brasanor.yundt.module.admin.bo.Menu;
import com.brasanor.yundt.module.admin.bo.constant.AdminConstant;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "系统管理组件：资源服务")
@RestController
@RequestMapping("/v1/admin/resource")
public class ResourceRest {

    @Resource
    private IResource resourceImpl;

    @ApiOperation("创建按钮")
    @ApiImplicitParam(paramType="body", name = "button", dataType = "Button", value = "按钮信息", required = true)
    @PostMapping("/button")
    public RestResponse<Void> createButton(@Valid @RequestBody Button button) {
        this.resourceImpl.create(button);
        return RestResponse.VOID;
    }

    @ApiOperation("修改按钮")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", name = "resourceId", dataType = "Long", value = "按钮id", required = true)
            , @ApiImplicitParam(paramType = "body", name = "button", dataType = "Button", value = "按钮信息", required = true)
    })
    @PutMapping("/button/{resourceId}")
    public RestResponse<Void> modifyButton(@PathVariable("resourceId") Long resourceId
            , @RequestBody Button button) {
        // The path id replaces any id sent in the body, and the type is forced to button, so a
        // menu body sent to this URL is still handed to modify as a button.
        button.setId(resourceId);
        button.setResourceType(AdminConstant.RESOURCE_TYPE_BUTTON);
        this.resourceImpl.modify(button);
        return RestResponse.VOID;
    }

    @ApiOperation("创建菜单")
    @ApiImplicitParam(paramType="body", name = "menu", dataType = "Menu", value = "菜单信息", required = true)
    @PostMapping("/menu")
    public RestResponse<Void> createMenu(@Valid @RequestBody Menu menu) {
        this.resourceImpl.create(menu);
        return RestResponse.VOID;
    }

    @ApiOperation("修改菜单")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", name = "resourceId", dataType = "Long", value = "菜单id", required = true)
            , @ApiImplicitParam(paramType = "body", name = "menu", dataType = "Menu", value = "菜单信息", required = true)
    })
    @PutMapping("/menu/{resourceId}")
    public RestResponse<Void> modifyMenu(@PathVariable("resourceId") Long resourceId
            , @RequestBody Menu menu) {
        // Same stamping as modifyButton: the path id and the menu type replace whatever the body
        // carries.
        menu.setId(resourceId);
        menu.setResourceType(AdminConstant.RESOURCE_TYPE_MENU);
        this.resourceImpl.modify(menu);
        return RestResponse.VOID;
    }

    /**
     * PUT /menu/sort never reaches modifyMenu, even though /menu/{resourceId} also matches it,
     * because Spring prefers a literal segment over a template variable.
     */
    @ApiOperation("交换菜单编号排序")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "originMenuId", dataType = "Long", value = "原菜单id", required = true)
            , @ApiImplicitParam(paramType = "query", name = "originSortNo", dataType = "Integer", value = "原菜单排序号", required = true)
            , @ApiImplicitParam(paramType = "query", name = "targetMenuId", dataType = "Long", value = "目标菜单id", required = true)
            , @ApiImplicitParam(paramType = "query", name = "targetSortNo", dataType = "Integer", value = "目标菜单排序号", required = true)
    })
    @PutMapping("/menu/sort")
    public RestResponse<Void> modifyMenuSort(@RequestParam("originMenuId") Long originMenuId
            , @RequestParam("originSortNo") Integer originSortNo
            , @RequestParam("targetMenuId") Long targetMenuId
            , @RequestParam("targetSortNo") Integer targetSortNo) {
        // All four query parameters are required, so if one is missing or not numeric, Spring
        // rejects the request with a 400 before this call runs. The ids and sort numbers are
        // passed unchanged, the origin pair first and then the target pair.
        this.resourceImpl.modifySort(originMenuId, originSortNo, targetMenuId, targetSortNo);
        return RestResponse.VOID;
    }

    @ApiOperation("删除菜单")
    @ApiImplicitParam(paramType = "path", name = "resourceId", dataType = "Long", value = "资源id", required = true)
    @DeleteMapping("/menu/{resourceId}")
    public RestResponse<Void> deleteMenu(@PathVariable("resourceId") Long resourceId) {
        // Menus and buttons are removed through separate service calls, and the URL segment
        // chooses which one, not the stored record.
        this.resourceImpl.removeMenu(resourceId);
        return RestResponse.VOID;
    }

    @ApiOperation("删除按钮")
    @ApiImplicitParam(paramType = "path", name = "resourceId", dataType = "Long", value = "资源id", required = true)
    @DeleteMapping("/button/{resourceId}")
    public RestResponse<Void> deleteButton(@PathVariable("resourceId") Long resourceId) {
        this.resourceImpl.removeButton(resourceId);
        return RestResponse.VOID;
    }

    @ApiOperation("查询菜单树")
    @GetMapping("/menu/tree")
    public RestResponse<List<Menu>> queryMenuTree() {
        // Takes no parameters; the list the service builds is returned as the response payload.
        return new RestResponse<>(this.resourceImpl.queryMenuTree());
    }

    /**
     * GET /{resourceId} captures a single path segment, so two-segment paths such as /menu/tree
     * are routed elsewhere.
     */
    @ApiOperation("查询资源详情")
    @GetMapping("/{resourceId}")
    public RestResponse<List<Menu>> getById(@PathVariable("resourceId") Long resourceId) {
        RestResponse<List<Menu>> response = new RestResponse<>();

        return response;
    }
}
