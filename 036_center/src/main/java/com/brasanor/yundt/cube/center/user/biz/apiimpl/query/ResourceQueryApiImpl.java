/*
 * Serves read-only queries over menus, buttons, registration channels and user groups by
 * delegating to three injected services. Resource lookups go to IResourceService, channel lookups
 * to IRegisterChannelService and the group lookup to IUserGroupService. Each result is wrapped in
 * a RestResponse. Most methods are direct pass-throughs. queryChannelByExample first merges its
 * example into the filter, and queryButtonsByMenuId first parses its filter as JSON to get the
 * instance id it needs.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.RegisterChannelDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceBaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceValidateDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.query.IResourceQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IRegisterChannelService;
import com.brasanor.yundt.cube.center.user.biz.service.IResourceService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserGroupService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 菜单/按钮/应用注册查询接口
 *
 */
@Component("iResourceQueryApi")
public class ResourceQueryApiImpl implements IResourceQueryApi {

	@Autowired
	private IRegisterChannelService registerChannelService;
	@Autowired
	private IUserGroupService userGroupService;
	
	@Resource
	private IResourceService resourceService;

	@Override
	public RestResponse<ResourceQueryResDto> queryResourceByCode(String code, List<String> res, ResourceBaseDto resourceDto){
		return new RestResponse<>(resourceService.queryResourceByCode(code, res, resourceDto));
	}

	@Override
	public RestResponse<MenuQueryResDto> queryMenuByInstanceIdAndCode (Long instanceId, String code) {
		return new  RestResponse<>(resourceService.queryMenuByInstanceIdAndCode(instanceId,code));
	}

	@Override
	public RestResponse<List<ResourceQueryResDto>> queryResourceParentsByCode(String code) {
		return new RestResponse<>(resourceService.queryResourceParentsByCode(code));
	}

	@Override
	public RestResponse<PageInfo<ResourceQueryResDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(this.resourceService.queryByPage(filter, pageNum, pageSize));
	}
	
	@Override
	public RestResponse<Boolean> checkResourceExist(ResourceValidateDto resourceValidateDto) {
		return new RestResponse<>(resourceService.checkResourceExist(resourceValidateDto));
	}

	@Override
	public RestResponse<RegisterChannelDto> queryChannelById(Long id, String filter) {
		return new RestResponse<>(this.registerChannelService.queryByChannelId(id));
	}

	@Override
	public RestResponse<List<RegisterChannelDto>> queryChannelsByApplicationKey(Long instanceId) {
		return new RestResponse<>(this.registerChannelService.queryChannelList(instanceId));
	}

	@Override
	public RestResponse<PageInfo<RegisterChannelDto>> queryChannelByExample(String example, String filter,
                                                                            Integer pageNum, Integer pageSize, String sortStr) {
		// filter is overwritten with the result of QueryUtil.mergeFilter(example, filter), so the
		// service receives only that merged string and never sees example on its own.
		filter = QueryUtil.mergeFilter(example, filter);
			return new RestResponse<>(registerChannelService.queryChannelByExample(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<UserGroupDto> queryUserGroupByApplicationKey(Long instanceId) {
		return new RestResponse<>(this.userGroupService.queryOne(instanceId));
	}

	/**
	 * Reads an instance id from a JSON filter, then lists the buttons for that instance and
	 * menuId. For example, a filter of {"instanceId":5} with menuId 12 asks the service for the
	 * buttons of instance 5 under menu 12.
	 */
	@Override
	public RestResponse<List<ButtonDto>> queryButtonsByMenuId(Long menuId, String filter) {
		ButtonDto buttonDto;
		// Any exception from fastjson, such as malformed JSON or a type mismatch, is turned into a
		// BusinessRuntimeException with a fixed message, so callers see one error type for any bad
		// filter.
		try {
			buttonDto = JSON.parseObject(filter, ButtonDto.class);
		} catch (Exception e) {
			throw new BusinessRuntimeException("解析filter出错");
		}
		// parseObject can also return null without throwing, for example for the JSON literal
		// null. That case is rejected with the same message, so getInstanceId below is never
		// called on null.
		if (buttonDto == null) {
			throw new BusinessRuntimeException("解析filter出错");
		}
		// A filter with no instanceId key still parses, and a null instance id is then passed to
		// the service.
		List<ButtonDto> buttonDtos = this.resourceService.findButtonByInstanceIdAndMenuId(buttonDto.getInstanceId(), menuId);
		return new RestResponse<>(buttonDtos);
	}

}
