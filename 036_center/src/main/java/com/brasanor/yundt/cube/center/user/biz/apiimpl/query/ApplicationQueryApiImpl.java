/*
 * Serves application and application-instance queries, nearly all by forwarding to
 * IApplicationService and wrapping the result in a RestResponse. Two lookups parse the JSON filter
 * with fastjson into a request object and then overwrite its key fields from the method arguments,
 * so argument values take precedence over the same fields in the filter. Several searches merge
 * the example and filter strings through QueryUtil before querying. The tenant-scoped app and
 * instance queries first call reqShouldFromPlatformApp. Four methods build option lists straight
 * from constant enums without calling the service.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.constant.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.user.api.constant.EnumUtils;
import com.brasanor.yundt.cube.center.user.api.constant.IEnum;
import com.brasanor.yundt.cube.center.user.api.constant.InstanceChannelEnum;
import com.brasanor.yundt.cube.center.user.api.constant.JumpTypeEnum;
import com.brasanor.yundt.cube.center.user.api.constant.TerminalTypeEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserAppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApplicationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BizSpaceEnableInstanceReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ExternalAppQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.AppInstanceUserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.ApplicationBatchQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceSummaryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApplicationQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizSpaceEnableInstanceRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EnumRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ExternalAppQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.InstanceInitResourceResDto;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component("applicationQueryApi")
public class ApplicationQueryApiImpl implements IApplicationQueryApi {

	private Logger logger = LoggerFactory.getLogger(ApplicationQueryApiImpl.class);

	@Resource
	private IApplicationService applicationService;
	@Resource
	private IUserService userService;

	@Override
	public RestResponse<ApplicationDto> queryById(Long applicationId, String filter) {
		// When parsing yields null, an empty request is used instead, so setId below always has an
		// object to write to.
		ApplicationQueryReqDto reqDto = JSON.parseObject(filter, ApplicationQueryReqDto.class);
		if (reqDto == null) {
			reqDto = new ApplicationQueryReqDto();
		}
		// This is set after parsing, so the argument overrides any id in the filter. For example,
		// a filter of {"id":5} with applicationId 9 queries application 9.
		reqDto.setId(applicationId);
		return new RestResponse<ApplicationDto>(applicationService.queryOne(reqDto));
	}

	@Override
	public RestResponse<ApplicationQueryResDto> queryByCodeAndResources(String code, List<String> res) {
		return new RestResponse<ApplicationQueryResDto>(applicationService.queryByCodeAndResources(code, res));
	}

	@Override
	public RestResponse<PageInfo<ApplicationDto>> queryByExample(String example, String filter,
    																	Integer pageNum, Integer pageSize){
		// The strings are merged once, so queryApplicationsByExample gets a single filter string
		// together with the raw paging values.
		filter = QueryUtil.mergeFilter(example, filter);
		return new RestResponse<PageInfo<ApplicationDto>>(applicationService.queryApplicationsByExample(filter, pageNum, pageSize));
	}
	

	@Override
	public RestResponse<AppInstanceDto> queryInsById(Long instanceId, String filter) {
		return new RestResponse<AppInstanceDto>(applicationService.queryInstanceOne(instanceId));
	}

	@Override
	public RestResponse<InstanceInitResourceResDto> queryAppInstanceInitResource(Long instanceId, List<String> res) {
		return new RestResponse<>(applicationService.queryAppInstanceInitResource(instanceId, res));
	}

	@Override
	public RestResponse<AppInstanceQueryResDto> queryInsByInstanceIdAndResources(Long instanceId, Long menuId,
			List<String> res, String filter) {
		// Uses the same parse-or-default pattern as queryById. Other fields can come from the
		// filter JSON, but instanceId, menuId and res are then forced from the arguments.
		AppInstanceResourceDto appInstanceResourceDto = JSON.parseObject(filter, AppInstanceResourceDto.class);
		if (appInstanceResourceDto == null) {
			appInstanceResourceDto = new AppInstanceResourceDto();
		}
		// For example, a filter carrying instanceId 3 combined with an instanceId argument of 7
		// queries instance 7.
		appInstanceResourceDto.setInstanceId(instanceId);
		appInstanceResourceDto.setMenuId(menuId);
		appInstanceResourceDto.setRes(res);

		// Ends in the same service method as queryInstanceResources, which takes an already
		// assembled DTO directly.
		return new RestResponse<AppInstanceQueryResDto>(applicationService.queryInstanceResources(appInstanceResourceDto));
	}

	@Override
	public RestResponse<AppInstanceQueryResDto> queryInstanceResources(AppInstanceResourceDto appInstanceResourceDto) {
		return new RestResponse<AppInstanceQueryResDto>(applicationService.queryInstanceResources(appInstanceResourceDto));
	}


	@Override
	public RestResponse<AppInstanceQueryResDto> queryInsByInstanceIdAndUserIdAndResources(Long instanceId, Long userId,
            List<String> res, String filter) {
		return new RestResponse<AppInstanceQueryResDto>(
				applicationService.queryInsByInstanceIdAndUserIdAndResources(instanceId, userId, res));
	}

	@Override
	public RestResponse<AppInstanceQueryResDto> queryUserResources(AppInstanceUserQueryReqDto req) {
		return new RestResponse<AppInstanceQueryResDto>(applicationService.queryUserResources(req));
	}

	@Override
	public RestResponse<List<AppInstanceDto>> queryAppInstanceList(String applicationId, String filter) {
		// The application id arrives and is passed on as a String. This overload looks up
		// instances by application, while queryAppInstanceList(Long owner, ...) looks them up by
		// owning user.
		return new RestResponse<List<AppInstanceDto>>(applicationService.queryAppInstanceListById(applicationId));
	}

	@Override
	public RestResponse<Integer> countAppInstances() {
		return new RestResponse<Integer>(applicationService.countAppInstances());
	}

	@Override
	public RestResponse<List<AppInstanceDto>> queryAppInstanceByTenantId(Long tenantId, String filter) {
		// Unlike queryInstanceByTenantId, this tenant lookup runs no platform-app guard and takes
		// no user id.
		return new RestResponse<List<AppInstanceDto>>(applicationService.queryAppInstanceByTenantId(tenantId));
	}

	@Override
	public RestResponse<List<AppInstanceDto>> queryAppInstanceList(Long owner, String filter) {
		return new RestResponse<List<AppInstanceDto>>(applicationService.queryAppInstanceListByUser(owner));
	}

	@Override
	public RestResponse<PageInfo<AppInstanceDto>> queryInstanceByExample(final String example, final String filter,
			final Integer pageNum, final Integer pageSize) {
		// Holds the merged filter in a local because the parameters are final; it is the same
		// merge as in queryByExample.
		String mergedFilter = QueryUtil.mergeFilter(example, filter);
		return new RestResponse<PageInfo<AppInstanceDto>>(
				this.applicationService.queryAppInstanceByExample(mergedFilter, pageNum, pageSize));
	}

	@Override
	public RestResponse<List<AppInstanceSummaryResDto>> queryInstanceSummaries(final AppInstanceQueryReqDto queryReq,
			final Integer pageNum, final Integer pageSize) {
		// Returns a plain List even though page number and size are passed, so the response
		// carries no PageInfo totals.
		return new RestResponse<List<AppInstanceSummaryResDto>>(
				applicationService.queryInstanceSummaries(queryReq, pageNum, pageSize));
	}

	@Override
	public RestResponse<PageInfo<AppInstanceDto>> queryInstances(final AppInstanceQueryReqDto queryReq,
			final Integer pageNum, final Integer pageSize) {
		return new RestResponse<PageInfo<AppInstanceDto>>(applicationService.queryAppInstance(queryReq, pageNum, pageSize));
	}

	@Override
	public RestResponse<AppInstanceDto> queryByHostName(String key, String filter) {
		// Shares getInstanceBySearchKey with findByHostname, so both methods return the same
		// instance for the same string.
		return new RestResponse<AppInstanceDto>(applicationService.getInstanceBySearchKey(key));
	}

	@Override
	public RestResponse<AppInstanceDto> findByHostname(String hostname) {
		return new RestResponse<AppInstanceDto>(applicationService.getInstanceBySearchKey(hostname));
	}

	@Override
	public RestResponse<AppInstanceDto> findByHostnameInOneTime(ApplicationBatchQueryDto applicationBatchQueryDto) {
		// Resolves one instance from a batch query DTO in a single service call.
		return new RestResponse<AppInstanceDto>(applicationService.findByHostnameInOneTime(applicationBatchQueryDto));
	}

	@Override
	public RestResponse<List<Long>> queryUserAuthInstanceList(Long userId) {
		// Returns only instance ids, not full instance records, for the given user.
		return new RestResponse<List<Long>>(applicationService.queryUserAuthInstanceList(userId));
	}

	@Override
	public RestResponse<List<BizSpaceEnableInstanceRespDto>> queryEnableInstanceNum(
			BizSpaceEnableInstanceReqDto bizSpaceEnableInstanceReqDto) {
		return new RestResponse<List<BizSpaceEnableInstanceRespDto>>(
				applicationService.queryEnableInstanceNum(bizSpaceEnableInstanceReqDto));
	}

	@Override
	public RestResponse<List<UserAppInstanceDto>> queryInstanceByTenantId(Long tenantId, Long userId) {
		// Runs before the query; if this guard throws, the query is never reached.
		applicationService.reqShouldFromPlatformApp();
		// The service's RestResponse is returned as is rather than wrapped here, so the service
		// builds the whole response.
		return applicationService.queryInstanceByTenantId(tenantId, userId);
	}

	@Override
	public RestResponse<List<ApplicationQueryRespDto>> queryAppByTenantId(Long tenantId) {
		// Uses the same guard as queryInstanceByTenantId, but here the result is wrapped locally.
		applicationService.reqShouldFromPlatformApp();
		return new RestResponse<List<ApplicationQueryRespDto>>(applicationService.queryAppByTenantId(tenantId));
	}

	@Override
	public RestResponse<ExternalAppQueryRespDto> verifyExternalApp(ExternalAppQueryReqDto externalAppQueryReqDto) {
		return new RestResponse<ExternalAppQueryRespDto>(applicationService.verifyExternalApp(externalAppQueryReqDto));
	}

	@Override
	public RestResponse<List<EnumRespDto>> queryInstanceChannel() {
		// Built only from InstanceChannelEnum's constants, which EnumUtils converts to EnumRespDto
		// entries, so the list needs no service call and changes only when the enum does.
		return new RestResponse<List<EnumRespDto>>(EnumUtils.getEnumRespDtoList((IEnum[]) InstanceChannelEnum.values()));
	}

	@Override
	public RestResponse<List<EnumRespDto>> queryInstanceBusinessType() {
		// The same enum-to-list conversion, applied to BusinessTypeEnum.
		return new RestResponse<List<EnumRespDto>>(EnumUtils.getEnumRespDtoList((IEnum[]) BusinessTypeEnum.values()));
	}

	@Override
	public RestResponse<List<EnumRespDto>> queryInstanceTerminalType() {
		// The same enum-to-list conversion, applied to TerminalTypeEnum.
		return new RestResponse<List<EnumRespDto>>(EnumUtils.getEnumRespDtoList((IEnum[]) TerminalTypeEnum.values()));
	}

	@Override
	public RestResponse<List<EnumRespDto>> queryInstanceJumpType() {
		// The same enum-to-list conversion, applied to JumpTypeEnum.
		return new RestResponse<List<EnumRespDto>>(EnumUtils.getEnumRespDtoList((IEnum[]) JumpTypeEnum.values()));
	}

	/**
	 * Pairs with queryInsByIdAndResources below: both pass the id and the params array together to
	 * the service's matching ByIdAndParams method.
	 */
	@Override
	public RestResponse<ApplicationDto> queryByIdAndResources(Long appId, String[] params, String filter) {
		return new RestResponse<ApplicationDto>(applicationService.queryByIdAndParams(appId, params));
	}

	@Override
	public RestResponse<AppInstanceDto> queryInsByIdAndResources(Long instanceId, String[] params, String filter) {
		return new RestResponse<AppInstanceDto>(applicationService.queryInsByIdAndParams(instanceId, params));
	}

}
