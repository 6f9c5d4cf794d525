/*
 * Adapts the resource-management API to three injected services. Menu, button, bulk-import and
 * registration calls go to the resource service, register-channel calls go to the channel service,
 * and user-group and role calls go to the user-group service. Each method forwards its arguments,
 * sometimes first copying separate id parameters into the request DTO. It then wraps the service's
 * Long or list result, or an empty body, in a RestResponse. No state is held besides the services,
 * so calls may arrive in any order.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IResourceApi;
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
import com.brasanor.yundt.cube.center.user.biz.service.IRegisterChannelService;
import com.brasanor.yundt.cube.center.user.biz.service.IResourceService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserGroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 资源管理api
 *      对应资源： 菜单、按钮
 */
@Component("iResourceApi")
public class ResourceApiImpl implements IResourceApi {


    /**
     * Handles adding, updating and deleting register channels.
     */
    @Autowired
    private IRegisterChannelService channelService;

    /**
     * Handles creating, updating and deleting user groups, and removing roles from a group.
     */
    @Autowired
    private IUserGroupService userGroupService;

    /**
     * Backs every menu, button, import and registration method in this class.
     */
    @Autowired
    private IResourceService iResourceService;

    // ---------------------------- 菜单 ----------------------------

    @Override
    public RestResponse<Long> addResource(ResourceCreateReqDto reqDto) {
        return new RestResponse<Long>(iResourceService.addResource(reqDto));
    }

    @Override
    public RestResponse<Void> modifyResource(ResourceUpdateReqDto reqDto) {
        iResourceService.modifyResource(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeResource(String ids) {
        // The ids string is handed over unparsed; splitting or validating it is left to the
        // service.
        iResourceService.removeResource(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sortResourceMenu(SortReqDto sortReqDto) {
        iResourceService.sortResourceMenu(sortReqDto);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<ResourceImportRespDto> importResources(List<ResourceImportReqDto> dtoList) {
        // The service's import result DTO is returned unchanged as the response body.
        return new RestResponse<ResourceImportRespDto>(iResourceService.importResources(dtoList));
    }

    // ---------------------------- 资源 ------------------------------------------------------------

    @Override
    public RestResponse<Void> registerResources(ResourceRegisterDto resourceRegisterDto) {
        iResourceService.registerResources(resourceRegisterDto);
        return RestResponse.VOID;
    }

    // ---------------------------- 注册渠道接口 ----------------------------
    @Override
    public RestResponse<List<Long>> addRegisterChannel(Long instanceId, Long userId, List<RegisterChannelDto> channelDtoList) {
        // Instance and user ids are forwarded together with the whole channel list, and the list
        // of ids the service returns becomes the body.
        List<Long> channelIdList = channelService.addChannelList(instanceId, userId, channelDtoList);
        return new RestResponse<List<Long>>(channelIdList);
    }

    @Override
    public RestResponse<Long> updateRegisterChannel(Long channelId, RegisterChannelDto registerChannelDto) {
        channelService.updateRegisterChannel(channelId, registerChannelDto);
        // The body echoes the caller's channelId rather than any value from the service.
        return new RestResponse<>(channelId);
    }

    @Override
    public RestResponse<Long> deleteRegisterChannel(Long channelId) {
        // The body is whatever Long the service's delete returns.
        return new RestResponse<Long>(channelService.deleteRegisterChannel(channelId));
    }

    @Override
    public RestResponse<Long> addUserGroup(Long instanceId, Long userId, UserGroupDto userGroupDto) {
        return new RestResponse<Long>(userGroupService.addUserGroup(instanceId, userId, userGroupDto));
    }

    @Override
    public RestResponse<Long> updateUserGroup(Long groupId, UserGroupDto userGroupDto) {
        // The body is the service's update result, not the groupId argument.
        return new RestResponse<Long>(userGroupService.updateUserGroup(groupId, userGroupDto));
    }

    @Override
    public RestResponse<Long> deleteUserGroup(Long groupId) {
        return new RestResponse<Long>(userGroupService.deleteUserGroup(groupId));
    }

    // -----------------------------------------------------
    // ---------------- 按钮 -----------------------------------
    // -----------------------------------------------------
    @Override
    public RestResponse<Long> addButton(Long instanceId, Long menuId, ButtonDto buttonDto) {
        // The id parameters overwrite any instanceId and menuId already in the caller's DTO, which
        // is mutated before the service sees it. A null buttonDto fails here with a
        // NullPointerException.
        buttonDto.setInstanceId(instanceId);
        buttonDto.setMenuId(menuId);
        return new RestResponse<Long>(iResourceService.addButton(buttonDto));
    }

    @Override
    public RestResponse<Long> modifyButton(Long id, ButtonDto buttonDto) {
        // The id argument replaces any id in the DTO, so the parameter alone decides which button
        // is modified.
        buttonDto.setId(id);
        return new RestResponse<Long>(iResourceService.modifyButton(buttonDto));
    }

    @Override
    public RestResponse<Void> removeButton(Long instanceId, Long id) {
        // Both the instance id and the button id go to the service; the response is a newly built
        // empty RestResponse.
        iResourceService.removeButton(instanceId,id);
        return new RestResponse<Void>();
    }

    // -----------------------------------------------------
    // ---------------- 菜单 -----------------------------------
    // -----------------------------------------------------
    @Override
    public RestResponse<Long> addMenu(Long instanceId, MenuDto menuDto) {
        // As with buttons, the instance id overrides the DTO's own value before the menu is
        // created.
        menuDto.setInstanceId(instanceId);
        return new RestResponse<Long>(iResourceService.addMenu(menuDto));
    }

    @Override
    public RestResponse<Long> modifyMenu(Long id, MenuDto menuDto) {
        // The id argument overrides the DTO's id, so the parameter selects the menu to modify.
        menuDto.setId(id);
        return new RestResponse<Long>(iResourceService.modifyMenu(menuDto));
    }

    @Override
    public RestResponse<Void> remove(Long instanceId, Long id) {
        // Despite the generic method name, this removes a menu within the given instance.
        iResourceService.removeMenu(instanceId,id);
        return new RestResponse<Void>();
    }

    @Override
    public RestResponse<Void> removeUserRoles(Long groupId, Long[] roleIds) {
        // The role id array is forwarded as given, with no null or empty check at this layer.
        userGroupService.removeUserRoles(groupId, roleIds);
        return new RestResponse<Void>();
    }
}
