package com.brasanor.yundt.cube.center.scheduler.biz.service;

import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskExecutorVo;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;

/**
 * Retry handling for task shards. When retry returns true, the caller stops further handling. The
 * response processor then skips settling the task instance and does not advance the batch.
 */
public interface IRetryService {

    /**
     * 服务重试
     *
     * @param executorVo 执行
     * @param status     状态
     * @param failReason 失败原因
     * @return true 表示已重试，不需要继续处理
     */
    boolean retry(TaskExecutorVo executorVo, String status, String failReason);

    /**
     * 判断接入方是否存在活动（正常）的节点
     *
     * @param appBiz     应用
     * @param executorVo 执行
     * @return True 表示有, False表示没有
     */
    Boolean isExistActiveNode(AppBizQueryRespDto appBiz, TaskExecutorVo executorVo);


    /**
     * 根据taskMsg进行MessageResponse构建的公共方法
     *
     * @param appBiz     应用返回
     * @param taskMsg    任务消息
     * @param executorVo 执行
     * @return {@link MessageResponse}
     */
    MessageResponse getMessageResponse(AppBizQueryRespDto appBiz, TaskMsg taskMsg, TaskExecutorVo executorVo);

}
