/*
 * Declares the Feign client for the user center's /v1/resource endpoints, covering generic
 * resources, registration channels, user groups, menus and buttons, and unbinding roles from a
 * user group. Spring Cloud OpenFeign builds the implementation at runtime. The service name comes
 * from a property that defaults to base-center-user. The url property defaults to empty, in which
 * case Feign resolves the service by that name. Each method is a separate HTTP call that shares no
 * client-side state and returns its result or status inside RestResponse. Per the operation notes,
 * a button can only be added under an existing menu, and a menu that still has children cannot be
 * removed.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.RegisterChannelDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceImportReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceImportRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId must stay unique, because ISecurityApi and ITenantApi point at the same service
 * name, and Spring needs distinct client bean contexts for them.
 */
@Api(tags = "用户中心：资源管理")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/resource", contextId = "com-brasanor-yundt-cube-center-user-api-IResourceApi", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface IResourceApi {

    /**
     * 新增资源
     * @param resourceCreateReqDto 新增类型
     */
    @PostMapping("")
    @ApiOperation(value = "新增资源", notes = "新增资源")
    @Capability(capabilityCode = "user.resource.add-resource")
    RestResponse<Long> addResource(@Valid @RequestBody ResourceCreateReqDto resourceCreateReqDto);

    /**
     * 修改资源
     * @param resourceUpdateDto 修改类型
     */
    @PutMapping("")
    @ApiOperation(value = "修改资源", notes = "根据id或code修改资源")
    @Capability(capabilityCode = "user.resource.modify-resource")
    RestResponse<Void> modifyResource(@RequestBody ResourceUpdateReqDto resourceUpdateDto);

    /**
     * 删除资源
     * @param ids 删除id集合
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除资源", notes = "删除资源,多个id使用英文逗号分隔")
    @Capability(capabilityCode = "user.resource.remove-resource")
    RestResponse<Void> removeResource(@PathVariable("ids") String ids);

    @PutMapping("/sort")
    @ApiOperation(value = "菜单排序", notes = "sortType=排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)")
    @Capability(capabilityCode = "user.resource.sort-resource-menu")
    RestResponse<Void> sortResourceMenu(@RequestBody SortReqDto sortDto);

    /**
     * 导入资源
     * @param resources 新增类型
     */
    @PostMapping("/import")
    @ApiOperation(value = "导入资源", notes = "导入资源")
    @Capability(capabilityCode = "user.resource.import-resources")
    RestResponse<ResourceImportRespDto> importResources(@Valid @RequestBody List<ResourceImportReqDto> resources);

    @PostMapping("/register")
    @ApiOperation(value = "注册资源", notes = "注册资源")
    @Capability(capabilityCode = "user.resource.register-resources")
    RestResponse<Void> registerResources(@Valid @RequestBody ResourceRegisterDto resourceRegisterDto);

    /**
     * Mixes three sources: instanceId goes in the query string, userId in the path and the channel
     * list in the body. For example, instanceId 3 and userId 7 give POST
     * /v1/resource/user/7/channel?instanceId=3. The result is a list of Long rather than a single
     * id.
     */
    @RequestMapping(value = "/user/{userId}/channel", produces = "application/json", method = {RequestMethod.POST})
    @ApiOperation(value = "新增注册渠道", notes = "新增注册渠道")
    @Capability(capabilityCode = "user.resource.add-register-channel")
    RestResponse<List<Long>> addRegisterChannel(@NotNull @RequestParam(value = "instanceId") Long instanceId,
                                                @NotNull @PathVariable("userId") Long userId,
                                                @RequestBody List<RegisterChannelDto> channelDtos);

    /**
     * After creation, a channel is addressed only by its own id, so neither instanceId nor userId
     * is sent here or on delete.
     */
    @RequestMapping(value = "/channel/{channelId}", produces = "application/json", method = {RequestMethod.PUT})
    @ApiOperation(value = "修改注册渠道", notes = "修改注册渠道")
    @Capability(capabilityCode = "user.resource.update-register-channel")
    RestResponse<Long> updateRegisterChannel(@NotNull @PathVariable("channelId") Long channelId,
                                             @RequestBody RegisterChannelDto channelDto);

    /**
     * Uses the same path as the update; only the HTTP method differs, so keep the two mappings
     * apart when editing either one.
     */
    @RequestMapping(value = "/channel/{channelId}", produces = "application/json", method = {RequestMethod.DELETE})
    @ApiOperation(value = "删除注册渠道", notes = "删除注册渠道")
    @Capability(capabilityCode = "user.resource.delete-register-channel")
    RestResponse<Long> deleteRegisterChannel(@NotNull @PathVariable("channelId") Long channelId);

    /**
     * Has the same shape as addRegisterChannel: the instance in the query, the user in the path
     * and the group in the body. Here a single Long is returned.
     */
    @RequestMapping(value = "/user/{userId}/user-group", produces = "application/json", method = {RequestMethod.POST})
    @ApiOperation(value = "新增用户组", notes = "新增用户组")
    @Capability(capabilityCode = "user.resource.add-user-group")
    RestResponse<Long> addUserGroup(@NotNull @RequestParam(value = "instanceId") Long instanceId,
                                    @NotNull @PathVariable("userId") Long userId,
                                    @RequestBody UserGroupDto userGroupDto);

    /**
     * A group is addressed by groupId alone. Roles are detached separately through
     * removeUserRoles, which also takes the group id in its path.
     */
    @RequestMapping(value = "/user-group/{groupId}", produces = "application/json", method = {RequestMethod.PUT})
    @ApiOperation(value = "修改用户组", notes = "修改用户组")
    @Capability(capabilityCode = "user.resource.update-user-group")
    RestResponse<Long> updateUserGroup(@NotNull @PathVariable("groupId") Long groupId,
                                       @RequestBody UserGroupDto userGroupDto);

    /**
     * Uses the same path as updateUserGroup but with DELETE. The result is a Long, not Void.
     */
    @RequestMapping(value = "/user-group/{groupId}", produces = "application/json", method = {RequestMethod.DELETE})
    @ApiOperation(value = "删除用户组", notes = "删除用户组")
    @Capability(capabilityCode = "user.resource.delete-user-group")
    RestResponse<Long> deleteUserGroup(@NotNull @PathVariable("groupId") Long groupId);

    @Deprecated
    @RequestMapping(value = "/menu/{menuId}/button", method = {RequestMethod.POST})
    @ApiOperation(value = "添加按钮信息, 需要有菜单才能添加按钮", notes = "如果要限制应用实例下的资源范围，可以通过套餐管理，参考套餐相关API")
    @Capability(capabilityCode = "user.resource.add-button")
    RestResponse<Long> addButton(@NotNull @RequestParam(value = "instanceId") Long instanceId,
                                 @PathVariable("menuId") Long menuId, @RequestBody ButtonDto buttonDto);

    /**
     * Takes only the button id, while removeButton also requires instanceId.
     */
    @RequestMapping(value = "/button/{id}", method = {RequestMethod.PUT})
    @ApiOperation(value = "修改按钮信息", notes = "修改按钮信息")
    @Capability(capabilityCode = "user.resource.modify-button")
    RestResponse<Long> modifyButton(@NotNull @PathVariable("id") Long id, @RequestBody ButtonDto buttonDto);

    /**
     * Uses the same path as modifyButton but also needs instanceId as a query parameter, so
     * callers must supply the instance to delete.
     */
    @RequestMapping(value = "/button/{id}", method = {RequestMethod.DELETE})
    @ApiOperation(value = "删除按钮信息", notes = "删除按钮信息")
    @Capability(capabilityCode = "user.resource.remove-button")
    RestResponse<Void> removeButton(@NotNull @RequestParam(value = "instanceId") Long instanceId,
                                         @NotNull @PathVariable("id") Long id);

    /**
     * Deprecated. It posts the whole MenuDto to /menu, with instanceId in the query string.
     */
    @Deprecated
    @RequestMapping(value = "/menu", method = {RequestMethod.POST})
    @ApiOperation(value = "添加菜单信息", notes = "如果要限制应用实例下的资源范围，可以通过套餐管理，参考套餐相关API")
    @Capability(capabilityCode = "user.resource.add-menu")
    RestResponse<Long> addMenu(@NotNull @RequestParam(value = "instanceId") Long instanceId, @RequestBody MenuDto menuDto);

    /**
     * A menu is modified by id alone, with no instanceId, mirroring modifyButton.
     */
    @RequestMapping(value = "/menu/{id}", method = {RequestMethod.PUT})
    @ApiOperation(value = "修改菜单信息", notes = "修改菜单信息")
    @Capability(capabilityCode = "user.resource.modify-menu")
    RestResponse<Long> modifyMenu(@NotNull @PathVariable("id") Long id, @RequestBody MenuDto menuDto);

    /**
     * Per the notes, the server refuses the delete while the menu still has child nodes, so
     * children must be removed first. Its capability code is the generic user.resource.remove.
     */
    @RequestMapping(value = "/menu/{id}", method = {RequestMethod.DELETE})
    @ApiOperation(value = "删除菜单信息", notes = "删除菜单信息, 菜单下存在子节点时, 无法删除")
    @Capability(capabilityCode = "user.resource.remove")
    RestResponse<Void> remove(@NotNull @RequestParam(value = "instanceId") Long instanceId, @NotNull @PathVariable("id") Long id);

    /**
     * 解除用户组角色
     *
     * @param groupId 用户组id
     * @param roleIds 角色id
     */
    @RequestMapping(value = "/user-group/{groupId}/roles/{roleIds}", produces = "application/json", method = {RequestMethod.DELETE})
    @ApiOperation(value = "解除用户组角色", notes = "解除用户组角色")
    @Capability(capabilityCode = "user.resource.remove-user-roles")
    RestResponse<Void> removeUserRoles(@PathVariable("groupId") Long groupId, @PathVariable("roleIds") Long[] roleIds);
}
