package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskBatchQueryRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 任务批次 服务接口
 *
 */
public interface ITaskBatchService {

    /**
     * 新增
     *
     * @param reqDto 请求入参
     * @return ID主键
     */
    Long addTaskBatch(TaskBatchCreateReqDto reqDto);

    /**
     * 修改
     *
     * @param reqDto 修改入参
     * @param id     ID
     */
    void modifyTaskBatch(Long id, TaskBatchUpdateReqDto reqDto);

    /**
     * 删除
     *
     * @param ids  批次ID集合
     */
    void removeTaskBatch(String ids);

    /**
     * 根据ID查询详情
     *
     * @param id ID
     * @return
     */

    TaskBatchQueryRespDto queryById(Long id);

    /**
     * 分页条件查询列表
     *
     * @param reqDto   请求对象
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<TaskBatchQueryRespDto> queryByPage(TaskBatchQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据ID启动定时任务
     *
     * @param id ID
     */
    void enableById(Long id);

    /**
     * 根据ID停掉定时任务
     *
     * @param id ID
     */
    void disableById(Long id);

    /**
     * 新增任务批次实例
     *
     * @param id ID
     * @return ID
     */
    RestResponse<Long> addTaskBatchInst(Long id);
}
