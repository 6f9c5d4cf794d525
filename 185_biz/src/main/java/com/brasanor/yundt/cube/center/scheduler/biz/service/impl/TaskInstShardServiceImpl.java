/*
 * Persists task instance shards through the shard DAS: a single insert guarded by a duplicate
 * lookup, a batch insert without that guard, a selective update, and lookups by id, by example or
 * by page.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstShardService;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskInstShardDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Description: 任务实例分片业务实现类
 *
 */
@Service
public class TaskInstShardServiceImpl implements ITaskInstShardService {

    @Autowired
    TaskInstShardDas taskInstShardDas;

    /**
     * 新增TaskInstShard，相同记录已存在时不允许新增
     *
     * @param eo
     * @return
     */
    @Override
    public Long addTaskInstShard(TaskInstShardEo eo) {
        List<TaskInstShardEo> eoList = null;
        try {
            // The entity itself is the lookup example, so any stored shard matching its set fields
            // counts as a duplicate; a query error is rethrown with the entity as JSON but without
            // the original cause.
            eoList = taskInstShardDas.select(eo);
        } catch (Exception e) {
            throw new BusinessRuntimeException("查询数据库失败，eo=" + JSON.toJSONString(eo));
        }
        if (CollectionUtils.isNotEmpty(eoList)) {
            throw new BusinessRuntimeException("11001", "记录已存在，eo=" + JSON.toJSONString(eo));
        }
        taskInstShardDas.insert(eo);

        return eo.getId();
    }

    /**
     * 新增TaskInstShard，taskInstId允许重复
     *
     * @param taskInstShardEoList
     */
    @Override
    public void addTaskInstShardList(List<TaskInstShardEo> taskInstShardEoList) {
        // No duplicate lookup is made, so taskInstExecute can insert several shards that share one
        // taskInstId; a null list throws.
        for (TaskInstShardEo eo : taskInstShardEoList) {
            taskInstShardDas.insert(eo);
        }
    }

    @Override
    public void modifyTaskInstShard(TaskInstShardEo eo) {
        taskInstShardDas.updateSelective(eo);

    }

    @Override
    public TaskInstShardEo selectById(Long id) {
        TaskInstShardEo eo = new TaskInstShardEo();
        // Only the id is set on the example, so selectOne matches by id alone.
        eo.setId(id);
        return taskInstShardDas.selectOne(eo);
    }

    @Override
    public List<TaskInstShardEo> queryByEo(TaskInstShardEo eo) {
        return taskInstShardDas.select(eo);
    }

    @Override
    public PageInfo<TaskInstShardEo> queryByPage(TaskInstShardEo eo,Integer pageNum, Integer pageSize) {
        return taskInstShardDas.selectPage(eo,pageNum,pageSize);
    }
}
