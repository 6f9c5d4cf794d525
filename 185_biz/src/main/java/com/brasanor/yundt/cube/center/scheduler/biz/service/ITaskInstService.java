package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchInstQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskInstQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskInstUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskBatchInstQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskInstQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskExecutorVo;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskInstVo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;
import com.github.pagehelper.PageInfo;

/**
 * Task instance operations. The response processor calls modify to set the final status, SUCCESS
 * or FAILED with the first failing shard's reason, once no shard is RUNNING. Exceptions from
 * modify are logged there and do not stop the batch step. sendMqMessage reports with a boolean
 * whether the message for one shard was sent.
 */
public interface ITaskInstService {

	/**
     * 根据ID查询
     *
     * @param id ID
     * @return
     */
    TaskInstQueryRespDto queryById(Long id);

    /**
     * 分页查询
     *
     * @param taskId   任务ID
     * @param reqDto   请求入参
     * @param pageNum  页码
     * @param pageSize 每页数量
     * @return
     */
    PageInfo<TaskInstQueryRespDto> queryByPage(Long taskId, TaskInstQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 新增
     *
     * @param taskId     任务ID
     * @param taskInstVo 创建请求入参
     * @return
     */
    Long add(Long taskId, TaskInstVo taskInstVo);

    /**
     * 修改
     *
     * @param id     主键ID
     * @param reqDto 修改请求入参
     */
    void modify(Long id, TaskInstUpdateReqDto reqDto);

    /**
     * 根据批次ID查询批次实例列表
     *
     * @param taskBatchId taskBatchId
     * @param reqDto      请求入参
     * @param pageNum     页码
     * @param pageSize    每页数量
     * @return
     */
    PageInfo<TaskBatchInstQueryRespDto> queryByTaskBatchId(Long taskBatchId, TaskBatchInstQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 任务(批次)实例化
     *
     * @param executorVo 任务(批次)执行参数对象
     */
    void taskInstExecute(TaskExecutorVo executorVo);

    /**
     * 发送MQ消息
     *
     * @param executorVo 任务(批次)执行参数对象
     * @param shardEo    任务实例分片对象
     * @return boolean
     */
    boolean sendMqMessage(TaskExecutorVo executorVo, TaskInstShardEo shardEo);
}
