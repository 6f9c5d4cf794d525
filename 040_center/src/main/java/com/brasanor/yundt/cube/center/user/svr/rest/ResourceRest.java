/*
 * Serves the resource tree under /v1/resource: resources, menus, buttons, registration channels
 * and user groups, plus removal of roles from a group. Commands go to the IResourceApi bean named
 * iResourceApi, and reads go to the IResourceQueryApi bean named iResourceQueryApi. Where
 * instanceId is annotated it is a required query parameter, while the entity being changed is
 * usually named by the path. Each method hands its bound arguments to a delegate and returns that
 * delegate's RestResponse unchanged.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IResourceApi;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.RegisterChannelDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceBaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceImportReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceValidateDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceImportRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.query.IResourceQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("ResourceRest")
@RequestMapping(value = { "/v1/resource" })
public class ResourceRest implements IResourceApi, IResourceQueryApi {

	// Injected strictly by the bean name iResourceApi. If no bean has that name, startup fails,
	// even when other IResourceApi beans exist.
	@Resource(name = "iResourceApi")
	IResourceApi resourceApi;

	// The same rule applies on the query side: only the bean named iResourceQueryApi is accepted.
	@Resource(name = "iResourceQueryApi")
	IResourceQueryApi resourceQueryApi;

	@Override
	public RestResponse<Long> addResource(@RequestBody ResourceCreateReqDto reqDto) {
		return resourceApi.addResource(reqDto);
	}

	@Override
	public RestResponse<Void> modifyResource(@RequestBody ResourceUpdateReqDto reqDto) {
		return resourceApi.modifyResource(reqDto);
	}

	// ids stays the raw path segment, for example "3,7", and is passed on without being split.
	// Parsing it is left to the delegate.
	@Override
	public RestResponse<Void> removeResource(@PathVariable("ids") String ids) {
		return resourceApi.removeResource(ids);
	}

	@Override
	public RestResponse<Void> sortResourceMenu(SortReqDto sortReqDto) {
		return resourceApi.sortResourceMenu(sortReqDto);
	}

	// The import takes a JSON array and returns a single ResourceImportRespDto covering the whole
	// list, not one result per element.
	@Override
	public RestResponse<ResourceImportRespDto> importResources(@Valid @RequestBody List<ResourceImportReqDto> dtoList) {
		return resourceApi.importResources(dtoList);
	}

	@Override
	public RestResponse<Void> registerResources(@Valid @RequestBody ResourceRegisterDto resourceRegisterDto) {
		return resourceApi.registerResources(resourceRegisterDto);
	}

	// code is mandatory. res is optional and becomes null when absent. The ResourceBaseDto fields
	// come from the query string. For example, code=A&res=x&res=y gives res = [x, y].
	@Override
	public RestResponse<ResourceQueryResDto> queryResourceByCode(@RequestParam("code") String code,
			@RequestParam(value = "res", required = false) List<String> res, @SpringQueryMap ResourceBaseDto resourceDto) {
		return resourceQueryApi.queryResourceByCode(code, res, resourceDto);
	}

	@Override
	public RestResponse<MenuQueryResDto> queryMenuByInstanceIdAndCode(Long instanceId, String code) {
		return resourceQueryApi.queryMenuByInstanceIdAndCode(instanceId, code);
	}

	@Override
	public RestResponse<List<ResourceQueryResDto>> queryResourceParentsByCode(String code) {
		return resourceQueryApi.queryResourceParentsByCode(code);
	}

	// Paging defaults apply when the client omits them: a call with only filter passes pageNum 1
	// and pageSize 10 to the delegate. filter has no default and is required.
	@Override
	public RestResponse<PageInfo<ResourceQueryResDto>> queryByPage(@RequestParam("filter") String filter,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		return resourceQueryApi.queryByPage(filter, pageNum, pageSize);
	}
	
	// If the JSON body fails ResourceValidateDto's constraints, the request never reaches the
	// delegate's existence check.
	@Override
	public RestResponse<Boolean> checkResourceExist(@Valid @RequestBody ResourceValidateDto resourceValidateDto) {
		return resourceQueryApi.checkResourceExist(resourceValidateDto);
	}

	// Channels are created in bulk. The body is a list, the user comes from {userId}, the instance
	// comes from a required query parameter, and the response carries the delegate's list of
	// Longs.
	@Override
	public RestResponse<List<Long>> addRegisterChannel(@RequestParam("instanceId") Long instanceId,
			@PathVariable("userId") Long userId, @RequestBody List<RegisterChannelDto> channelDtoList) {
		return resourceApi.addRegisterChannel(instanceId, userId, channelDtoList);
	}

	@Override
	public RestResponse<Long> updateRegisterChannel(@PathVariable("channelId") Long channelId,
			@RequestBody RegisterChannelDto registerChannelDto) {
		return resourceApi.updateRegisterChannel(channelId, registerChannelDto);
	}

	@Override
	public RestResponse<Long> deleteRegisterChannel(@PathVariable("channelId") Long channelId) {
		return resourceApi.deleteRegisterChannel(channelId);
	}

	@Override
	public RestResponse<RegisterChannelDto> queryChannelById(@PathVariable("id") Long id,
			@RequestParam("filter") String filter) {
		return resourceQueryApi.queryChannelById(id, filter);
	}

	// instanceId is required by @RequestParam's default, so a missing value is rejected before the
	// delegate is called.
	@Override
	public RestResponse<List<RegisterChannelDto>> queryChannelsByApplicationKey(@NotNull @RequestParam("instanceId") Long instanceId) {
		return resourceQueryApi.queryChannelsByApplicationKey(instanceId);
	}

	// Only example and sort may be omitted; they arrive as null. filter, pageNum and pageSize are
	// required and, unlike in queryByPage, get no defaults.
	@Override
	public RestResponse<PageInfo<RegisterChannelDto>> queryChannelByExample(
			@RequestParam(name = "example", required = false) String example, @RequestParam("filter") String filter,
			@RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize,
			@RequestParam(name = "sort", required = false) String sort) {
		return resourceQueryApi.queryChannelByExample(example, filter, pageNum, pageSize, sort);
	}

	// A group is created for one user within one instance; update and delete then address it only
	// by {groupId}.
	@Override
	public RestResponse<Long> addUserGroup(@RequestParam("instanceId") Long instanceId,
			@PathVariable("userId") Long userId, @RequestBody UserGroupDto userGroupDto) {
		return resourceApi.addUserGroup(instanceId, userId, userGroupDto);
	}

	@Override
	public RestResponse<Long> updateUserGroup(@PathVariable("groupId") Long groupId,
			@RequestBody UserGroupDto userGroupDto) {
		return resourceApi.updateUserGroup(groupId, userGroupDto);
	}

	@Override
	public RestResponse<Long> deleteUserGroup(@PathVariable("groupId") Long groupId) {
		return resourceApi.deleteUserGroup(groupId);
	}

	@Override
	public RestResponse<UserGroupDto> queryUserGroupByApplicationKey(@NotNull @RequestParam("instanceId") Long instanceId) {
		return resourceQueryApi.queryUserGroupByApplicationKey(instanceId);
	}

	@Override
	public RestResponse<List<ButtonDto>> queryButtonsByMenuId(@PathVariable("menuId") Long menuId, @RequestParam("filter") String filter) {
		return resourceQueryApi.queryButtonsByMenuId(menuId, filter);
	}

	// Marked deprecated, but calls still reach the delegate unchanged.
	@Override
	@Deprecated
	public RestResponse<Long> addButton(@RequestParam("instanceId") Long instanceId,
			@PathVariable("menuId") Long menuId, @RequestBody ButtonDto buttonDto) {
		return resourceApi.addButton(instanceId, menuId, buttonDto);
	}

	@Override
	public RestResponse<Long> modifyButton(@PathVariable("id") Long id, @RequestBody ButtonDto buttonDto) {
		return resourceApi.modifyButton(id, buttonDto);
	}

	// Removing a button needs both the instanceId query parameter and the {id} path segment,
	// whereas modifyButton needs only the id.
	@Override
	public RestResponse<Void> removeButton(@RequestParam("instanceId") Long instanceId, @PathVariable("id") Long id) {
		return resourceApi.removeButton(instanceId, id);
	}

	// Deprecated like addButton, and still forwarded unchanged.
	@Override
	@Deprecated
	public RestResponse<Long> addMenu(@RequestParam("instanceId") Long instanceId, @RequestBody MenuDto menuDto) {
		return resourceApi.addMenu(instanceId, menuDto);
	}

	@Override
	public RestResponse<Long> modifyMenu(@PathVariable("id") Long id, @RequestBody MenuDto menuDto) {
		return resourceApi.modifyMenu(id, menuDto);
	}

	// remove takes the same instanceId and {id} pair as removeButton.
	@Override
	public RestResponse<Void> remove(@RequestParam("instanceId") Long instanceId, @PathVariable("id") Long id) {
		return resourceApi.remove(instanceId, id);
	}


	// roleIds is a single path segment converted to an array, so a segment of 3,5 gives [3, 5]. A
	// segment that is not all numbers fails conversion before the delegate is called.
	@Override
	public RestResponse<Void> removeUserRoles(@PathVariable("groupId") Long groupId, @PathVariable("roleIds") Long[] roleIds) {
		return resourceApi.removeUserRoles(groupId, roleIds);
	}


	
}
