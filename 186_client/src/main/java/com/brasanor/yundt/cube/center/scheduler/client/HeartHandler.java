/*
 * Sends a heartbeat over MQ to the scheduler center server on a cron schedule, unless the XXL-JOB
 * switch is on. On each tick `send` reads the app code from `ConfigHelper` and resolves the local
 * host address. It then publishes a `HeartMsg` with both values and the current time to the topic
 * named by `HeartbeatProperties`, tagged "SCHEDULER-HEART".
 */
package com.brasanor.yundt.cube.center.scheduler.client;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.scheduler.client.util.ConfigHelper;
import com.brasanor.yundt.cube.center.scheduler.common.constants.HeartbeatProperties;
import com.brasanor.yundt.cube.center.scheduler.common.msg.HeartMsg;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 心跳处理
 */
@Component
@Configurable
@EnableScheduling
public class HeartHandler {

    private static final Logger logger = LoggerFactory.getLogger(HeartHandler.class);

    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private ConfigHelper configHelper;
    @Autowired
    private HeartbeatProperties heartbeatProperties;
    
    /**
     * Defaults to false when the property is absent; `TaskHandler` and `TaskShardHandler` read the
     * same property, so one switch turns off all three.
     */
    @Value("${brasanor.yundt.cube.xxl-job.enable:false}")
    private boolean xxlJobEnable;

    /**
     * 发送心跳
     */
    @Scheduled(cron = "0 0/${yundt.cube.center.scheduler.heartbeat.rate:1} * * * ?")
    public void send() {
    	// 如果启用了XXL-JOB,则不向调度中心服务端发送心跳信息
    	if (xxlJobEnable) {
    		return;
    	}
        // Fires at second 0 of every Nth minute, with N from the heartbeat rate property and
        // defaulting to 1; with a rate of 5 the ticks fall at minutes 0, 5, 10 and so on.
        logger.debug("----------> 发送心跳开始..");
        String appCode = configHelper.getAppCode();
        // Without an app code no heartbeat is sent at all, and no error is logged.
        if(StringUtils.isBlank(appCode)) {
            return;
        }

        // Starts empty so that a failed host lookup still sends the heartbeat, carrying an empty
        // IP.
        String ip = "";
        try {
            ip = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            logger.error("获取本机IP失败");
        }
        HeartMsg heartMsg = new HeartMsg(appCode,ip, System.currentTimeMillis());
        commonsMqService.sendSingleMessage(heartbeatProperties.getTopicName(), "SCHEDULER-HEART", heartMsg);
        logger.debug("----------> 发送心跳完毕!");
    }

}
