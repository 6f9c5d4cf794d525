/*
 * Consumes connector messages tagged refund, parses their JSON data into an after-sales request,
 * and has the after-sales service create the return records. Each outcome is then reported back to
 * the connector over HTTP. On success the created return numbers are sent. On any exception the
 * error text is sent and the method returns ERROR. The callback never changes the returned
 * response, because its own failures are only logged.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.payment.util.HttpUtil;
import com.brasanor.yundt.cube.center.trade.biz.mq.constants.MessageTopic;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.connector.comm.constant.Constants;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSalesReqDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 售后处理
 */
@Service
@MQDesc(tag = "refund", topic = MessageTopic.YUNDT_CUBE_CONNECTOR_MQ_CONVERT)
public class AfterSalesProcess implements IMessageProcessor<BizDataDto>{

    private Logger logger = LoggerFactory.getLogger(AfterSalesProcess.class);

    /**
     * Base address of the connector; sendConnector appends /v1/biz/confirm to it, so a trailing
     * slash here would give a double slash in the path.
     */
    @Value("${connector.callback.url}")
    private String callBackUrl;

    @Resource
    private IAfterSalesService iAfterSalesService;

    @Override
    public MessageResponse process(BizDataDto message) {
        logger.info("接收到连接器售后单消息，请求参数：{}",JSON.toJSONString(message));
        try {
            // The payload must be a JSON string; any other type fails this cast and goes to the
            // failure callback.
            String data = (String) message.getData();
            if(StringUtils.isBlank(data)){
                // Blank data is acknowledged as success without any callback to the connector.
                return MessageResponse.SUCCESS;
            }
            // 数据对象
            AfterSalesReqDto afterSalesReqDto = JSONObject.parseObject(data,AfterSalesReqDto.class);
            // The returned numbers are joined with commas for the callback, e.g. [R1, R2] becomes
            // "R1,R2"; a null or empty list sends bizIds as null.
            List<String> returnNos = iAfterSalesService.addSynReturn(afterSalesReqDto);
            //成功通知连接器
            sendConnector(message.getId().toString(),
                    CollectionUtils.isEmpty(returnNos)?null:StringUtils.join(returnNos, ","),
                    Constants.PROCESS_SUCCESS.toString(),null);
        }catch (Exception e){
            logger.error("处理连接器售后单失败：{}" ,e.getMessage(),e);
            //通知连接器处理失败
            sendConnector(message.getId().toString(),null,Constants.PROCESS_FAIL.toString(),e.getMessage());
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * 通知结果
     * @param dataId
     * @param bizIds
     * @param handleStatus
     * @param remark
     */
    private void sendConnector(String dataId,String bizIds,String handleStatus,String remark) {
        String connectorCallBackUrl = callBackUrl + "/v1/biz/confirm";
        Map<String,String> map = new HashMap<>();
        map.put("dataId",dataId);
        map.put("bizIds",bizIds);
        map.put("handleStatus",handleStatus);
        map.put("remark",remark);
        // Errors from the HTTP post are caught and logged here, so a failed notice never turns a
        // processed message into an error.
        try {
            Map<String,String> headers = new HashMap<>();
            headers.put("Content-Type","application/json");
            String res = HttpUtil.post(connectorCallBackUrl,JSON.toJSONString(map),headers);
            logger.info("通知连接器订单处理结果成功,dataId:{},handleStatus:{},返回结果：{}",dataId,handleStatus,res);
        }catch (Exception e){
            logger.error("通知连接器订单处理结果失败,dataId:{},handleStatus:{},e:{}",dataId,handleStatus,e.getMessage(),e);
        }
    }

}
