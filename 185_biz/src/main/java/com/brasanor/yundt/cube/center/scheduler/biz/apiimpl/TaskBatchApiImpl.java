/*
 * Write-side endpoints for task batches, all delegating to ITaskBatchService. Create returns the
 * Long from the service. Modify, remove, enable and disable answer with RestResponse.VOID once the
 * service returns.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskBatchApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskBatchService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * ITaskBatchApi Service实现类
 */
@Service("taskBatchApi")
public class TaskBatchApiImpl implements ITaskBatchApi {

	@Resource
	private ITaskBatchService taskBatchService;

	@Override
	public RestResponse<Long> addTaskBatch(TaskBatchCreateReqDto addReqDto) {
		return new RestResponse<Long>(taskBatchService.addTaskBatch(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyTaskBatch(Long id, TaskBatchUpdateReqDto modifyReqDto) {
		taskBatchService.modifyTaskBatch(id, modifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeTaskBatch(String ids) {

		taskBatchService.removeTaskBatch(ids);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> enableById(Long id) {
		taskBatchService.enableById(id);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> disableById(Long id) {
		taskBatchService.disableById(id);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Long> addTaskBatchInst(Long id) {
		return taskBatchService.addTaskBatchInst(id);
	}
}
