/*
 * Exposes the user centre's query operations as a Spring component. Each method wraps a service
 * result in a RestResponse, delegating to the user, user group, tenant, relation, back-office user
 * or app-instance service. A few methods fill missing ids from the request context, either
 * ServiceContext or the injected IContext. The batch query builds a UserEo filter scoped to the
 * caller's tenant and converts the resulting page into DTOs. The private-tenant lookup picks
 * between a user-based and an id-based tenant query.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RelationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserBatchQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserEmployeeQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserQueryByIdDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.TenantManagerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserRoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BindingsQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PrivateTenantReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdBindingQueryReq;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserByLoginNameTypeQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BindingsQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserVo;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IBocUserService;
import com.brasanor.yundt.cube.center.user.biz.service.ITenantService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserAppInstanceService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserGroupService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserRelationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 查询用户
 */
@Component("userQueryApi")
public class UserQueryApiImpl implements IUserQueryApi {

	/**
	 * Delegate for most user lookups, paging, bindings, addresses and password checks below.
	 */
	@Autowired
	private IUserService userService;
	/**
	 * Serves the user group page, group-type and membership queries.
	 */
	@Autowired
	private IUserGroupService userGroupService;
	/**
	 * Resolves tenants by filter, user, id or instance; queryPrivateTenant reaches it through the
	 * tenant query methods of this class.
	 */
	@Autowired
	private ITenantService tenantService;
	/**
	 * Used only to decide whether the calling instance is a global one in the batch query.
	 */
	@Autowired
	private IApplicationService applicationService;
	@Autowired
	private IUserRelationService userRelationService;
	/**
	 * Back-office user service that backs role-scoped user paging, the tenant-filtered user search
	 * and the tenant overview.
	 */
	@Resource
	private IBocUserService bocUserService;
	@Resource
	private IUserAppInstanceService userAppInstanceService;

	/**
	 * Supplies the instance, tenant and user ids that request DTOs may leave null, unlike query
	 * and the no-argument queryById, which read ServiceContext instead.
	 */
	@Resource
	private IContext context;

	/**
	 * Builds a UserEo filter from the request, forces it to the calling tenant, runs a paged query
	 * and copies the page metadata onto a page of UserRespDto; a request without a tenant in its
	 * context stops with a BizException before any query runs.
	 */
	@Override
	public RestResponse<PageInfo<UserRespDto>> query(UserBatchQueryReqDto userBatchQueryReqDto, Integer pageNum, Integer pageSize) {
		UserEo queryEo = new UserEo();
		// Values copied from the request here can be overwritten by the instance and tenant steps
		// below.
		DtoHelper.dto2EoWithSqlFilter(userBatchQueryReqDto, queryEo);

		// 判断产品平台
		if (userBatchQueryReqDto.getInstanceId() != null) {
			// The check uses the instance making the call, taken from ServiceContext, not the
			// requested instanceId; when the request has no instanceId this block is skipped and
			// queryEo keeps whatever the copy step set.
			boolean platformAppReqing = this.applicationService.isGlobalInstance(ServiceContext.getContext().getRequestInstanceId());
			if (platformAppReqing) {
				// 如果为产品平台，设置instanceId, 否则，为运营平台，查询统计全平台
				queryEo.setInstanceId(userBatchQueryReqDto.getInstanceId());
			} else {
				queryEo.setInstanceId(null);
			}
		}

		//设置租户id
		Long tenantId = ServiceContext.getContext().getRequestTenantId();
		// The tenant always comes from the request context, so any tenant the caller put in the
		// DTO is replaced on the next line.
		if (tenantId == null) {
			throw new BizException("", "缺少租户信息");
		}
		queryEo.setTenantId(tenantId);

		// 查询
		PageInfo<UserEo> eoPageInfo = userService.query(queryEo, pageNum, pageSize);
		List<UserRespDto> respDtoList = new ArrayList<UserRespDto>();
		// A null page or an empty list leaves respDtoList empty, so the response still carries a
		// page whose list is empty.
		if (null != eoPageInfo && CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
			List<UserEo> userEos = eoPageInfo.getList();
			DtoHelper.eoList2DtoList(userEos, respDtoList, UserRespDto.class);
		}

		PageInfo<UserRespDto> dtoPageInfo = new PageInfo<UserRespDto>();
		// The list is skipped because its elements are UserEo and it is replaced with the
		// converted DTOs on the next line; navigatepageNums is skipped as well and keeps its
		// PageInfo default.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[] { "list", "navigatepageNums" });
		dtoPageInfo.setList(respDtoList);
		return new RestResponse<PageInfo<UserRespDto>>(dtoPageInfo);
	}

	@Override
	public RestResponse<UserDto> queryByLoginStr(String loginStr, Long instanceId, String filter) {
		UserDto userDto = this.userService.queryByLoginStr(loginStr, instanceId, filter);
		return new RestResponse<UserDto>(userDto);
	}

	@Override
	public RestResponse<UserDto> queryByLoginNameAndType(String loginName, Integer loginNameType, Long tenantId, Long instanceId) {
		// This overload passes null as the fifth argument, which the DTO overload below fills with
		// a domain and a password.
		UserDto userDto = this.userService.queryByLoginNameAndType(loginName, loginNameType, tenantId, instanceId, null);
		return new RestResponse<UserDto>(userDto);
	}

	@Override
	public RestResponse<UserDto> queryByLoginNameAndType(UserByLoginNameTypeQueryDto userByLoginNameTypeQueryDto) {
		String domain = userByLoginNameTypeQueryDto.getDomain();
		// The top-level domain wins; the extFields "domain" entry is read only when it is blank,
		// and that entry must hold a String or the cast fails.
		if (StringUtils.isBlank(domain) && null != userByLoginNameTypeQueryDto.getExtFields()
				&& null != userByLoginNameTypeQueryDto.getExtFields().get("domain")) {
			// 兼容
			domain = (String) userByLoginNameTypeQueryDto.getExtFields().get("domain");
		}

		// Null instance or tenant ids fall back to the values in IContext, so a DTO carrying only
		// a login name and type is looked up in the caller's own instance and tenant.
		Long instanceId = userByLoginNameTypeQueryDto.getInstanceId() == null ? context.instanceId()
				: userByLoginNameTypeQueryDto.getInstanceId();
		Long tenantId = userByLoginNameTypeQueryDto.getTenantId() == null ? context.tenantId() : userByLoginNameTypeQueryDto.getTenantId();
		// Unlike the four-argument overload, this call forwards the resolved domain and the DTO's
		// password.
		UserDto userDto = this.userService.queryByLoginNameAndType(userByLoginNameTypeQueryDto.getLoginName(),
				userByLoginNameTypeQueryDto.getLoginNameType(), tenantId, instanceId, domain, userByLoginNameTypeQueryDto.getPassword());
		return new RestResponse<UserDto>(userDto);
	}

	@Override
	public RestResponse<UserDto> queryByPhone(String phone, String filter) {
		UserDto userDto = this.userService.queryByPhone(phone, filter);
		return new RestResponse<UserDto>(userDto);
	}

	@Override
	public RestResponse<UserDto> queryById(Long userId, String filter) {
		return new RestResponse<UserDto>(this.userService.queryUser(userId));
	}

	/**
	 * 查询用户信息
	 */
	@Override
	public RestResponse<UserDto> queryById() {
		// 获取请求中用户id.
		Long userId = ServiceContext.getContext().getRequestUserId();
		// The no-argument variant only works for a logged-in request; AssertUtil reports the
		// message when ServiceContext has no user id.
		AssertUtil.isTrue(userId != null, "用户id不能为空！");

		return new RestResponse<UserDto>(this.userService.queryUser(userId));
	}

	@Override
	public RestResponse<UserVo> queryByIdAndResource(Long userId, String[] res, String filter) {
		return new RestResponse<UserVo>(this.userService.queryUserByIdAndRes(userId, res, filter));
	}

	@Override
	public RestResponse<PageInfo<UserDto>> queryByExample(String example, String filter, Integer pageNum, Integer pageSize) {
		// The example and the filter are merged into one filter string before paging; the same
		// merge is done for tenant and role-code queries.
		filter = QueryUtil.mergeFilter(example, filter);
		return new RestResponse<PageInfo<UserDto>>(this.userService.queryPage(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<PageInfo<UserDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<PageInfo<UserDto>>(this.userService.queryByPage(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<PageInfo<TenantDto>> queryTenantByExample(String example, String filter, Integer pageNum, Integer pageSize) {
		filter = QueryUtil.mergeFilter(example, filter);
		return new RestResponse<PageInfo<TenantDto>>(this.tenantService.queryByPage(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<TenantDto> queryTenantByUserId(Long userId) {
		return new RestResponse<TenantDto>(this.tenantService.queryByUserId(userId));
	}

	/**
	 * <p>
	 * 根据用户ID查询private租户信息
	 * </p>
	 * 
	 * @param privateTenantReqDto
	 * @return RestResponse<TenantDto>
	 */
	@Override
	public RestResponse<TenantDto> queryPrivateTenant(PrivateTenantReqDto privateTenantReqDto) {
		// An explicit userId in the request takes precedence; otherwise the current user from
		// IContext is used.
		Long userId = privateTenantReqDto.getUserId();
		if (userId == null) {
			userId = context.userId();
		}
		AssertUtil.isTrue(null != userId, "用户未登录");
		UserDto userDto = userService.queryUser(userId);
		// Each assertion guards the next step: without a user there is no tenantId to read.
		AssertUtil.isTrue(null != userDto, "用户不存在");
		Long tenantId = userDto.getTenantId();
		// A tenant id of -1 is treated the same as null, meaning the user has no owning tenant.
		AssertUtil.isTrue(null != tenantId && tenantId.longValue() != -1L, "用户信息异常：无归属租户");
		// Tenant ids below 10 are resolved through the user, other ids directly: tenantId 3 leads
		// to queryTenantByUserId(userId), while tenantId 1024 leads to queryTenantById(1024).
		if (tenantId < 10) {
			return queryTenantByUserId(userId);
		} else {
			return queryTenantById(tenantId);
		}
	}

	@Override
	public RestResponse<TenantDto> queryTenantById(Long tenantId) {
		return new RestResponse<TenantDto>(this.tenantService.queryById(tenantId));
	}

	@Override
	public RestResponse<TenantDto> queryTenantByInstanceId(Long instanceId) {
		return new RestResponse<TenantDto>(this.tenantService.queryTenantByInstanceId(instanceId));
	}

	@Override
	public RestResponse<PageInfo<UserDto>> queryByRoleCode(String roleCode, String example, String filter, Integer pageNum, Integer pageSize) {
		filter = QueryUtil.mergeFilter(example, filter);
		return new RestResponse<PageInfo<UserDto>>(this.userService.findByRoleCode(filter, roleCode, pageNum, pageSize));
	}

	@Override
	public RestResponse<List<UserDto>> queryByIdList(String ids, String filter) {
		return new RestResponse<List<UserDto>>(this.userService.queryByIdList(ids));
	}

	@Override
	public RestResponse<List<UserDto>> queryByIdListByPost(UserQueryByIdDto queryDto) {
		// The POST variant forwards the comma-style id string from the body and a null filter to
		// the GET path.
		return queryByIdList(queryDto.getIds(), null);
	}

	@Override
	public RestResponse<UserDto> queryBindingUser(@PathVariable("openId") String openId, @PathVariable("thirdparyType") Integer thirdparyType) {
		return new RestResponse<UserDto>(this.userService.queryBindingUser(openId, thirdparyType));
	}

	// 查询职务信息列表接口
	@Override
	public RestResponse<PageInfo<RelationInfoDto>> queryRelationInfo(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<PageInfo<RelationInfoDto>>(this.userRelationService.queryRelationInfo(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<UserDto> queryBindingUserMultiInstanceTenant(String openId, Integer thirdparyType, String filter) {
		// filter must be JSON object text; instanceId and tenantId are read from it as Longs, and
		// a key that is absent gives null.
		JSONObject jsonObj = JSON.parseObject(filter);

		return new RestResponse<UserDto>(this.userService.queryBindingUserMultiInstanceTenant(openId, thirdparyType, jsonObj.getLong("instanceId"),
				jsonObj.getLong("tenantId")));
	}

	@Override
	public RestResponse<UserDto> queryBindingUserByThirdId(String filter) {
		// The whole filter string is deserialized into ThirdBindingQueryReq, so its field names
		// must match that class.
		ThirdBindingQueryReq queryReq = JSON.parseObject(filter, ThirdBindingQueryReq.class);
		return new RestResponse<UserDto>(this.userService.queryBindingUserByThirdId(queryReq));
	}

	@Override
	public RestResponse<List<BindingsQueryRespDto>> queryBindingByUserId(BindingsQueryReqDto bindingsQueryReqDto) {
		return new RestResponse<List<BindingsQueryRespDto>>(this.userService.queryBindingByUserId(bindingsQueryReqDto));
	}

	@Override
	public RestResponse<PageInfo<UserGroupDto>> queryUserGroupByPage(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<PageInfo<UserGroupDto>>(this.userGroupService.queryByPage(filter, pageNum, pageSize));
	}
	
	/**
	 * Returns the groups that userGroupService reports for the given user.
	 */
	public RestResponse<List<UserGroupDto>> findUserGroupOfUser(Long userId){
		return new RestResponse<List<UserGroupDto>>(this.userGroupService.findUserGroupOfUser(userId));
	}

	@Override
	public RestResponse<List<UserGroupDto>> queryByGroupType(Integer type, Long tenantId) {
		return new RestResponse<>(this.userGroupService.queryByGroupType(type, tenantId));
	}

	@Override
	public RestResponse<List<UserRespDto>> queryUserByGroupType(Integer type, Long tenantId) {
		return new RestResponse<>(this.userService.queryByGroupType(type, tenantId));
	}

	@Override
	public RestResponse<PageInfo<UserEmployeeQueryRespDto>> queryPageByUserAndEmployeeInfo(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<PageInfo<UserEmployeeQueryRespDto>>(this.userService.queryPageByUserAndEmployeeInfo(filter, pageNum, pageSize));
	}
	
	/**
	 * <p>
	 * 根据用户组ID查询用户信息
	 * </p>
	 * @param userGroupId
	 */
	@Override
	public RestResponse<List<UserRespDto>> queryUserByGroupId(Long userGroupId){
		// The service returns entities, which are converted into this initially empty DTO list, so
		// an empty result gives an empty list rather than null.
		List<UserRespDto> respDtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(this.userService.queryUserByGroupId(userGroupId), respDtoList, UserRespDto.class);
		return new RestResponse<List<UserRespDto>>(respDtoList);
	}


	/**
	 * <p>
	 * 获取租户内已开户用户，用于角色配置
	 * </p>
	 *
	 */
	@Override
	public RestResponse<PageInfo<UserRoleDto>> queryByPageAndRoleId(@NotNull(message = "角色ID不允许为空") Long roleId, UserQueryDto userQueryDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(bocUserService.queryByPageAndRoleId(roleId, userQueryDto, pageNum, pageSize));
	}

	@Override
	public RestResponse<PageInfo<UserRoleDto>> queryNotRelateRoleUser(Long roleId, UserQueryDto userQueryDto, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(this.userService.queryNotRelateRoleUser(roleId, userQueryDto, pageNum, pageSize));
	}

	@Override
	public RestResponse<PageInfo<UserDto>> queryUser(Long tenantId, String account,
													 String userName,
													 String phone, String email,
													 Integer pageNum, Integer pageSize) {
		// Search criteria are passed as separate parameters along with the tenant id; the
		// filtering itself happens in bocUserService.
		return new RestResponse<PageInfo<UserDto>>(bocUserService.queryUser(tenantId, account, userName, phone, email, pageNum, pageSize));
	}

	@Override
	public RestResponse<TenantManagerRespDto> queryTenantOverview(Long userId) {
		// The overview for a user's tenant is assembled by bocUserService.
		return new RestResponse<TenantManagerRespDto>(this.bocUserService.queryTenantOverview(userId));
	}

    @Override
    public RestResponse<PageInfo<AddressDto>> queryAddress(AddressQueryReqDto addressQueryReqDto, Integer pageNum, Integer pageSize) {
        // Pages addresses matching the request DTO; queryUserAddress below takes the same
        // arguments but calls a different service method.
        return new RestResponse<PageInfo<AddressDto>>(this.userService.queryAddress(addressQueryReqDto, pageNum, pageSize));
    }
    @Override
    public RestResponse<PageInfo<AppInstanceDto>> queryUserInstanceRelation(Long userId, Integer pageNum,
    		Integer pageSize) {
    	// Pages the app instances related to the user through userAppInstanceService.
    	return new RestResponse<PageInfo<AppInstanceDto>>(this.userAppInstanceService.queryUserInstanceRelation(userId, pageNum, pageSize));
    }


	@Override
	public RestResponse<Boolean> isNeedModifyPassword(Long userId) {
		// The Boolean from userService is returned as is in the response body.
		return new RestResponse<>(userService.isNeedModifyPassword(userId));
	}

	@Override
	public RestResponse<AddressDto> queryDefaultAddress(Long userId) {
		// Returns the single default address for the user as resolved by userService.
		return new RestResponse<>(userService.queryDefaultAddress(userId));
	}

	@Override
	public RestResponse<PageInfo<AddressDto>> queryUserAddress(AddressQueryReqDto addressQueryReqDto, Integer pageNum, Integer pageSize) {
		// Same arguments as queryAddress, served by userService.queryUserAddress.
		return new RestResponse<>(this.userService.queryUserAddress(addressQueryReqDto, pageNum, pageSize));
	}
}
