/*
 * Declares a Feign client for user-center resources under /v1/resource: registration channels and
 * user groups owned by a user, buttons owned by a menu, menus themselves, and the link between
 * user groups and roles. Creation calls take instanceId as a query parameter, and those for
 * channels, groups and buttons also put the owning user or menu id in the path. Update calls
 * address the item directly by its own id and send only the DTO. Button and menu removal also
 * require instanceId, whereas channel and user-group removal take only the id. Channels are
 * created in bulk from a list and answer with a list of ids.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.RegisterChannelDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：资源管理")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-IResourceApi", name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/resource", url = "${yundt.cube.center.user.api:}")
public interface IResourceApi {

    /**
     * 新增注册渠道
     *
     * @param registerChannelDtos
     * @return
     */
    @RequestMapping(value = "/user/{userId}/channel", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "新增注册渠道", notes = "新增注册渠道")
    RestResponse<List<Long>> addRegisterChannel(@NotNull @RequestParam("instanceId") Long instanceId, @NotNull @PathVariable("userId") Long userId, @RequestBody List<RegisterChannelDto> registerChannelDtos);

    /**
     * 修改注册渠道
     *
     * @param channelId
     * @param registerChannelDto
     * @return
     */
    @RequestMapping(value = "/channel/{channelId}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "修改注册渠道", notes = "修改注册渠道")
    RestResponse<Long> updateRegisterChannel(@NotNull @PathVariable("channelId") Long channelId, @RequestBody RegisterChannelDto registerChannelDto);

    /**
     * 删除注册渠道
     *
     * @param channelId 注册渠道Id（主键）
     * @return
     */
    @RequestMapping(value = "/channel/{channelId}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除注册渠道", notes = "删除注册渠道")
    RestResponse<Long> deleteRegisterChannel(@NotNull @PathVariable("channelId") Long channelId);


    /**
     * 新增用户组
     *
     * @param userGroupDto
     * @return
     */
    @RequestMapping(value = "/user/{userId}/user-group", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "新增用户组", notes = "新增用户组")
    RestResponse<Long> addUserGroup(@NotNull @RequestParam("instanceId") Long instanceId, @NotNull @PathVariable("userId") Long userId, @RequestBody UserGroupDto userGroupDto);

    /**
     * 修改用户组
     *
     * @param groupId
     * @param userGroupDto
     * @return
     */
    @RequestMapping(value = "/user-group/{groupId}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "修改用户组", notes = "修改用户组")
    RestResponse<Long> updateUserGroup(@NotNull @PathVariable("groupId") Long groupId, @RequestBody UserGroupDto userGroupDto);

    /**
     * 删除用户组
     *
     * @param groupId
     * @return
     */
    @RequestMapping(value = "/user-group/{groupId}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除用户组", notes = "删除用户组")
    RestResponse<Long> deleteUserGroup(@NotNull @PathVariable("groupId") Long groupId);

    /**
     * 新增按钮信息
     *
     * @param buttonDto
     * @return
     */

    @RequestMapping(value = "/menu/{menuId}/button", method = RequestMethod.POST)
    @ApiOperation(value = "添加按钮信息", notes = "添加按钮信息")
    RestResponse<Long> addButton(@NotNull @RequestParam("instanceId") Long instanceId, @PathVariable("menuId") Long menuId, @RequestBody ButtonDto buttonDto);


    /**
     * 修改按钮信息
     *
     * @param buttonDto
     * @return
     */

    @RequestMapping(value = "/button/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改按钮信息", notes = "修改按钮信息")
    RestResponse<Long> modifyButton(@NotNull @PathVariable("id") Long id, @RequestBody ButtonDto buttonDto);

    /**
     * 删除按钮信息
     *
     * @param id
     * @return
     */

    @RequestMapping(value = "/button/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除按钮信息", notes = "删除按钮信息")
    RestResponse<Void> removeButton(@NotNull @RequestParam("instanceId") Long instanceId, @NotNull @PathVariable("id") Long id);


    /**
     * 新增菜单
     *
     * @param menuDto
     * @return
     */

    @RequestMapping(value = "/menu", method = RequestMethod.POST)
    @ApiOperation(value = "添加菜单信息", notes = "添加菜单信息")
    RestResponse<Long> addMenu(@NotNull @RequestParam("instanceId") Long instanceId, @RequestBody MenuDto menuDto);


    /**
     * 修改菜单
     *
     * @param menuDto
     * @return
     */

    @RequestMapping(value = "/menu/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改菜单信息", notes = "修改菜单信息")
    RestResponse<Long> modifyMenu(@NotNull @PathVariable("id") Long id, @RequestBody MenuDto menuDto);

    /**
     * 删除菜单
     *
     * @param id
     * @return
     */

    @RequestMapping(value = "/menu/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除菜单信息", notes = "删除菜单信息")
    RestResponse<Void> remove(@NotNull @RequestParam("instanceId") Long instanceId, @NotNull @PathVariable("id") Long id);


    /**
     * 删除用户组角色
     *
     * @param groupId
     * @param roleIds 角色id
     * @return
     */

    @RequestMapping(value = "/user-group/{groupId}/roles/{roleIds}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.DELETE)
    @ApiOperation(value = "解除用户组角色", notes = "解除用户组角色")
    RestResponse<Void> removeUserRoles(@PathVariable("groupId") Long groupId, @PathVariable("roleIds") Long[] roleIds);
}
