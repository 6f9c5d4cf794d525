package com.brasanor.yundt.cube.center.scheduler.common.constants;

/**
 * <p>
 * 调度-常量
 * </p>
 */
public class SchedulerConstants {
    /**
     * MQ队列-任务队列前缀
     */
    public static final String MQ_QUEUE_TASK_PREFIX = "SCHEDULER";
    /**
     * MQ队列-任务队列分隔符
     */
    public static final String MQ_QUEUE_TASK_SEPARATOR = "-";
    /**
     * MQ队列-心跳队列
     */
    public static final String MQ_QUEUE_HEART = "SCHEDULER-HEART";
    /**
     * MQ队列-响应队列
     */
    public static final String MQ_QUEUE_RESP = "SCHEDULER-RESP";
    /**
     * REST响应“成功”码
     */
    public static final String REST_RESP_SUCCESS = "0";
    /**
     * 任务参数分隔符
     */
    public static final String TASK_PARAMS_SEPARATOR = ",";
    /**
     * 线程池大小
     */
    public static final int THREAD_POOL_SIZE = 10;
    /**
     * 缓存-应用服务心跳前缀
     */
    public static final String CACHE_HEART_PREFIX = "SCHEDULER_";
    /**
     * 缓存-有效时间
     */
    public static final int CACHE_EFFECTIVE_DURATION = 120;
    /**
     * Cron日期格式
     */
    public static final String CRON_DATEFORMAT = "ss mm HH dd MM ? yyyy";
    /**
     * 重试类型-自动重试
     */
    public static final int AUTO_RETRY = 1;
    /**
     * 重试类型-手动重试
     */
    public static final int MANUAL_RETRY = 2;

}
