/*
 * Exposes user, tenant, binding, group, address and instance-relation operations as an HTTP
 * controller under the /v1/user prefix, with no logic of its own. Each method forwards its bound
 * arguments unchanged to one of two injected delegates and returns that delegate's RestResponse as
 * is. Operations that create, change, bind or remove go to userApi. Lookups, pages and checks of
 * stored state go to userQueryApi. The class holds no state beyond these two references, so calls
 * can arrive in any order and the delegates alone decide outcomes, errors and empty results.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.cube.framework.rest.BaseResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.UserQueryByIdDto;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.BindingsDto;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;
import com.brasanor.yundt.cube.center.user.api.dto.RelationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserBatchQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserEmployeeQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserValidDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.AddUserAndGiveRolesReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.TenantManagerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserRoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BindingsQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PrivateTenantReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantManagerCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantManagerUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdPartyUserReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserByLoginNameTypeQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BindingsQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportUserResult;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserVo;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The controller itself implements both IUserApi and IUserQueryApi, so it satisfies the same
 * contracts as the beans it delegates to. Only the class-level /v1/user prefix is declared in this
 * class; no method below declares a route of its own.
 */
@RestController("userRest")
@RequestMapping(value = "/v1/user")
public class UserRest extends BaseResource implements IUserApi, IUserQueryApi {

    @Resource(name = "iUserApi")
    IUserApi userApi;

    /**
     * Receives every read-only call in this class, such as the paged queries, the tenant lookups
     * and isNeedModifyPassword. Nothing here checks it for null; Spring must have injected it
     * before any request arrives.
     */
    @Resource(name = "userQueryApi")
    IUserQueryApi userQueryApi;

    /**
     * Checks the login value across all instances, since no instance scope is given; the overload
     * below takes an instanceId to narrow the check.
     */
    @Override
    public RestResponse<Boolean> checkUserUnique(@PathVariable String loginType, @PathVariable String value) {
        return userApi.checkUserUnique(loginType, value);
    }

    /**
     * Takes all three path values by explicit name, so renaming a Java parameter does not change
     * which path segment it binds to.
     */
    @Override
    public RestResponse<Boolean> checkUserUnique(@PathVariable(value = "instanceId") Long instanceId, @PathVariable(value = "loginType") String loginType, @PathVariable(value = "value") String value) {
        return userApi.checkUserUnique(instanceId, loginType, value);
    }

    /**
     * Forwards the tenant id and isolation type without checking them; any rule on allowed
     * isolationType values lives in the delegate.
     */
    @Override
    public RestResponse<Void> setTenantRegisterConfig(@PathVariable(value = "tenantId") Long tenantId, @PathVariable(value = "isolationType") Integer isolationType) {
        return userApi.setTenantRegisterConfig(tenantId, isolationType);
    }

    /**
     * Marked deprecated. The password arrives as the raw request body string and loginStr as a
     * required query parameter. Both path ids are optional, so a request without one passes null
     * for it to the delegate.
     */
    @Override
    @Deprecated
    public RestResponse<Boolean> isValid(@PathVariable(name = "instanceId", required = false) Long instanceId,
                                         @PathVariable(name = "tenantId", required = false) Long tenantId,
                                         @RequestParam(value = "loginStr") String loginStr,
                                         @RequestBody String password) {
        return userApi.isValid(instanceId, tenantId, loginStr, password);
    }

    /**
     * The replacement for the deprecated form above carries all of its inputs in one JSON body
     * instead of splitting them across path, query and body.
     */
    @Override
    public RestResponse<Boolean> isValid(@RequestBody UserValidDto userValidDto) {
        return userApi.isValid(userValidDto);
    }

    /**
     * The four path values are passed to the delegate by position in this exact order. Swapping
     * firstUserId and secondUserId here would bind the relation the other way round.
     */
    @Override
    public RestResponse<Void> bindUserRelation(@PathVariable(value = "instanceId") Long instanceId, @PathVariable Long firstUserId, @PathVariable Long secondUserId, @PathVariable Integer relationType) {
        return userApi.bindUserRelation(instanceId, firstUserId, secondUserId, relationType);
    }

    /**
     * Mirrors bindUserRelation with the same argument order, so an unbind must name the users in
     * the order used when they were bound.
     */
    @Override
    public RestResponse<Void> unbindUserRelation(@PathVariable(value = "instanceId") Long instanceId, @PathVariable Long firstUserId, @PathVariable Long secondUserId, @PathVariable Integer relationType) {
        return userApi.unbindUserRelation(instanceId, firstUserId, secondUserId, relationType);
    }

    @Override
    public RestResponse<Long> addUser(@PathVariable(value = "instanceId") Long instanceId, @Valid @RequestBody UserDto userDto) {
        return userApi.addUser(instanceId, userDto);
    }

    /**
     * Same binding and validation as addUser; only the delegate method differs.
     */
    @Override
    public RestResponse<Long> addUserWithSalt(@PathVariable(value = "instanceId") Long instanceId, @Valid @RequestBody UserDto userDto) {
        return userApi.addUserWithSalt(instanceId, userDto);
    }
    @Override
    public RestResponse<Long> addThirdPartyUser(@PathVariable(value = "instanceId") Long instanceId, @Valid @RequestBody ThirdPartyUserReqDto thirdPartyUserReqDto) {
		return userApi.addThirdPartyUser(instanceId, thirdPartyUserReqDto);
	}


    /**
     * Marked deprecated. It takes the tenant from the path, while addTenantAdmin below expects
     * everything in the validated body.
     */
    @Override
    @Deprecated
    public RestResponse<Long> addTenantManager(@PathVariable(value = "tenantId") Long tenantId, @Valid @RequestBody TenantManagerCreateReqDto tenantManagerCreateReqDto) {
        return userApi.addTenantManager(tenantId, tenantManagerCreateReqDto);
    }

    @Override
    public RestResponse<Long> addTenantAdmin(@Valid @RequestBody TenantManagerCreateReqDto tenantManagerCreateReqDto) {
        return userApi.addTenantAdmin(tenantManagerCreateReqDto);
    }

    /**
     * The id comes from the path and the changes from the validated body; both are passed
     * separately, so the delegate receives the path id alongside whatever the body holds.
     */
    @Override
    public RestResponse<Void> update(@PathVariable(value = "id") Long id, @Valid @RequestBody UserDto userDto) {
        return userApi.update(id, userDto);
    }

    @Override
    public RestResponse<Void> updateTenantManager(@PathVariable(value = "id") Long id, @Valid @RequestBody TenantManagerUpdateReqDto tenantManagerUpdateReqDto) {
        return userApi.updateTenantManager(id, tenantManagerUpdateReqDto);
    }

    @Override
    public RestResponse<Void> updatePasswordPermitted(@PathVariable(value = "id") Long id, @Valid @RequestBody UserDto userDto) {
        return userApi.updatePasswordPermitted(id, userDto);
    }

    @Override
    public RestResponse<Void> updatePasswordPermittedWithSalt(@PathVariable(value = "id") Long id, @Valid @RequestBody UserDto userDto) {
        return userApi.updatePasswordPermittedWithSalt(id, userDto);
    }

    /**
     * Enable and disable are separate endpoints with the same single path id rather than one
     * endpoint with a status flag.
     */
    @Override
    public RestResponse<Void> enableTenantManager(@PathVariable(value = "userId") Long userId) {
        return userApi.enableTenantManager(userId);
    }

    @Override
    public RestResponse<Void> disableTenantManager(@PathVariable(value = "userId") Long userId) {
        return userApi.disableTenantManager(userId);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable Long userId) {
        return userApi.delete(userId);
    }

    /**
     * Takes the batch as one raw path string and leaves its splitting and parsing to the delegate.
     * The overload further down instead lets Spring build a List<Long> from a query parameter.
     */
    @Override
    public RestResponse<Void> batchDelete(@PathVariable String batch) {
        return userApi.batchDelete(batch);
    }

    /**
     * Type and status are passed through unchecked, so an unknown type or status value is left to
     * the delegate to handle.
     */
    @Override
    public RestResponse<Void> enableLogin(@PathVariable Long userId, @PathVariable String type, @PathVariable Integer status) {
        return userApi.enableLogin(userId, type, status);
    }

    @Override
    public RestResponse<Long> addBinding(@PathVariable(value = "userId") Long userId, @RequestBody BindingsDto bindingsDto) {
        return userApi.addBinding(userId, bindingsDto);
    }

    /**
     * Unlike addBinding and removeBinding, which key on a user id and a body, this call selects
     * bindings only through the required filter query parameter. It returns the delegate's Integer
     * result.
     */
    @Override
    public RestResponse<Integer> unbinding(@RequestParam(value = "filter") String filter) {
        return userApi.unbinding(filter);
    }

    @Override
    public RestResponse<Void> removeBinding(@PathVariable(value = "userId") Long userId, @RequestBody BindingsDto bindingsDto) {
        return userApi.removeBinding(userId, bindingsDto);
    }

    @Override
    public RestResponse<Void> addUserToGroup(@PathVariable(value = "userId") Long userId, @PathVariable(value = "groupId") Long groupId) {
        return userApi.addUserToGroup(userId, groupId);
    }

    /**
     * Spring converts a comma-separated path segment into the Long array. For example, a roleIds
     * segment of 3,5 becomes [3, 5]; a segment that is not numeric fails conversion before the
     * delegate runs.
     */
    @Override
    public RestResponse<Void> removeUserRoles(@PathVariable(value = "userId") Long userId, @PathVariable(value = "roleIds") Long[] roleIds) {
        return userApi.removeUserRoles(userId, roleIds);
    }

    @Override
    public RestResponse<Void> removeUserPhone(@PathVariable(value = "userId") Long userId) {
        return userApi.removeUserPhone(userId);
    }

    @Override
    public RestResponse<Long> addUserAndBindRole(@Valid @RequestBody UserCreateReqDto userDto) {
        return userApi.addUserAndBindRole(userDto);
    }

    /**
     * Spring builds the list from either a comma-separated value or repeated parameters. For
     * example, ids=1,2,3 and ids=1&ids=2&ids=3 both give [1, 2, 3]. A request without ids is
     * rejected because the parameter is required.
     */
    @Override
    public RestResponse<Void> batchDelete(@RequestParam("ids") List<Long> ids) {
        return userApi.batchDelete(ids);
    }

    @Override
    public RestResponse<Long> createUserAndGiveRoles(@RequestBody AddUserAndGiveRolesReqDto addUserAndGiveRolesReqDto) {
        return userApi.createUserAndGiveRoles(addUserAndGiveRolesReqDto);
    }

    @Override
    public RestResponse<Void> modifyUserAndGiveRoles(@RequestBody UserModifyReqDto userModifyReqDto) {
        return userApi.modifyUserAndGiveRoles(userModifyReqDto);
    }

    @Override
    public RestResponse<PageInfo<UserRespDto>> query(@SpringQueryMap UserBatchQueryReqDto userBatchQueryReqDto,
                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "20") Integer pageSize) {
        return userQueryApi.query(userBatchQueryReqDto, pageNum, pageSize);
    }

    /**
     * Only example is optional. A request missing filter, pageNum or pageSize is rejected before
     * the delegate runs, because these parameters have no defaults, unlike in query above.
     */
    @Override
    public RestResponse<PageInfo<UserDto>> queryByExample(@RequestParam(name = "example", required = false) String example,
                                                          @RequestParam(value = "filter") String filter,
                                                          @RequestParam(value = "pageNum") Integer pageNum,
                                                          @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryByExample(example, filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<UserDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum") Integer pageNum,
                                                       @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Same parameter contract as queryByExample, but the delegate pages over tenants instead of
     * users.
     */
    @Override
    public RestResponse<PageInfo<TenantDto>> queryTenantByExample(@RequestParam(name = "example", required = false) String example,
                                                                  @RequestParam(value = "filter") String filter,
                                                                  @RequestParam(value = "pageNum") Integer pageNum,
                                                                  @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryTenantByExample(example, filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<TenantDto> queryTenantByUserId(@PathVariable(value = "userId") Long userId) {
        return userQueryApi.queryTenantByUserId(userId);
    }

    /**
     * Binds the private-tenant criteria from query parameters through default model binding, the
     * same way as query.
     */
    @Override
    public RestResponse<TenantDto> queryPrivateTenant(@SpringQueryMap PrivateTenantReqDto privateTenantReqDto) {
        return userQueryApi.queryPrivateTenant(privateTenantReqDto);
    }

    /**
     * The path segment named id binds to the tenantId parameter, so the URL name and the Java name
     * differ on purpose.
     */
    @Override
    public RestResponse<TenantDto> queryTenantById(@PathVariable(value = "id") Long tenantId) {
        return userQueryApi.queryTenantById(tenantId);
    }

    @Override
    public RestResponse<TenantDto> queryTenantByInstanceId(@PathVariable(value = "instanceId") Long instanceId) {
        return userQueryApi.queryTenantByInstanceId(instanceId);
    }

    @Override
    public RestResponse<PageInfo<UserDto>> queryByRoleCode(@PathVariable(value = "roleCode") String roleCode,
                                                           @RequestParam(name = "example", required = false) String example,
                                                           @RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum") Integer pageNum,
                                                           @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryByRoleCode(roleCode, example, filter, pageNum, pageSize);
    }

    /**
     * The id list stays one raw path string and is handed to the delegate unparsed. For long
     * lists, the POST variant below moves the ids into the body.
     */
    @Override
    public RestResponse<List<UserDto>> queryByIdList(@PathVariable(value = "ids") String ids,
                                                     @RequestParam(value = "filter") String filter) {
        return userQueryApi.queryByIdList(ids, filter);
    }

    @Override
    public RestResponse<List<UserDto>> queryByIdListByPost(@RequestBody UserQueryByIdDto queryDto) {
        return userQueryApi.queryByIdListByPost(queryDto);
    }

    /**
     * Both the login string and the instance come from the path; the filter query parameter is
     * required.
     */
    @Override
    public RestResponse<UserDto> queryByLoginStr(@PathVariable(value = "loginStr") String loginStr, @PathVariable(value = "instanceId") Long instanceId,
                                                 @RequestParam(value = "filter") String filter) {
        return userQueryApi.queryByLoginStr(loginStr, instanceId, filter);
    }

    /**
     * Marked deprecated. loginName and loginNameType are required, while tenantId and instanceId
     * may be absent and then reach the delegate as null. The overload below takes the same
     * criteria bound from the query into one DTO.
     */
    @Override
    @Deprecated
    public RestResponse<UserDto> queryByLoginNameAndType(@RequestParam(value = "loginName") String loginName,
                                                         @PathVariable Integer loginNameType,
                                                         @RequestParam(value = "tenantId", required = false) Long tenantId,
                                                         @RequestParam(value = "instanceId", required = false) Long instanceId) {
        return userQueryApi.queryByLoginNameAndType(loginName, loginNameType, tenantId, instanceId);
    }

    @Override
    public RestResponse<UserDto> queryByLoginNameAndType(@SpringQueryMap UserByLoginNameTypeQueryDto userByLoginNameTypeQueryDto) {
        return userQueryApi.queryByLoginNameAndType(userByLoginNameTypeQueryDto);
    }

    /**
     * Here filter is optional and may reach the delegate as null, while queryByLoginStr requires
     * it.
     */
    @Override
    public RestResponse<UserDto> queryByPhone(@PathVariable(value = "phone") String phone,
                                              @RequestParam(value = "filter", required = false) String filter) {
        return userQueryApi.queryByPhone(phone, filter);
    }

    @Override
    public RestResponse<UserDto> queryById(@PathVariable Long userId,
                                           @RequestParam(name = "filter", required = false) String filter) {
        return userQueryApi.queryById(userId, filter);
    }

    /**
     * Takes nothing from the request, so which user comes back is decided entirely by the
     * delegate.
     */
    @Override
    public RestResponse<UserDto> queryById() {
        return userQueryApi.queryById();
    }

    /**
     * res is split from a comma-separated path segment into a String array. When filter is absent
     * it defaults to the literal text {} rather than null.
     */
    @Override
    public RestResponse<UserVo> queryByIdAndResource(@PathVariable(value = "userId") Long userId,
                                                     @PathVariable(value = "res") String[] res,
                                                     @RequestParam(value = "filter", required = false, defaultValue = "{}") String filter) {
        return userQueryApi.queryByIdAndResource(userId, res, filter);
    }

    @Override
    public RestResponse<Long> registerDeveloper(@Valid @RequestBody UserDto userDto) {
        return userApi.registerDeveloper(userDto);
    }

    @Override
    public RestResponse<Long> registerTenant(@Valid @RequestBody TenantDto tenantDto) {
        return userApi.registerTenant(tenantDto);
    }

    /**
     * The tenant to update is identified only by the validated body; unlike update for users,
     * there is no path id.
     */
    @Override
    public RestResponse<Void> updateTenant(@Valid @RequestBody TenantDto tenantDto) {
        return userApi.updateTenant(tenantDto);
    }

    @Override
    public RestResponse<Void> enableTenant(@PathVariable(value = "tenantId") Long tenantId) {
        return userApi.enableTenant(tenantId);
    }

    @Override
    public RestResponse<Void> disableTenant(@PathVariable(value = "tenantId") Long tenantId) {
        return userApi.disableTenant(tenantId);
    }

    /**
     * The three deprecated import endpoints take the same instance path id and list body. They
     * differ only in the delegate called and the return shape: a list of string maps here, an
     * ImportUserResult for the next two.
     */
    @Override
    @Deprecated
    public RestResponse<List<Map<String,String>>> importUsers(@PathVariable(name = "instanceId") Long instanceId, @RequestBody List<ImportUsersDto> list) {
        return userApi.importUsers(instanceId, list);
    }

    @Override
    @Deprecated
    public RestResponse<ImportUserResult> addBatchUsers(@PathVariable(name = "instanceId") Long instanceId, @RequestBody List<ImportUsersDto> list) {
        return userApi.addBatchUsers(instanceId, list);
    }

    @Override
    @Deprecated
    public RestResponse<ImportUserResult> batchImportUser(@PathVariable(name = "instanceId") Long instanceId, @RequestBody List<ImportUsersDto> list) {
        return userApi.batchImportUser(instanceId, list);
    }

    /**
     * Marked deprecated. The path variable name thirdparyType is bound exactly as spelled, so a
     * request must use that spelling in the path.
     */
    @Override
    @Deprecated
    public RestResponse<UserDto> queryBindingUser(@PathVariable(name = "openId") String openId, @PathVariable(name = "thirdparyType") Integer thirdparyType) {
        return userQueryApi.queryBindingUser(openId, thirdparyType);
    }

    /**
     * Unlike the other paged queries, none of these parameters carries a binding annotation in
     * this class.
     */
    @Override
    public RestResponse<PageInfo<RelationInfoDto>> queryRelationInfo(String filter,
                                                                     Integer pageNum, Integer pageSize) {
        return userQueryApi.queryRelationInfo(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<UserDto> queryBindingUserMultiInstanceTenant(@PathVariable(name = "openId") String openId, @PathVariable(name = "thirdparyType") Integer thirdparyType, @ModelAttribute(value = "filter") String filter) {
        return userQueryApi.queryBindingUserMultiInstanceTenant(openId, thirdparyType, filter);
    }

    @Override
    public RestResponse<UserDto> queryBindingUserByThirdId(@RequestParam("filter") String filter) {
        return userQueryApi.queryBindingUserByThirdId(filter);
    }

    @Override
    public RestResponse<List<BindingsQueryRespDto>> queryBindingByUserId(@Valid @SpringQueryMap BindingsQueryReqDto bindingsQueryReqDto) {
        return userQueryApi.queryBindingByUserId(bindingsQueryReqDto);
    }


    /**
     * Paged group lookup with the same required filter, pageNum and pageSize contract as
     * queryByPage.
     */
    @Override
    public RestResponse<PageInfo<UserGroupDto>> queryUserGroupByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum") Integer pageNum,
                                                                     @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryUserGroupByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<UserGroupDto>> findUserGroupOfUser(@PathVariable(value = "userId") Long userId) {
        return userQueryApi.findUserGroupOfUser(userId);
    }
    /**
     * type is a required query parameter and tenantId a path variable. queryUserByGroupType below
     * uses the same pair but returns users instead of groups.
     */
    @Override
    public RestResponse<List<UserGroupDto>> queryByGroupType(@RequestParam(value = "type", required = true) Integer type, @PathVariable(name = "tenantId") Long tenantId) {
        return userQueryApi.queryByGroupType(type, tenantId);
    }

    @Override
    public RestResponse<List<UserRespDto>> queryUserByGroupType(@RequestParam(value = "type", required = true) Integer type, @PathVariable(name = "tenantId") Long tenantId) {
        return userQueryApi.queryUserByGroupType(type, tenantId);
    }

    /**
     * Pages over user and employee data through the required filter and paging parameters.
     */
    @Override
    public RestResponse<PageInfo<UserEmployeeQueryRespDto>> queryPageByUserAndEmployeeInfo(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryPageByUserAndEmployeeInfo(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<UserRespDto>> queryUserByGroupId(@PathVariable(value = "userGroupId") Long userGroupId) {
        return userQueryApi.queryUserByGroupId(userGroupId);
    }

    @Override
    public RestResponse<PageInfo<UserRoleDto>> queryByPageAndRoleId(@NotNull(message = "角色ID不允许为空") @PathVariable(value = "roleId" ) Long roleId, @SpringQueryMap UserQueryDto userQueryDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        return userQueryApi.queryByPageAndRoleId(roleId, userQueryDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<UserRoleDto>> queryNotRelateRoleUser( @NotNull(message = "角色ID不允许为空") Long roleId, @SpringQueryMap UserQueryDto userQueryDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        return userQueryApi.queryNotRelateRoleUser(roleId, userQueryDto, pageNum, pageSize);
    }

    /**
     * Only tenantId and the paging values are required. Each omitted search field reaches the
     * delegate as null, so a request with none of them passes four nulls.
     */
    @Override
    public RestResponse<PageInfo<UserDto>> queryUser(@PathVariable(value = "tenantId") Long tenantId,
                                                     @RequestParam(value = "account", required = false) String account,
                                                     @RequestParam(value = "userName", required = false) String userName,
                                                     @RequestParam(value = "phone", required = false) String phone,
                                                     @RequestParam(value = "email", required = false) String email,
                                                     @RequestParam(value = "pageNum") Integer pageNum,
                                                     @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryUser(tenantId, account, userName, phone, email, pageNum, pageSize);
    }

    @Override
    public RestResponse<TenantManagerRespDto> queryTenantOverview(@PathVariable(value = "userId") Long userId) {
        return userQueryApi.queryTenantOverview(userId);
    }

    /**
     * Address criteria bind from query parameters with required paging. queryUserAddress at the
     * end takes the same inputs but calls a different delegate method.
     */
    @Override
    public RestResponse<PageInfo<AddressDto>> queryAddress(@SpringQueryMap AddressQueryReqDto addressQueryReqDto,
                                                           @RequestParam(value = "pageNum") Integer pageNum,
                                                           @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryAddress(addressQueryReqDto, pageNum, pageSize);
    }

    /**
     * The three instance-relation writes share one validated request type; they differ only in the
     * delegate method called.
     */
    @Override
    public RestResponse<Void> addUserInstanceRelationAll(@Valid @RequestBody UserInstanceRelationReqDto userInstanceRelationReqDto) {
        return userApi.addUserInstanceRelationAll(userInstanceRelationReqDto);
    }

    @Override
    public RestResponse<Void> addUserInstanceRelation(@Valid @RequestBody UserInstanceRelationReqDto userInstanceRelationReqDto) {
        return userApi.addUserInstanceRelation(userInstanceRelationReqDto);
    }

    @Override
    public RestResponse<Void> deleteUserInstanceRelation(@Valid @RequestBody UserInstanceRelationReqDto userInstanceRelationReqDto) {
        return userApi.deleteUserInstanceRelation(userInstanceRelationReqDto);
    }

    /**
     * Lists the instances related to one user, with both paging values required.
     */
    @Override
    public RestResponse<PageInfo<AppInstanceDto>> queryUserInstanceRelation(@PathVariable(value = "userId") Long userId,
                                                                            @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryUserInstanceRelation(userId, pageNum, pageSize);
    }

    /**
     * Read-only check routed to userQueryApi even though it concerns passwords.
     */
    @Override
    public RestResponse<Boolean> isNeedModifyPassword(@PathVariable(value = "userId") Long userId) {
        return userQueryApi.isNeedModifyPassword(userId);
    }

    @Override
    public RestResponse<AddressDto> queryDefaultAddress(@PathVariable(value = "userId") Long userId) {
        return userQueryApi.queryDefaultAddress(userId);
    }

    /**
     * Same binding as queryAddress: criteria from the query string, required paging, and the
     * delegate's result returned unchanged.
     */
    @Override
    public RestResponse<PageInfo<AddressDto>> queryUserAddress(@SpringQueryMap AddressQueryReqDto addressQueryReqDto,
                                                               @RequestParam(value = "pageNum") Integer pageNum,
                                                               @RequestParam(value = "pageSize") Integer pageSize) {
        return userQueryApi.queryUserAddress(addressQueryReqDto, pageNum, pageSize);
    }
}
