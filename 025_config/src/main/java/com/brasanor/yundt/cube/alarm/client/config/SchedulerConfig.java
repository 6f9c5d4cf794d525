/*
 * Registers and starts the configured jobs with the scheduler service while the context starts up.
 * The work runs inside the creation of the String bean "schedulerInitResult". For each job request
 * from AlarmClientProperties, the code overwrites fixed fields and sets the app code from
 * scheduler.client.app_code. It then calls addWithBiz through the Feign ITaskApi and, if an id
 * comes back, enables that task. A failure in one job is logged and does not stop the others.
 */
package com.brasanor.yundt.cube.alarm.client.config;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients(basePackages = "com.brasanor.yundt.cube.center.scheduler")
@AutoConfigureAfter(AlarmClientAutoConfiguration.class)
public class SchedulerConfig {

    private static final Logger logger = LoggerFactory.getLogger(SchedulerConfig.class);


    /**
     * 获取定时任务配置信息
     */
    @Resource
    private AlarmClientProperties schedulerProperties;

    /**
     * yml中配置的appCode
     */
    @Value("${scheduler.client.app_code}")
    private String schedulerAppCode;

    /**
     * 定时任务
     */
    @Autowired
    private ITaskApi taskApi;

    /**
     * Passed as the params argument of every enableById call.
     */
    private final static String STATUS_PARAMS = "{}";


    @Bean("schedulerInitResult")
    public String schedulerInit() {
        // With no properties or no jobs, the method returns early and makes no remote call.
        if (schedulerProperties == null || CollectionUtils.isEmpty(schedulerProperties.getJobs())) {
            logger.info("当前应用暂未发现定时任务");
            return "success";
        }
        // The DTOs are the list elements held by the properties bean, so their fields are changed
        // in place. For example, a job with bizName "x" is sent with taskName "x", shardType
        // SINGLE, and instanceId and tenantId of -1.
        for (TaskAndBizCreateReqDto reqDto : schedulerProperties.getJobs()) {
            reqDto.setAppCode(schedulerAppCode);
            reqDto.setParams("");
            reqDto.setShardType("SINGLE");
            reqDto.setTaskBatchId(null);
            reqDto.setTaskDesc("");
            reqDto.setTaskName(reqDto.getBizName());
            reqDto.setInstanceId(-1L);
            reqDto.setTenantId(-1L);
            try {
                RestResponse<Long> addResult = taskApi.addWithBiz(reqDto);

                //立刻启动
                if (addResult.getData() != null) {
                    taskApi.enableById(addResult.getData(), STATUS_PARAMS);
                }
            } catch (Exception e) {
                // Only the exception message is logged. The loop then goes on to the next job.
                logger.error("===========:{}", e.getMessage());
            }
            // This line runs after the try block whether or not it threw.
            logger.info("启动定时任务{}成功", reqDto.getBizName());
        }
        // Both branches return the same string, so the bean's value does not show whether any call
        // succeeded.
        return "success";
    }


}
