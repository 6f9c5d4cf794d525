/*
 * Handles manual runs and retries of task instances. A manual run goes straight to the executor
 * bean named cubeSchedulerTaskExecutor; any failure is logged and turned into a business
 * exception. A retry first looks up the instance, then takes a lock keyed by its id and passes a
 * RetryVo to RetryTaskExecutor while holding that lock, releasing it in a finally block.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl;

import com.brasanor.dto.RequestDto;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskInstApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstService;
import com.brasanor.yundt.cube.center.scheduler.biz.task.RetryTaskExecutor;
import com.brasanor.yundt.cube.center.scheduler.biz.task.TaskExecutor;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.RetryVo;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("taskInstApi")
public class TaskInstApiImpl implements ITaskInstApi {

    private static final Logger logger = LoggerFactory.getLogger(TaskInstApiImpl.class);
    @Resource(name = "cubeSchedulerTaskExecutor")
    private TaskExecutor taskExecutor;
    @Resource
    private RetryTaskExecutor retryTaskExecutor;
    @Resource
    private ILockService lockService;
    @Autowired
    private ITaskInstService taskInstService;

    @Override
    public RestResponse<Long> add(Long taskId, RequestDto requestDto) {
        // The caught exception is only written to the log. The BusinessRuntimeException with code
        // 10001 is built from two strings and does not carry it as a cause.
        try {
            return taskExecutor.execute(taskId,null,taskId, null);
        } catch (Exception e) {
            logger.error("", e);
            throw new BusinessRuntimeException("10001", "手动触发任务失败");
        }
    }

    @Override
    public RestResponse<Void> retry(Long id) {
        // The lookup runs before the lock, so if it throws, no lock is requested.
        taskInstService.queryById(id);
        Mutex mutex = null;
        try {
            // The key is the namespace task_inst plus the id as text, so two retries of the same
            // instance ask for the same lock.
            mutex = lockService.lock("task_inst", id + "", 3, 3, TimeUnit.SECONDS);
            RetryVo retryVo = new RetryVo(id, null, 2);
            retryTaskExecutor.execute(retryVo);
        } catch (Exception e) {
            throw e;
        } finally {
            lockService.unlock(mutex);
        }
        return RestResponse.VOID;
    }
}
