package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Storage for task instance shards. The response processor treats a null from selectById as a
 * missing shard. It calls queryByEo with only taskInstId set to list all shards of one instance.
 */
public interface ITaskInstShardService {

	 	/**
	     * 新增任务
	     *
	     * @param taskInstShardEo 实例分片eo
	     * @return Long
	     */
	    Long addTaskInstShard(TaskInstShardEo taskInstShardEo);

	    /**
	     * 批量新增任务
	     *
	     * @param taskInstShardEoList 实例分片eo列表
	     */
	    void addTaskInstShardList(List<TaskInstShardEo> taskInstShardEoList);

	    /**
	     * 修改任务
	     *
	     * @param taskInstShardEo 实例分片eo
	     */
	    void modifyTaskInstShard(TaskInstShardEo taskInstShardEo);

	    /**
	     * 根据ID查询任务
	     *
	     * @param id 主键ID
	     * @return
	     */
	    TaskInstShardEo selectById(Long id);

	    /**
	     * 查询任务列表
	     *
	     * @param taskInstShardEo 实例分片eo
	     * @return List<TaskInstShardEo>
	     */
	    List<TaskInstShardEo> queryByEo(TaskInstShardEo taskInstShardEo);

	    /**
	     * 分页查询列表
	     *
	     * @param taskInstShardEo 实例分片eo
	     * @param pageNum         页码
	     * @param pageSize        每页数量
	     * @return PageInfo<TaskInstShardEo>
	     */
	    PageInfo<TaskInstShardEo> queryByPage(TaskInstShardEo taskInstShardEo, Integer pageNum, Integer pageSize);

}
