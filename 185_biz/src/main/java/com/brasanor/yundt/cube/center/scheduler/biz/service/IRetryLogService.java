/*
 * Declares the retry-log service. One call records a retry result for a task execution with its
 * status and fail reason, and the other pages through stored retry logs.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.RetryLogQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.RetryLogRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskExecutorVo;
import com.github.pagehelper.PageInfo;

/**
 * 重试日志服务
 *
 */
public interface IRetryLogService {

    /**
     * 新增重试日志
     *
     * @param taskExecutorVo 任务执行
     * @param status         状态
     * @param failReason     失败原因
     */
    void addRetryLog(TaskExecutorVo taskExecutorVo, String status, String failReason);

    PageInfo<RetryLogRespDto> queryByPage(RetryLogQueryReqDto reqDto, Integer pageNum, Integer pageSize);

}
