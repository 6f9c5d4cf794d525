package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 任务 服务接口
 *
 */
public interface ITaskService {

    /**
     * 根据ID查询
     *
     * @param id ID
     * @return
     */
    TaskQueryRespDto queryById(Long id);

    /**
     * 分页查询
     *
     * @param reqDto   请求入参
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<TaskQueryRespDto> queryByPage(TaskQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 新增
     *
     * @param reqDto 创建请求入参
     * @return
     */
    Long add(TaskCreateReqDto reqDto);

    /**
     * 新增
     *
     * @param reqDto 创建请求入参
     * @return
     */
    Long addWithBiz(TaskAndBizCreateReqDto reqDto);

    /**
     * 修改
     *
     * @param id     ID
     * @param reqDto 修改请求入参
     */
    void modify(Long id, TaskUpdateReqDto reqDto);

    /**
     * 根据ID删除
     *
     * @param id ID
     */
    void remove(Long id);

    /**
     * 根据ID启动
     *
     * @param id ID
     */
    void enable(Long id);

    /**
     * 根据ID停止
     *
     * @param id ID
     */
    void disable(Long id);

}
