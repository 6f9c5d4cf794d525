/*
 * Exposes the user-center API as the Spring component iUserApi; nearly every method forwards its
 * arguments to the user, relation, tenant, application, back-office user or user-app-instance
 * service and wraps the result in a RestResponse. Before forwarding, several methods fill in ids:
 * a path id is written into the request DTO, and instance and tenant ids are taken from
 * ServiceContext or the injected IContext when the request does not carry them. Some service calls
 * are wrapped by extension points: the instance-scoped uniqueness check is answered by an
 * extension, batch import runs a preprocess extension, the service import and then a postprocess
 * extension whose output becomes the response, and disabling a tenant is followed by a disable
 * extension. No state is kept between calls beyond the injected collaborators.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.BindingsDto;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserValidDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.AddUserAndGiveRolesReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.UserUniqueCheckDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantManagerCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantManagerUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdPartyUserReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportUserResult;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IBocUserService;
import com.brasanor.yundt.cube.center.user.biz.service.ITenantService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserAppInstanceService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserRelationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.ext.tenant.ITenantAfterDisableExt;
import com.brasanor.yundt.cube.center.user.ext.tenant.ITenantAfterRegisterExt;
import com.brasanor.yundt.cube.center.user.ext.user.IPostproccess4BatchImportUserExt;
import com.brasanor.yundt.cube.center.user.ext.user.IPreproccess4BatchImportUserExt;
import com.brasanor.yundt.cube.center.user.ext.user.IUserUniquenessExt;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("iUserApi")
public class UserApiImpl implements IUserApi {

    @Autowired
    private IUserService userService;

    @Autowired
    private IUserRelationService userRelationService;

    @Resource
    private ITenantService tenantService;
    @Resource
    private IApplicationService applicationService;
    @Resource
    private IBocUserService bocUserService;
    @Resource
    private IUserAppInstanceService userAppInstanceService;

    /**
     * Source of the current instance and tenant ids, used as a fallback in isValid(UserValidDto)
     * and unconditionally in addUserAndBindRole.
     */
    @Resource
    private IContext context;

    /**
     * Answers the instance-scoped uniqueness check; it takes a UserUniqueCheckDto and yields the
     * Boolean handed back to the caller.
     */
    @Autowired
    private IUserUniquenessExt<Boolean, UserUniqueCheckDto> userUniquenessExt;

    @Resource
    private ITenantAfterRegisterExt tenantAfterRegisterExt;

    @Resource
    private ITenantAfterDisableExt tenantAfterDisableExt;

    /**
     * Runs over the import list before the service import; its Boolean result is not read, so it
     * can affect the import only by changing the list or by throwing.
     */
    @Autowired
    private IPreproccess4BatchImportUserExt<Boolean, List<ImportUsersDto>> preproccess4BatchImportUserExt;

    /**
     * Receives the service's ImportUserResult and returns the object that batchImportUser sends
     * back, so it may replace or adjust what the service produced.
     */
    @Autowired
    private IPostproccess4BatchImportUserExt<ImportUserResult,ImportUserResult> postproccess4BatchImportUserExt;

    public static final Logger logger = LoggerFactory.getLogger(UserApiImpl.class);

    /**
     * 绑定用户关系数据
     */
    @Override
    public RestResponse<Void> bindUserRelation(Long instanceId, Long firstUserId, Long secondUserId, Integer relationType) {
        // The facade adds no checks of its own; it returns SUCCESS once the service call returns
        // without throwing.
        userRelationService.bindUserRelation(instanceId,firstUserId, secondUserId, relationType);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> unbindUserRelation(Long instanceId, Long firstUserId, Long secondUserId,
                                                 Integer relationType) {
        userRelationService.unbindUserRelation(instanceId, firstUserId, secondUserId, relationType);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Long> addUser(Long instanceId, UserDto userDto) {
        // The response carries only the generated id of the saved entity, not the entity itself.
        UserEo userEo = userService.addUser(instanceId, userDto);
        return new RestResponse<Long>(userEo.getId());
    }

    @Override
    public RestResponse<Long> addUserWithSalt(Long instanceId, UserDto userDto) {
        // Same shape as addUser, but it goes through the service's encrypted-password path.
        UserEo userEo = userService.addUserWithEncryptedPasswd(instanceId, userDto);
        return new RestResponse<Long>(userEo.getId());
    }

    @Override
    public RestResponse<Long> addThirdPartyUser(Long instanceId, @Valid ThirdPartyUserReqDto thirdPartyUserReqDto) {
        UserEo userEo = userService.addThirdPartyUser(instanceId, thirdPartyUserReqDto);
        return new RestResponse<Long>(userEo.getId());
    }

    @Override
    public RestResponse<Long> addTenantManager(Long tenantId, TenantManagerCreateReqDto tenantManagerCreateReqDto) {
        // The tenant id from the path replaces any tenant id already in the body before the
        // service sees it.
        tenantManagerCreateReqDto.setTenantId(tenantId);
        UserEo userEo = userService.addTenantManager(tenantManagerCreateReqDto);
        return new RestResponse<Long>(userEo.getId());
    }

    @Override
    public RestResponse<Long> addTenantAdmin(TenantManagerCreateReqDto tenantManagerCreateReqDto) {
        // Both ids come from the per-request ServiceContext; if either one is missing, no user is
        // created and the method throws below.
        Long curTenantId = ServiceContext.getContext().getRequestTenantId();
        Long curInstanceId = ServiceContext.getContext().getRequestInstanceId();
        if (curInstanceId != null && curTenantId != null) {
            // A global instance may create a manager for another tenant: a tenant id supplied in
            // the body is kept, and the caller's tenant is only a default. Any other instance is
            // pinned to the caller's tenant. Example: caller tenant 7 with body tenant 9 creates
            // in tenant 9 on a global instance and in tenant 7 on a non-global one.
            boolean isGlobalInstance = applicationService.isGlobalInstance(curInstanceId);
            if (isGlobalInstance) {
                if (tenantManagerCreateReqDto.getTenantId() == null) {
                    tenantManagerCreateReqDto.setTenantId(curTenantId);
                }
            } else {
                tenantManagerCreateReqDto.setTenantId(curTenantId);
            }
            // Once the tenant id is settled, both branches share the same service call that
            // addTenantManager uses.
            UserEo userEo = userService.addTenantManager(tenantManagerCreateReqDto);
            return new RestResponse<Long>(userEo.getId());
        }
        // Reached only when ServiceContext lacks the instance id, the tenant id or both.
        throw new RuntimeException("缺少请求对应的instanceId 或 tenantId");
    }

    @Override
    public RestResponse<Void> update(Long id, UserDto userDto) {
        // The path id wins over any id in the body, so the service updates the user named in the
        // path.
        userDto.setId(id);
        userService.update(userDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> updateTenantManager(Long id, TenantManagerUpdateReqDto tenantManagerUpdateReqDto) {
        // Rejects a null body, and a body whose nickname, phone and email are all blank, so at
        // least one of the three must carry text; for example, a body with only a phone set
        // passes.
        AssertUtil.isTrue(tenantManagerUpdateReqDto != null && (StringUtils.isNotBlank(tenantManagerUpdateReqDto.getNickName()) || StringUtils.isNotBlank(tenantManagerUpdateReqDto.getPhone())
            || StringUtils.isNotBlank(tenantManagerUpdateReqDto.getEmail())), "userId 不能为空");
        UserDto userDto = new UserDto();
        CubeBeanUtils.copyProperties(userDto, tenantManagerUpdateReqDto);
        // Set after the property copy, so the path id is the one the service receives whatever the
        // copy wrote.
        userDto.setId(id);
        userService.update(userDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updatePasswordPermitted(Long id, UserDto userDto) {
        userDto.setId(id);
        userService.updatePasswordPermitted(userDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> updatePasswordPermittedWithSalt(Long id, UserDto userDto) {
        userDto.setId(id);
        // Same as updatePasswordPermitted except that it calls the salted variant of the service
        // method.
        userService.updatePasswordPermittedWithSalt(userDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> enableTenantManager(Long userId) {
        userService.enableTenantManager(userId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> disableTenantManager(Long userId) {
        userService.disableTenantManager(userId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long userId) {
        userService.delete(userId);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> batchDelete(String batch) {
        // The batch string is passed through unparsed; any splitting happens in the service.
        userService.batchDelete(batch);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> enableLogin(Long userId, String type, Integer status) {
        userService.enableLogin(userId, type, status);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Long> registerDeveloper(UserDto userDto) {
        Long userId = userService.registerDeveloper(userDto);
        return new RestResponse<>(userId);
    }

    @Override
    public RestResponse<Long> registerTenant(TenantDto tenantDto) {
        // Returns the id of the new tenant produced by the tenant service.
        Long tenantId = tenantService.addTenant(tenantDto);
        return new RestResponse<>(tenantId);
    }

    @Override
    public RestResponse<Void> updateTenant(@Valid TenantDto tenantDto) {
        tenantService.updateTenant(tenantDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> enableTenant(Long tenantId) {
        tenantService.enableTenant(tenantId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> disableTenant(Long tenantId) {
        // The disable extension runs only after the service call returns, so an exception while
        // disabling skips it.
        tenantService.disableTenant(tenantId);
        if (tenantAfterRegisterExt != null) {
            tenantAfterDisableExt.execute();
        }
        return RestResponse.VOID;
    }

    /**
     * 校验用户指定字段的值是否唯一
     */
    @Override
    public RestResponse<Boolean> checkUserUnique(String column, String value) {
        // Without an instance id the check goes straight to the user service; the overload below
        // routes through the uniqueness extension instead.
        return new RestResponse<Boolean>(userService.checkUserUnique(column, value));
    }

    @Override
    public RestResponse<Boolean> checkUserUnique(Long instanceId, String column, String value) {
        // Builds the check DTO from the instance id, column and value only; the other two init
        // arguments are null.
        return new RestResponse<Boolean>(userUniquenessExt.execute(UserUniqueCheckDto.init(null, instanceId, null, column, value)));
    }

    @Override
    public RestResponse<Void> setTenantRegisterConfig(Long tenantId, Integer isolationType) {
        userService.setTenantRegisterConfig(tenantId, isolationType);
        return RestResponse.SUCCESS;
    }

    /**
     * 用于校验用户名密码。
     */
    @Override
    public RestResponse<Boolean> isValid(Long instanceId, Long tenantId, String loginStr, String password) {

        // The service takes login, password, instance and tenant in a different order from this
        // method's parameters, with no domain.
        return new RestResponse<Boolean>(userService.isValid(loginStr, password, instanceId, tenantId, null));
    }

    @Override
    public RestResponse<Boolean> isValid(UserValidDto userValidDto) {
        // The DTO's own domain field is used first; only when it is blank does the method fall
        // back to a domain entry in extFields, which must be a String or the cast throws. Example:
        // a blank domain with an extFields domain of a gives a; with neither, the blank value is
        // passed on.
        String domain = userValidDto.getDomain();
        if (StringUtils.isBlank(domain) && null != userValidDto.getExtFields() && null != userValidDto.getExtFields().get("domain")) {
            domain = (String) userValidDto.getExtFields().get("domain");
        }

        // A null instance or tenant id in the DTO is replaced by the value from the request
        // context, so callers may leave them out.
        Long intanceId = userValidDto.getInstanceId() == null ? context.instanceId() : userValidDto.getInstanceId();
        Long tenantId = userValidDto.getTenantId() == null ? context.tenantId() : userValidDto.getTenantId();
        return new RestResponse<Boolean>(userService.isValid(userValidDto.getLoginStr(), userValidDto.getPassword(), intanceId, tenantId, domain));
    }

    @Override
    public RestResponse<Long> addBinding(Long userId, BindingsDto bindingsDto) {
        return new RestResponse<Long>(userService.addBinding(userId, bindingsDto));
    }

    @Override
    public RestResponse<Integer> unbinding(String filter) {
        // The filter is JSON text that fastjson parses into BindingsDto; malformed JSON makes the
        // parse throw before the service runs, and the response carries the Integer the service
        // returns.
        BindingsDto bindingsDto = JSON.parseObject(filter, BindingsDto.class);

        return new RestResponse<Integer>(userService.unbinding(bindingsDto));
    }

    @Override
    public RestResponse<Void> removeBinding(Long userId, BindingsDto bindingsDto) {

        userService.removeBinding(userId, bindingsDto);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> addUserToGroup(Long userId, Long groupId) {
        userService.addUserToGroup(userId, groupId);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> removeUserRoles(Long userId, Long[] roleIds) {
        userService.removeUserRoles(userId, roleIds);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> removeUserPhone(Long userId) {
        userService.removeUserPhone(userId);
        return RestResponse.SUCCESS;
    }

    @Override
    public RestResponse<Void> batchDelete(List<Long> ids) {
        // This list-of-ids overload goes to the back-office service, while batchDelete(String)
        // uses the user service.
        bocUserService.batchDelete(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> createUserAndGiveRoles(AddUserAndGiveRolesReqDto addUserAndGiveRolesReqDto) {
        // Unpacks the request into the user data, the role-grant list and the instance ids, and
        // returns the id the back-office service gives for the created user.
        return new RestResponse<Long>(bocUserService
                .createUserAndGiveRoles(addUserAndGiveRolesReqDto.getUserDto(), addUserAndGiveRolesReqDto.getGiveRolesReqDtoList(), addUserAndGiveRolesReqDto.getInstanceIds()));
    }

    @Override
    public RestResponse<Void> modifyUserAndGiveRoles(UserModifyReqDto userModifyReqDto) {
        // The id is read from the body and passed alongside the whole body.
        bocUserService.modifyUserAndGiveRoles(userModifyReqDto.getId(), userModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<Map<String, String>>> importUsers(Long instanceId, List<ImportUsersDto> list) {
        // The service returns a list of error maps; an empty list yields RestResponse.SUCCESS, and
        // otherwise the list itself becomes the response data.
        List<Map<String, String>> errorList = userService.addBatchUsers(instanceId, list);
        if (errorList.isEmpty()) {
            return RestResponse.SUCCESS;
        }
        return new RestResponse<List<Map<String, String>>>(errorList);
    }

    @Override
    public RestResponse<ImportUserResult> addBatchUsers(Long instanceId, List<ImportUsersDto> list){
        return new RestResponse<ImportUserResult>(null);
    }

    @Override
    public RestResponse<ImportUserResult> batchImportUser(Long instanceId, @Valid List<ImportUsersDto> list) {
        // Order matters: the preprocess extension sees the list before the service import and may
        // change or reject it, and the postprocess extension's output, not the raw service result,
        // is returned.
        preproccess4BatchImportUserExt.execute(list);
        ImportUserResult result = userService.importUsers(instanceId, list);
        return new RestResponse<ImportUserResult>(postproccess4BatchImportUserExt.execute(result));
    }

    @Override
    public RestResponse<Long> addUserAndBindRole(UserCreateReqDto userDto) {
        // 使用上下文的instanceId和tenantId
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();

        UserDto user = new UserDto();
        // Copies the request's matching fields into a new UserDto; role codes and instance ids are
        // handled separately below.
        CubeBeanUtils.copyProperties(user, userDto);
        // extension为空时置为空串
        if (StringUtils.isBlank(user.getExtension())) {
            user.setExtension("");
        }

        // Set after the copy, so the context values replace any instance or tenant id the copy
        // brought across.
        user.setInstanceId(instanceId);
        user.setTenantId(tenantId);

        // 角色
        if (CollectionUtils.isNotEmpty(userDto.getRoleCodes())) {
            // Each role code becomes a RoleDto that carries only that code; with no codes, the
            // role set is left as the copy produced it.
            Set<RoleDto> roleDtos = userDto.getRoleCodes().stream().map(roleCode -> {
                RoleDto roleDto = new RoleDto();
                roleDto.setCode(roleCode);
                return roleDto;
            }).collect(Collectors.toSet());

            user.setRoleSet(roleDtos);
        }

        // Instance ids are set only when the list is non-empty, so an empty list leaves whatever
        // the copy put there.
        if (CollectionUtils.isNotEmpty(userDto.getInstanceIds())) {
            user.setInstanceIds(userDto.getInstanceIds());
        }

        // The context instance id is passed both as the argument and inside the DTO.
        UserEo userEo = userService.addUser(instanceId, user);
        return new RestResponse<Long>(userEo.getId());
    }

    @Override
    public RestResponse<Void> addUserInstanceRelationAll(UserInstanceRelationReqDto userInstanceRelationReqDto) {
        // These three relation methods forward the same request type to the user-app-instance
        // service, each to its own service method.
        userAppInstanceService.addUserInstanceRelationAll(userInstanceRelationReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addUserInstanceRelation(UserInstanceRelationReqDto userInstanceRelationReqDto) {
        userAppInstanceService.addUserInstanceRelation(userInstanceRelationReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteUserInstanceRelation(UserInstanceRelationReqDto userInstanceRelationReqDto) {
        userAppInstanceService.deleteUserInstanceRelation(userInstanceRelationReqDto);
        return RestResponse.VOID;
    }

}
