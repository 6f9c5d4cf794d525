/*
 * Declares a single operation that computes task execution statistics from a request object and
 * returns them as a response DTO.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskStatReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskStatRespDto;

public interface ITaskStatService {

    /**
     * 执行统计
     *
     * @param reqDto 请求入参对象
     * @return
     */
    TaskStatRespDto stat(TaskStatReqDto reqDto);
}
