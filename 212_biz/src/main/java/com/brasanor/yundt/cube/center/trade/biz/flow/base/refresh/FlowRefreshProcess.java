/*
 * Handles flow-refresh messages on the publish topic with the FLOW_SOLUTION_MQ_TAG tag. For each
 * message it checks two switches, moves the engine to RE_LOADED, asks FlowRefreshService to reload
 * flow solutions, then sets the engine back to LOADED. It returns SUCCESS when the refresh is
 * skipped or succeeds, and ERROR otherwise.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.refresh;

import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@PublishMQDesc(topic="FLOW_PUBLISH_TOPIC",tag = "FLOW_SOLUTION_MQ_TAG",msgType="publish")
public class FlowRefreshProcess implements IMessageProcessor<String> {


    private Logger logger = LoggerFactory.getLogger(FlowRefreshProcess.class);



    @Resource
    private FlowRefreshService flowRefreshService;


    public boolean ifRefresh = true;

    public final Integer READ_FROM_DATA = 1;

    /**
     * The injected property replaces the 0 initializer, and the placeholder has no default, so the
     * property must be set.
     */
    @Value("${yundt.cube.flow.read}")
    private Integer readFlag = 0;


    @Resource
    public IFlowEngine flowEngine;



    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(String dataDto) {

        // The timestamp in the thread name separates log lines of one refresh run from another.
        Thread.currentThread().setName("FLOW_RE_"+System.currentTimeMillis()+"_Thread");
        logger.info("收到流程刷新消息");

        try{
            // Refresh runs only when ifRefresh is true and readFlag equals 1. For example,
            // readFlag 0 logs "不刷新" and falls through to SUCCESS.
            if(!ifRefresh || !READ_FROM_DATA.equals(readFlag)){
                logger.info("不刷新");
            }else {

                // If the engine refuses the switch, ERROR is returned without resetting the
                // status, so the engine keeps whatever status it had.
                if(!flowEngine.modifyStatus(IFlowEngine.RE_LOADED)){
                    logger.info("流程引擎状态为{},加载失败~，重新加载",flowEngine.getStatus());
                    return MessageResponse.ERROR;
                }

                boolean refresh = flowRefreshService.refresh();
                if(!refresh){
                    flowEngine.modifyStatus(IFlowEngine.LOADED);
                    return MessageResponse.ERROR;
                }
            }

        }catch (Exception e){
            logger.error("刷新流程方案报错",e);
            // Covers exceptions from the refresh, including those rethrown by
            // FlowRefreshService.refresh.
            flowEngine.modifyStatus(IFlowEngine.LOADED);
            return MessageResponse.ERROR;
        }

        // Reached after a skipped refresh or a successful one. Both put the engine back to
        // LOADED.
        flowEngine.modifyStatus(IFlowEngine.LOADED);

        logger.info("处理流程刷新消息完毕");
        return MessageResponse.SUCCESS;
    }
}
