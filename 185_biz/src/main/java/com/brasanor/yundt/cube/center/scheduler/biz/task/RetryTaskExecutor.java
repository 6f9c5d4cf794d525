/*
 * Retries a failed scheduled task, either a whole task instance or a single shard of one, by
 * re-sending shard messages or by running the instance again. execute branches on whether the
 * RetryVo carries a shard ID. Both branches first require an EXCP or FAILED status, then call
 * buildTaskExecutorVo, which reloads the task instance and resolves its batch ID, so the RetryVo
 * must hold the instance ID before that call. A rejected status or a failed send is raised as a
 * BusinessRuntimeException with code 10001.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.task;

import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskInstQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstShardService;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.RetryVo;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskExecutorVo;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskBatchInstDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchInstEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定时任务重试任务执行类
 */
@Component("retryTaskExecutor")
public class RetryTaskExecutor {
	
	private static final Logger logger = LoggerFactory.getLogger(RetryTaskExecutor.class);
	
	@Autowired
	private ITaskInstService taskInstService;
	
	@Autowired
	private TaskBatchInstDas taskBatchInstDas;
	
	@Autowired
	private ITaskInstShardService taskInstShardService;

	public void execute(RetryVo retryVo) {
		// 任务重试
		if(retryVo.getTaskInstShardId() == null) {
			//如果是任务重试，则查询该任务实例状态，根据任务实例ID查询所有的任务实例分片，将所有的分片依次下发，下发的时候分片状态必须是异常或者失败
			//否则，重新执行任务实例
			Long taskInstId = retryVo.getTaskInstId();
			TaskInstQueryRespDto taskInstDto = taskInstService.queryById(taskInstId);
			
			// The task instance status is compared against the shard status codes; any other
			// status, such as running, stops the retry before any message is sent.
			if(!(TaskInstShardStatusEnum.EXCP.getCode().equals(taskInstDto.getStatus()) || TaskInstShardStatusEnum.FAILED.getCode().equals(taskInstDto.getStatus()))){
				throw new BusinessRuntimeException("10001","任务实例状态不正确，停止重试 | taskInstId = " + taskInstId);
			}
			
			TaskExecutorVo executorVo = buildTaskExecutorVo(retryVo);
			
			TaskInstShardEo queryEo = new TaskInstShardEo();
			queryEo.setTaskInstId(taskInstId);
			// Shards are looked up by task instance ID alone, so every shard of the instance comes
			// back, including ones that already succeeded.
			List<TaskInstShardEo> taskInstShardEoList = taskInstShardService.queryByEo(queryEo);
			//根据任务实例ID查询不到，则表示需要重新执行任务实例
			if(CollectionUtils.isNotEmpty(taskInstShardEoList)){
				boolean isSendMQSuccess = true;
				//依次下发异常或者失败的任务实例
				for(TaskInstShardEo eo : taskInstShardEoList){
					// Only exception or failed shards are re-sent: with three shards whose
					// statuses are success, failed and exception, two messages go out.
					if(TaskInstShardStatusEnum.FAILED.getCode().equals(eo.getStatus()) || TaskInstShardStatusEnum.EXCP.getCode().equals(eo.getStatus())){
						// The send comes before the && so it still runs for later shards after an
						// earlier send has failed; the flag only records whether any send returned
						// false.
						isSendMQSuccess = taskInstService.sendMqMessage(executorVo,eo) && isSendMQSuccess;
					}
				}
				// The exception is thrown only after the loop, so messages already sent stay sent
				// when another one fails.
				if(!isSendMQSuccess){
					throw new BusinessRuntimeException("10001", "下发任务消息失败");
				}
			}else{
				// With no shard rows the instance is executed again as a whole instead of shard by
				// shard.
				taskInstService.taskInstExecute(executorVo);
			}
		}
		// 任务分片重试
		else {
			//如果是任务分片重试，需要先查询任务分片实例，当状态为异常或者失败时才下发任务
			//通过任务分片ID查询任务分片
			Long taskInstShardId = retryVo.getTaskInstShardId();
			TaskInstShardEo taskInstShardEo = taskInstShardService.selectById(taskInstShardId);
			
			if(!(TaskInstShardStatusEnum.EXCP.getCode().equals(taskInstShardEo.getStatus()) 
					|| TaskInstShardStatusEnum.FAILED.getCode().equals(taskInstShardEo.getStatus()))){
				throw new BusinessRuntimeException("10001","任务实例分片状态不正确，停止重试 | taskInstShardId = " + taskInstShardId);
			}
			//下发任务消息
			retryVo.setTaskInstId(taskInstShardEo.getTaskInstId());
			TaskExecutorVo executorVo = buildTaskExecutorVo(retryVo);
			boolean isSendMQSuccess = taskInstService.sendMqMessage(executorVo,taskInstShardEo);
			if(!isSendMQSuccess){
				String failReason = "下发任务消息失败";
				throw new BusinessRuntimeException("10001", failReason);
			}
		}
	}

	/**
	 * 构造任务执行类
	 */
	private TaskExecutorVo buildTaskExecutorVo(RetryVo retryVo) {
		Long taskInstId = retryVo.getTaskInstId();
		TaskInstQueryRespDto taskInstDto = taskInstService.queryById(taskInstId);
		
		// The batch ID stays null when the instance has no batch instance or the batch instance
		// row is missing. The shard ID and retry type are copied through, so on a whole-instance
		// retry the shard ID is null.
		Long taskBatchId = null;
		if(taskInstDto.getTaskBatchInstId() != null) {
			TaskBatchInstEo taskBatchInstEo = taskBatchInstDas.selectByPrimaryKey(taskInstDto.getTaskBatchInstId());
			taskBatchId = taskBatchInstEo == null ? null : taskBatchInstEo.getTaskBatchId();
		}
		
		TaskExecutorVo executorVo = new TaskExecutorVo(taskInstDto.getTaskId(),retryVo.getScheduleInstName(),taskBatchId, taskInstDto.getTaskBatchInstId(), taskInstId);
		executorVo.setTaskInstShardId(retryVo.getTaskInstShardId());
		executorVo.setRetryType(retryVo.getRetryType());
		return executorVo;
	}

}
