package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskRelationCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskRelationQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskRelationRespDto;

import java.util.List;

/**
 * 任务或任务批次关联关系 服务接口
 *
 */
public interface ITaskRelationService {

    /**
     * 新增
     *
     * @param taskBatchId 批次ID
     * @param reqDtoList  请求入参
     */
    void addTaskRelation(Long taskBatchId
            , List<TaskRelationCreateReqDto> reqDtoList);

    /**
     * 根据批次ID查询
     *
     * @param taskBatchId 批次ID
     * @return
     */
    TaskRelationQueryRespDto queryByTaskBatchId(Long taskBatchId);

    /**
     * 删除
     *
     * @param taskBatchId 批次ID
     */
    void deleteTaskRelation(Long taskBatchId);

    /**
     * 搜索该执行的任务id集合
     *
     * @param taskBatchId 批次ID
     * @param taskIds     任务ID
     * @return
     */
    TaskRelationRespDto querySufTaskList(Long taskBatchId, List<Long> taskIds);

    /**
     * 执行任务批次
     *
     * @param taskBatchId     任务批次ID
     * @param taskBatchInstId 任务批次实例ID
     * @param taskId          任务ID
     * @param instStatus      任务实例状态
     * @param failReason      失败原因
     */
    void executeTaskBatch(Long taskBatchId, Long taskBatchInstId, Long taskId,
                          String instStatus, String failReason);

}
