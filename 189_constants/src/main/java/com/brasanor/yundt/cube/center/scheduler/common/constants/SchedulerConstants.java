/*
 * Static constants for the scheduler's queue names, heartbeat cache, cron date format, retry modes
 * and shard provider naming; the class holds no state or logic.
 */
package com.brasanor.yundt.cube.center.scheduler.common.constants;

public class SchedulerConstants {
    // mq队列前缀
    public static final String MQ_QUEUE_TASK_PREFIX = "SCHEDULER";
    /**
     * The prefix and this separator join to give names of the form "SCHEDULER-X".
     */
    public static final String MQ_QUEUE_TASK_SEPARATOR = "-";
    /**
     * Both fixed queue names follow the same prefix and separator pattern, "SCHEDULER-" plus a
     * suffix.
     */
    public static final String MQ_QUEUE_HEART = "SCHEDULER-HEART";
    public static final String MQ_QUEUE_RESP = "SCHEDULER-RESP";

    // 调用返回成功码
    public static final String REST_RESP_SUCCESS = "0";

    // 任务参数分隔符（逗号）
    public static final String TASK_PARAMS_SEPARATOR = ",";

    // 本地线程池大小
    public static final int THREAD_POOL_SIZE = 10;

    // 心跳数据缓存前缀
    public static final String CACHE_HEART_PREFIX = "SCHEDULER_";
    // 缓存有效时长(秒)
    public static final int CACHE_EFFECTIVE_DURATION = 60*2;

    /**
     * 由日期生成Cron表达式的格式："ss mm HH dd MM ? yyyy"。
     * Cron表达式=“秒，分，时，日，月，周，年”。
     */
    public static final String CRON_DATEFORMAT = "ss mm HH dd MM ? yyyy";

    // 重试方式：自动重试、手动重试
    public static final int AUTO_RETRY = 1;
    public static final int MANUAL_RETRY = 2;

    // 分片提供者名称后缀
    public static final String SHARD_PROVIDER_SUFFIX = "ShardProvider";

}
