/*
 * Retries a single task-instance shard on request. It loads the shard and rejects an unknown id
 * with business code 11002. It then takes a lock keyed by the shard id, submits a RetryVo to
 * RetryTaskExecutor under that lock, and releases the lock in a finally block.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl;

import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskInstShardApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstShardService;
import com.brasanor.yundt.cube.center.scheduler.biz.task.RetryTaskExecutor;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.RetryVo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("taskInstShardApi")
public class TaskInstShardApiImpl implements ITaskInstShardApi {

    @Resource
    private RetryTaskExecutor retryTaskExecutor;
    @Resource
    private ILockService lockService;
    @Autowired
    private ITaskInstShardService taskInstShardService;

    @Override
    public RestResponse<Void> retry(Long id) {
        TaskInstShardEo taskInstShardEo = taskInstShardService.selectById(id);
        // A null lookup stops the call before any lock is requested.
        if (taskInstShardEo == null) {
            throw new BusinessRuntimeException("11002", "任务实例分片不存在 | taskInstShardId = " + id);
        }
        Mutex mutex = null;
        try {
            mutex = lockService.lock("task_inst_shard", id + "", 3, 3, TimeUnit.SECONDS);
            // Here the id fills both of the first two RetryVo arguments, whereas the task-instance
            // retry passes null as the second.
            RetryVo retryVo = new RetryVo(id, id, 2);
            retryTaskExecutor.execute(retryVo);
        } catch (Exception e) {
            throw e;
        } finally {
            lockService.unlock(mutex);
        }
        return RestResponse.VOID;
    }
}
