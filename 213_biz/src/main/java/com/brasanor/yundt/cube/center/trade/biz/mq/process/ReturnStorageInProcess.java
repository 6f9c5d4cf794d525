/*
 * Consumes return_storage_in messages from the inventory side. process converts the message's data
 * into an InStorageMessageVo and passes it to handleWarehouseIn. handleWarehouseIn asks the B2B
 * return flow whether the return's goods are all in storage. Any message that gets through the
 * check is acknowledged with SUCCESS.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.ReturnFlowTobAction;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.InStorageMessageVo;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnCheckTobBo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@MQDesc(tag = "return_storage_in", consumer = "return_storage_in", msgType = "publish")
public class ReturnStorageInProcess implements IMessageProcessor {
    private Logger logger = LoggerFactory.getLogger(ReturnStorageInProcess.class);

    @Resource
    ReturnFlowTobAction returnFlowTobAction;

    @Override
    public MessageResponse process(Object message) {
        String messageStr = JSON.toJSONString(message);
        logger.info("获取到库存中心入库消息：{}" ,messageStr);
        // The raw interface passes an Object, so the message is cast to MessageVo and any other
        // type throws ClassCastException. Its data is turned into text with String.valueOf and
        // parsed as JSON before binding.
        MessageVo messageVo =(MessageVo) message;
        JSONObject inStorageMessageVo = JSON.parseObject(String.valueOf(messageVo.getData()));

        InStorageMessageVo inStorageMessage =  JSONObject.toJavaObject(inStorageMessageVo, InStorageMessageVo.class);
        return handleWarehouseIn(inStorageMessage);
    }

    public MessageResponse handleWarehouseIn(InStorageMessageVo inStorageMessage) {
        //调用流程引擎进行校验
        ReturnCheckTobBo returnCheckTobBo = new ReturnCheckTobBo();
        // The flow parameters name the BASE_RETURN_TOB flow id and name, with the message's
        // businessId as the third argument.
        returnCheckTobBo.setDriveFlowParam(BaseFlowDef.BASE_RETURN_TOB.getFlowId(),BaseFlowDef.BASE_RETURN_TOB.getFlowName(),inStorageMessage.getBusinessId());
        returnFlowTobAction.checkIsAllInStorage(returnCheckTobBo);
        // SUCCESS is returned whatever the check decides, and an exception from the check
        // propagates out of process.
        return MessageResponse.SUCCESS;
    }
}
