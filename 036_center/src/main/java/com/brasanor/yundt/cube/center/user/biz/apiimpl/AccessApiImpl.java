/*
 * Exposes role, permission and role-template operations as the IAccessApi bean named "iAccessApi".
 * Each method passes its arguments unchanged to one of four injected services and wraps the
 * outcome in a RestResponse. Role create, update, delete and generation go to the role service,
 * and resource and user or group grants go to the access service. Templates go to the template
 * service, and the combined create-or-modify-with-grant calls go to the BOC access service. No
 * method here validates, converts or catches anything, so all checks and errors come from the
 * services.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGiveAccessDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IAccessApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleModifyDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGenerateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleResourceRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleUserRelationReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IBocAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleTemplateService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: 权限API实现
 * </p>
 */
@SuppressWarnings("rawtypes")
@Component("iAccessApi")
public class AccessApiImpl implements IAccessApi {

    @Resource
    private IRoleService roleService;

    @Resource
    private IAccessService accessService;

    @Resource
    private IRoleTemplateService roleTemplateService;
    
    /**
     * Used only by grantUserRoles and the create-or-modify-and-give overloads at the end of the
     * class.
     */
    @Resource
    private IBocAccessService bocAccessService;

    /* (non-Javadoc)
     * @see com.brasanor.yundt.cube.center.user.api.IAccessApi#createRole(java.lang.Long,
     * java.util.List)
     */
    @Override
    public RestResponse<Void> createRole(Long instanceId, List<RoleAccessCreateReqDto> createReqDtos) {
        // In the batch overload the service's result is not returned, and the caller gets only an
        // empty response.
        roleService.create(instanceId, createReqDtos);
        return RestResponse.VOID;
    }

    /* (non-Javadoc)
	 * @see com.brasanor.yundt.cube.center.user.api.IAccessApi#createRole(java.lang.Long, com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto)
	 */
	@Override
	public RestResponse<RoleDto> createRole(Long instanceId, RoleAccessCreateReqDto createReqDto) {
		// The single-role overload returns the role DTO that the service produced.
		return new RestResponse<RoleDto>(roleService.create(instanceId, createReqDto));
	}

    @Override
    public RestResponse<Void> updateRoleByCode(String code, RoleModifyReqDto roleModifyReqDto) {
        roleService.updateRoleByCode(code, roleModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateRole(Long roleId, RoleAccessModifyReqDto modifyReqDto) {
        roleService.update(roleId, modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteRole(List<Long> roleIdList) {
        roleService.deleteInBatch(roleIdList);
        // This method and the other id-based grant and remove methods answer with
        // RestResponse.SUCCESS, while the code-based, template and relation methods answer with
        // RestResponse.VOID.
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> deleteRoleByCode(RoleRemoveReqDto roleRemoveReqDto) {
        roleService.deleteRoleByCode(roleRemoveReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> giveRoleResources(Long instanceId, List<RoleAccessDto> roleAccessList) {
        // Calls giveRoleResource, whereas addRoleResources below calls updateRoleResources; the
        // two endpoints differ only in which service method they reach.
        accessService.giveRoleResource(instanceId, roleAccessList);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> addRoleResources(Long instanceId, @Valid List<RoleAccessDto> roleAccessList) {
        // @Valid on this list is the only validation marker among the role-resource methods.
        accessService.updateRoleResources(instanceId, roleAccessList);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> removeRoleResourcesRelation(
        List<RoleResourceRemoveReqDto> roleResourceRemoveReqDtos) {
        // No instance id is passed here; the service gets everything it needs from each request
        // DTO.
        accessService.removeRoleResourcesRelation(roleResourceRemoveReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRoleResources(Long instanceId,
                                                  List<RoleAccessDto> roleAccessList) {
        accessService.removeRoleResources(instanceId, roleAccessList);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> giveUserRoles(Long instanceId, Long userId, List<Long> roleIdList) {
        // One user gets many roles: the user id comes before the role id list. Compare
        // grantUserRoles, where one role goes to many users.
        accessService.giveUserRole(instanceId, userId, roleIdList);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> addUserRoles(Long instanceId, Long userId, List<Long> roleIdList) {
        accessService.addUserRoles(instanceId, userId, roleIdList);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> addUserRolesByCode(Long userId, List<String> roleCodeList) {
        // The code-based variants take no instance id and address roles by code instead of id.
        accessService.addUserRolesByCode(userId, roleCodeList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> giveUserGroupRoles(Long instanceId, Long userGroupId,
                                                 List<Long> roleIdList) {
        accessService.giveUserGroupRole(instanceId, userGroupId, roleIdList);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> addUserGroupRolesByCode(Long userGroupId, List<String> roleCodeList) {
        accessService.addUserGroupRolesByCode(userGroupId, roleCodeList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeUserRoles(Long userId, String roleCodes) {
        // roleCodes is a single string that is passed through as it is; the service decides how
        // several codes are separated within it.
        accessService.removeUserRoles(userId, roleCodes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> generateRole(List<RoleGenerateReqDto> roleGenerateReqDtos) {
        roleService.generateRole(roleGenerateReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> giveRoleTemplateResource(
        List<RoleAccessTemCreateReqDto> roleAccessTemCreateReqDtos) {
        // Template resources are given and removed in batches, and each request DTO carries its
        // own template reference.
        roleTemplateService.giveRoleTemplateResource(roleAccessTemCreateReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRoleTemplateResource(
        List<RoleAccessTemRemoveReqDto> roleAccessTemRemoveReqDtos) {
        roleTemplateService.removeRoleTemplateResource(roleAccessTemRemoveReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addRoleTemplate(RoleTemplateCreateReqDto roleTemplateCreateReqDto) {
        // Returns the id of the new template, as assigned by the service.
        return new RestResponse<Long>(
            roleTemplateService.addRoleTemplate(roleTemplateCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifyRoleTemplate(String code,
                                                 RoleTemplateModifyReqDto roleTemplateModifyReqDto) {
        // Templates are addressed by code, not by id, when they are modified or removed.
        roleTemplateService.modifyRoleTemplate(code, roleTemplateModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRoleTemplate(List<String> codes) {
        roleTemplateService.removeRoleTemplate(codes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> setRoleUserRelation(RoleUserRelationReqDto roleUserRelationReqDto) {
        accessService.setRoleUserRelation(roleUserRelationReqDto);
        return RestResponse.VOID;
    }

    /**
     * 将角色授予用户列表
     */
    @Override
    public RestResponse grantUserRoles(@NotNull(message = "实例ID不允许为空") Long instanceId, @NotNull(message = "角色ID不允许为空")
                                           Long roleId, List<Long> userIdList) {
        // The arguments go in the order instance id, role id, user id list. The raw RestResponse
        // return type is why the class suppresses rawtypes warnings.
        bocAccessService.giveUserRoles(instanceId, roleId, userIdList);
        return RestResponse.VOID;
    }

	/**
	 * The two createRoleAndGiveResource overloads differ by body type: RoleCreateReqDto goes to
	 * createRoleAndGiveResource, and RoleGiveAccessDto goes to createRoleAndGiveAccess. Both
	 * return the new role id, and both take the body before the instance id, unlike the other
	 * methods here.
	 */
	@Override
	public RestResponse<Long> createRoleAndGiveResource(RoleCreateReqDto roleCreateReqDto, Long instanceId) {
		return new RestResponse<Long>(bocAccessService.createRoleAndGiveResource(roleCreateReqDto ,instanceId));
	}

	@Override
	public RestResponse<Void> modifyRoleAndGiveResource(Long roleId, RoleModifyDto roleModifyDto) {
		// This overload calls modifyRoleAndAddResource, while the RoleGiveAccessDto overload below
		// calls modifyRoleAndGiveAccess.
		bocAccessService.modifyRoleAndAddResource(roleId, roleModifyDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Long> createRoleAndGiveResource(RoleGiveAccessDto roleGiveAccessDto, Long instanceId) {
		return new RestResponse<Long>(bocAccessService.createRoleAndGiveAccess(roleGiveAccessDto, instanceId));
	}

	@Override
	public RestResponse<Void> modifyRoleAndGiveResource(Long roleId, RoleGiveAccessDto roleGiveAccessDto) {
		bocAccessService.modifyRoleAndGiveAccess(roleId, roleGiveAccessDto);
		return RestResponse.VOID;
	}
}
