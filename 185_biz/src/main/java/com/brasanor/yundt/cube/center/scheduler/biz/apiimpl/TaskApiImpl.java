/*
 * Write-side endpoints for scheduler tasks, each forwarding to ITaskService and wrapping the
 * result in a RestResponse. Creation comes in two forms, a plain task and a task together with its
 * biz data, and both return the Long produced by the service. Modify, remove, enable and disable
 * return RestResponse.SUCCESS once the service call comes back without throwing. A service
 * exception passes unchanged to the caller.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * ITaskApi Service实现类
 */
@Service("taskApi")
public class TaskApiImpl implements ITaskApi {

	@Resource
	private ITaskService taskService;

	@Override
	public RestResponse<Long> add(TaskCreateReqDto taskCreateReqDto) {
		return new RestResponse<Long>(taskService.add(taskCreateReqDto));
	}

	@Override
	public RestResponse<Long> addWithBiz(@Valid TaskAndBizCreateReqDto taskAndBizCreateReqDto) {
		return new RestResponse<Long>(taskService.addWithBiz(taskAndBizCreateReqDto));
	}

	@Override
	public RestResponse<Void> modifyById(Long id, TaskUpdateReqDto taskUpdateReqDto) {
		taskService.modify(id, taskUpdateReqDto);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> removeById(Long id, String filter) {
		RequestDto dto = null;
		if (StringUtils.isNotBlank(filter)) {
			dto = JSON.parseObject(filter, RequestDto.class);
		}
		taskService.remove(id);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> enableById(Long id, String filter) {
		taskService.enable(id);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> disableById(Long id, String filter) {
		taskService.disable(id);
		return RestResponse.SUCCESS;
	}
}
