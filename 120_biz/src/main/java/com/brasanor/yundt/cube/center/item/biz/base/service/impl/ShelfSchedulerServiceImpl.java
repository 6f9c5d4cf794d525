/*
 * Creates a one-off scheduler task that fires at a shelf task's shelf time. The shelf time is
 * formatted into a seven-field cron expression that pins seconds, minutes, hours, day, month and
 * year. The shelf task gets a freshly generated id, and the task is registered through ITaskApi
 * under the configured app code, then enabled straight away.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.eo.BaseEoUtil;
import com.brasanor.huieryun.ds.IdGenrator;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfSchedulerService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

import java.text.SimpleDateFormat;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("shelfSchedulerService")
public class ShelfSchedulerServiceImpl implements IShelfSchedulerService {
	private static Logger logger = LoggerFactory.getLogger(ShelfSchedulerServiceImpl.class);

	@Resource
	private ITaskApi taskApi;

	@Value("${scheduler.client.app_code}")
	private String appCode;

	/**
	 * params must not be null, since isEmpty is called on it; an empty params object leaves the
	 * task's params unset.
	 */
	@Override
	public Long createShelfTask(ShelfTaskEo shelfTaskEo, String bizName, String bizCode, JSONObject params) {
		// The fields run seconds, minutes, hours, day of month, month, ?, year; a shelf time of
		// 09:30:15 yields a cron starting with 15 30 09.
		String format = "ss mm HH dd MM ? yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String cron = null;
		// 传进来的格式Date转String
		if (shelfTaskEo.getShelfTime() != null) {
			// With no shelf time, the cron stays null and the task is created without a schedule
			// expression.
			cron = sdf.format(shelfTaskEo.getShelfTime());
		}
		// The new id is written onto the caller's shelfTaskEo, so the caller sees it, and it is
		// embedded in the task name.
		shelfTaskEo.setId(generateId());
		TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
		// 应用标识
		dto.setAppCode(appCode);
		// 任务在应用内的标识
		dto.setBizCode(bizCode);
		// 业务名称
		dto.setBizName(bizName);
		// 业务参数，JSON字符串
		if (!params.isEmpty()) {
			dto.setParams(JSON.toJSONString(params));
		}
		// 调度表达式
		dto.setScheduleExpression(cron);
		dto.setShardType("SINGLE");
		dto.setTaskBatchId(null);
		dto.setTaskDesc("");
		dto.setTaskName(bizName + "(" + shelfTaskEo.getId() + ")");
		dto.setInstanceId(shelfTaskEo.getInstanceId());
		dto.setTenantId(shelfTaskEo.getTenantId());

		RestResponse<Long> addResult = taskApi.addWithBiz(dto);
		Long taskId = addResult.getData();
		logger.info("==============当前taskId是：参数:{}", taskId);
		// The task is enabled right after creation using the id from the create response.
		taskApi.enableById(taskId, "");
		// Returns the scheduler's task id, not the shelf task id.
		return addResult.getData();
	}

	private Long generateId() {
		Long workerId = BaseEoUtil.getWorkerId();
		return IdGenrator.nextId(workerId, 6L);
	}
}
