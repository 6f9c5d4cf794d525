/*
 * Decides whether a finished task execution gets another attempt and, if so, starts it. retry
 * writes a retry log for types 1 and 2, stops for local (type 2) runs and successful runs, and
 * otherwise calls doRetry. doRetry reads the task's retry settings, falling back to configured
 * business parameters, and counts earlier type-1 log rows to get the attempt number. It then
 * either schedules a one-shot quartz AutoRetryJob after a delay or re-runs the instance at once
 * through the retry executor. The class also checks the cache for an app's node key and sends task
 * messages to an app-specific MQ destination, both marked @Retryable.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.RetryLogQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.RetryLogRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.annotation.Retryable;
import com.brasanor.yundt.cube.center.scheduler.biz.quartz.job.AutoRetryJob;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IQuartzService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IRetryLogService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IRetryService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstShardService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskService;
import com.brasanor.yundt.cube.center.scheduler.biz.task.RetryTaskExecutor;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.RetryVo;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskExecutorVo;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.scheduler.conf.param.IRetryNumParam;
import com.brasanor.yundt.cube.center.scheduler.conf.param.IRetrySleepTimeIsMultipleParam;
import com.brasanor.yundt.cube.center.scheduler.conf.param.IRetrySleepTimeParam;
import com.github.pagehelper.PageInfo;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description：重试服务
 */
@Service
public class RetryServiceImpl implements IRetryService{

    private static final Logger logger = LoggerFactory.getLogger(RetryServiceImpl.class);

    /**
     * 任务service
     */
    @Autowired
    ITaskService taskService;

    /**
     * 任务实例service
     */
    @Autowired
    ITaskInstService taskInstService;

    /**
     * 任务实例分片service
     */
    @Autowired
    ITaskInstShardService taskInstShardService;

    /**
     * quartz服务
     */
    @Resource
    IQuartzService quartzService;

    /**
     * 重试的task执行器
     */
    @Resource
    RetryTaskExecutor retryTaskExecutor;

    /**
     * Read only by isExistActiveNode, which looks up the key "SCHEDULER_" plus the app code.
     */
    @Autowired
    ICacheService cacheService;

    /**
     * Used by getMessageResponse to send to "SCHEDULER-" plus the app code, a hyphen here where
     * the cache key uses an underscore.
     */
    @Autowired
    ICommonsMqService commonsMqService;

    /**
     * 重试日志服务
     */
    @Resource
    IRetryLogService retryLogService;

    /**
     * 重试次数业务参数
     */
    @CubeResource
    IRetryNumParam retryNumParam;

    /**
     * 任务重试时长业务参数
     */
    @CubeResource
    IRetrySleepTimeParam retrySleepTimeParam;

    /**
     * 业务参数重试时长是否倍数增长
     */
    @CubeResource
    IRetrySleepTimeIsMultipleParam retrySleepTimeIsMultipleParam;


    /**
     * @param executorVo 任务执行实体
     * @param status 执行结果状态
     * @param failReason 失败原因
     * @return 是否满足重试条件
     * @Description: 重试操作
     */
    @Override
    public boolean retry(TaskExecutorVo executorVo,String status ,String failReason){
        // Logging comes before the early returns below, so local runs and successful runs are
        // still recorded.
        if (1 == executorVo.getRetryType() || 2 == executorVo.getRetryType()) {
            //自动任务即时重试和本地重试的日志记录添加重试日志记录
            retryLogService.addRetryLog(executorVo, status, failReason);
        }
        /** 
         * 本地重试不重试
         */
        if (2 == executorVo.getRetryType()) {
            // A local retry is never rescheduled, whatever its status.
            return false;
        }
        /**
         * 执行成功，不重试
         */
        if (TaskInstShardStatusEnum.SUCCESS.getCode().equals(status)) {
            // Any status that is not the SUCCESS code, including null, falls through to doRetry.
            return false;
        }
        /**
         * 其余的进行重试
         */
        return doRetry(executorVo.getTaskId(), executorVo.getTaskInstId(), executorVo.getTaskInstShardId());
    }

    /**
     * @param taskId 任务id
     * @param taskInstId 任务实例id
     * @param taskInstShardId 任务实例分片id
     * @return 重试结果
     * @Description: 重试
     */
    public boolean doRetry(Long taskId, Long taskInstId, Long taskInstShardId){
        /**
         * 查询任务信息
         */
        TaskQueryRespDto taskDto = taskService.queryById(taskId);
        /**
         * 任务重试设置
         */
        boolean isRetry = taskDto.getIsRetry()==null ? false : taskDto.getIsRetry();
        /**
         * 任务重试次数
         */
        int retryNum = taskDto.getRetryNum()==null ? 0 : taskDto.getRetryNum();
        /**
         * 任务本身没有配置重试次数，则使用公共配置重试次数
         */
        if (isRetry && retryNum <= 0 && retryNumParam.getValue() != null) {
            // The fallback applies only when retry is enabled and the task's own count is zero or
            // less; if the parameter is also null, retryNum stays 0 and the check below rejects
            // the retry.
            retryNum = retryNumParam.getValue();
            //打印重试日志
            logger.info("任务id[{}]使用业务参数[任务重试次数设置]的值[{}]进行重试", taskId, retryNum);
        }
        // Attempts already made are counted from the retry log rows, not stored on the task.
        int triedNum = getTriedNum(taskInstId, taskInstShardId);
        //可重试的情况
        if(isRetry && triedNum < retryNum){
            //打印日志
            if (taskInstShardId == null) {
                // The logged attempt number is one past the count, so two earlier log rows give
                // "3".
                logger.info("任务实例id[{}]正在进行第[{}]次重试", taskInstId, triedNum+1);
            }else{
                logger.info("任务实例分片id[{}]正在进行第[{}]次重试", taskInstShardId, triedNum+1);
            }
            //重试休眠间隔
            int sleepTime = taskDto.getSleepTime() == null ? 0 : taskDto.getSleepTime();
            //任务本身没有配置休眠重试间隔，则使用公共配置休眠重试间隔
            if (sleepTime <= 0 && retrySleepTimeParam.getValue() != null) {
                // A task delay of zero or less is replaced by the shared parameter when it is set.
                sleepTime = retrySleepTimeParam.getValue();
                logger.info("任务id[{}]使用业务参数[任务重试时长设置]的值[{}]进行重试", taskId, sleepTime);
            }
            // A positive delay goes through quartz; a delay still at zero or below runs the retry
            // immediately in the else branch.
            if (sleepTime > 0) {
                boolean isMultiple = false;
                // The task's own flag wins when present; the parameter is consulted only when the
                // task flag is null, and if both are null growth stays off.
                if (taskDto.getIsMultiple() == null) {
                    if (retrySleepTimeIsMultipleParam.getValue() != null) {
                        isMultiple = retrySleepTimeIsMultipleParam.getValue();
                        logger.info("任务id[{}]使用业务参数[业务参数重试时间间隔是否倍数增长]的值[{}]进行重试", taskId, isMultiple);
                    }
                }else{
                    isMultiple = taskDto.getIsMultiple();
                }
                /**
                 * 是否倍数式增长
                 * 按照重试次数，重试次数越多，重试休眠时间越长
                 */
                if (isMultiple) {
                    // The delay grows linearly with attempts: a 30-second base with two earlier
                    // attempts gives 30 × 3 = 90 seconds.
                    sleepTime = sleepTime * (triedNum + 1);
                }
                // The expression fixes second, minute, hour, day, month and year of now plus the
                // delay, so the job fires once at that moment.
                String cron = DateUtil.getDateFormat(DateUtil.addSeconds(new Date(), sleepTime), "ss mm HH dd MM ? yyyy");
                /**
                 * 使用quartz
                 */
                if(taskInstShardId == null){
                    // The second argument prefixes a newly generated distributed id to the
                    // instance id; the third carries the instance id here and the shard id in the
                    // other branch.
                    quartzService.scheduleJob(cron, IdGenrator.getDistributedId()+","+taskInstId,""+taskInstId, AutoRetryJob.class);
                }else{
                    quartzService.scheduleJob(cron, IdGenrator.getDistributedId()+","+ taskInstId,""+ taskInstShardId, AutoRetryJob.class);
                }
            } else {
                //封装重试vo
                RetryVo retryVo = new RetryVo(taskInstId, taskInstShardId, 1);
                /**
                 * 再次执行实例或者实例分片
                 */
                retryTaskExecutor.execute(retryVo);

            }
            // True means a retry was scheduled or started, not that it succeeded.
            return true;
        }
        //不可重试的情况
        return false;
    }

    // 获取已重试次数
    private int getTriedNum(Long taskInstId, Long taskInstShardId) {
        int triedNum=0;
        /**
         * 查询任务的重试日志
         */
        RetryLogQueryReqDto retryLogQueryReqDto = new RetryLogQueryReqDto();
        retryLogQueryReqDto.setTaskInstId(taskInstId);
        retryLogQueryReqDto.setTaskInstShardId(taskInstShardId);
        // Only type-1 log rows count as attempts, so type-2 rows never use up the retry budget.
        retryLogQueryReqDto.setRetryType(1);
        // A single page of at most 1000 rows is read, so the count never exceeds 1000.
        PageInfo<RetryLogRespDto> pageInfo = retryLogService.queryByPage(retryLogQueryReqDto, 1, 1000);
        // A null page or list leaves the count at 0.
        if (pageInfo != null && pageInfo.getList() != null) {
            triedNum=pageInfo.getList().size();
        }
        //任务已重试次数
        return triedNum;
    }

    /**
     * 判断缓存中是否存在对应的key
     *
     * @param appBizQueryRespDto
     * @param executorVo
     * @return
     */
    @Override
    @Retryable
    public Boolean isExistActiveNode(AppBizQueryRespDto appBizQueryRespDto, TaskExecutorVo executorVo) {
        String key = "SCHEDULER_" + appBizQueryRespDto.getAppCode();
        String timestamp = cacheService.getCache(key, String.class);
        // Any non-blank cached value counts as an active node; the value's content is not checked.
        return StringUtils.isNotBlank(timestamp);
    }

    /**
     * 发送mq消息
     *
     * @param appBizQueryRespDto
     * @param msgContent
     * @param executorVo
     * @return
     */
    @Override
    @Retryable
    public MessageResponse getMessageResponse(AppBizQueryRespDto appBizQueryRespDto, TaskMsg msgContent, TaskExecutorVo executorVo){
        MessageResponse mqResp = null;
        // Send failures are logged and swallowed, so callers receive null instead of an exception.
        try {
            mqResp = commonsMqService.sendSingleMessage("SCHEDULER-"+appBizQueryRespDto.getAppCode(),msgContent);
        } catch (Exception e) {
            logger.error("推送任务消息异常",e);
        }
        return mqResp;
    }
}
