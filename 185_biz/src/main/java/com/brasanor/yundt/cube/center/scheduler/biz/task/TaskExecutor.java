/*
 * Starts one run of a scheduled task: it validates the task, or for a batch run the batch
 * definition, creates the running instance records and hands them to the task instance service to
 * execute. A taskBatchId equal to taskId marks a standalone task; any other value is treated as a
 * batch, whose status is checked on the batch record while the task's own status is then skipped.
 * For a batch run without a batch instance, one is inserted first so that the new task instance
 * can point to it. The new task instance ID is returned in the response.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.task;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IAppBizService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstShardService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskService;
import com.brasanor.yundt.cube.center.scheduler.biz.utils.MqUtils;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskExecutorVo;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskInstVo;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskBatchDas;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskBatchInstDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchInstEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定时任务执行类
 */
@Component("cubeSchedulerTaskExecutor")
public class TaskExecutor {
	
	private static final Logger logger = LoggerFactory.getLogger(TaskExecutor.class);
	@Autowired
	ITaskService taskService;
	@Autowired
	IAppBizService appBizService;
	@Autowired
	ITaskInstService taskInstService;
	@Autowired
	ITaskInstShardService taskInstShardService;
	@Autowired
	ICacheService cacheService;
	@Autowired
	ICommonsMqService commonsMqService;
	@Autowired
	MqUtils mqUtils;
	@Autowired
	TaskBatchDas taskBatchDas;
	@Autowired
	TaskBatchInstDas taskBatchInstDas;
	public RestResponse<Long> execute(Long taskId,String scheduleInstName,Long taskBatchId,Long taskBatchInstId) {
		// 批处理任务执行到这里
		if(!taskId.equals(taskBatchId)) {
			logger.info("执行批处理任务 | taskBatchId = " + taskBatchId);
			TaskBatchEo taskBatchEo = taskBatchDas.selectByPrimaryKey(taskBatchId);
			if(taskBatchEo == null){
				throw new BusinessRuntimeException("11002","批处理记录不存在 | taskBatchId = " + taskBatchId);
			}
			
			if(!TaskStatusEnum.ENABLE.getCode().equals(taskBatchEo.getStatus())) {
				throw new BusinessRuntimeException("10001","批处理任务状态不正确，停止执行 | taskBatchId = " + taskBatchId);
			}
		}
		
		logger.info("执行任务 | taskId = " + taskId);
		TaskQueryRespDto taskDto = taskService.queryById(taskId);
		if(taskDto == null){
			throw new BusinessRuntimeException("11002","任务不存在 | taskId = " + taskId);
		}
		
		// 批处理任务状态已在上面校验
		if(taskId.equals(taskBatchId) && !TaskStatusEnum.ENABLE.getCode().equals(taskDto.getStatus())) {
			throw new BusinessRuntimeException("10001","任务状态不正确，停止执行 | taskId = " + taskId);
		}
		
		Long appBizId = taskDto.getAppBizId();
		
		// The app business is only checked for existence here; its data is not used further in
		// this method.
		AppBizQueryRespDto appBizQueryRespDto = appBizService.queryById(appBizId);
		if(appBizQueryRespDto == null){
			throw new BusinessRuntimeException("11002","应用业务不存在 | appBizId = " + appBizId);
		}
		// 批处理任务没有批处理实例时，要产生一条批处理实例
		if(!taskId.equals(taskBatchId) && taskBatchInstId == null) {
			TaskBatchInstEo taskBatchInstEo = new TaskBatchInstEo();
			taskBatchInstEo.setTaskBatchId(taskBatchId);
			taskBatchInstEo.setStatus(TaskInstShardStatusEnum.RUNNING.getCode());
			taskBatchInstDas.insert(taskBatchInstEo);
			taskBatchInstId = taskBatchInstEo.getId();
		}
		
		TaskInstVo taskInstDto = new TaskInstVo();
		taskInstDto.setStatus(TaskInstShardStatusEnum.RUNNING.getCode());
		taskInstDto.setTaskBatchInstId(taskBatchInstId);
		// The instance is stored as RUNNING before execution starts, so taskInstExecute receives
		// its ID through the executor VO.
		Long taskInsId = taskInstService.add(taskId,taskInstDto);
		
		// taskBatchId is passed on unchanged, so for a standalone task it equals taskId.
		TaskExecutorVo executorVo = new TaskExecutorVo(taskId,scheduleInstName,taskBatchId, taskBatchInstId, taskInsId); 
		taskInstService.taskInstExecute(executorVo);
		return new RestResponse<Long>(taskInsId);
	}

}
