/*
 * Consumes connector messages tagged wmsChangeInventory on the YUNDT_CUBE_CONNECTOR_MQ_CONVERT
 * topic, each carrying a JSON string that describes a warehouse-side stock adjustment. process
 * parses that string into a StorageAdjustConnReqDto and passes it to the storage-adjust service.
 * It then calls sendConnector to post a receipt with the message id, and either the number the
 * service returned or the error text. The receipt goes to callBackUrl with /v1/biz/confirm
 * appended.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.net.HttpUtil;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustConnReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageAdjustService;
import com.brasanor.yundt.cube.connector.comm.constant.Constants;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@MQDesc(tag = "wmsChangeInventory",topic = "YUNDT_CUBE_CONNECTOR_MQ_CONVERT")
public class WmsChangeInventoryProcess implements IMessageProcessor<BizDataDto> {

    private Logger logger = LoggerFactory.getLogger(WmsChangeInventoryProcess.class);
    @Value("${connector.callback.url}")
    private String callBackUrl;
    @Resource
    private IStorageAdjustService storageAdjustService;

    /**
     * 处理wms主动调整的库存变动消息
     * @param message
     * @return
     */
    @Override
    public MessageResponse process(BizDataDto message) {
        logger.info("接收到连接器库存变动，请求参数：{}", JSON.toJSONString(message));
        try {
            // The cast assumes the payload is a String. Any other type throws ClassCastException,
            // which the catch turns into a failure receipt and ERROR.
            String data = (String) message.getData();
            // A null or whitespace-only payload is acknowledged as SUCCESS with no service call
            // and no receipt sent to the connector.
            if(StringUtils.isBlank(data)){
                return MessageResponse.SUCCESS;
            }
            StorageAdjustConnReqDto storageAdjustReqDto = JSONObject.parseObject(data,StorageAdjustConnReqDto.class);
            String no = storageAdjustService.syncStorageAdjust(storageAdjustReqDto);

            // The success receipt is sent only after the sync returns. Because sendConnector
            // swallows its own errors, a failed receipt still lets this method return SUCCESS.
            sendConnector(message.getId().toString(), no, Constants.PROCESS_SUCCESS.toString(), "");
        }catch (Exception e){
            logger.error("处理连接器wms库存变动失败：{}",e.getMessage(),e);
            // The failure receipt carries null bizIds and the exception text as remark. ERROR then
            // tells the MQ framework the message was not processed.
            sendConnector(message.getId().toString(), null, Constants.PROCESS_FAIL.toString(), e.getMessage());
            return MessageResponse.ERROR;
        }

        return MessageResponse.SUCCESS;
    }

    /**
     * 回执连接器，通知处理结果
     * @param dataId
     * @param bizIds
     * @param handleStatus
     * @param remark
     */
    private void sendConnector(String dataId, String bizIds, String handleStatus,String remark){
        String connectorCallBackUrl = callBackUrl + "/v1/biz/confirm";

        Map<String,String> map = new HashMap<>();
        map.put("dataId", dataId);
        map.put("bizIds", bizIds);
        map.put("handleStatus", handleStatus);
        map.put("remark",remark);
        // Any exception from the HTTP post is only logged, so the receipt outcome never affects
        // what process returns.
        try {
            Map<String,String> headers = new HashMap<>();
            headers.put("Content-Type","application/json");
            String res = HttpUtil.post(connectorCallBackUrl, JSON.toJSONString(map), headers);
            logger.info("通知连接器库存调整结果成功,dataId:{},handleStatus:{},返回结果：{}",dataId,handleStatus,res);
        }catch (Exception e){
            logger.error("通知连接器库存调整结果失败,dataId:{},handleStatus:{},e:{}",dataId,handleStatus,e.getMessage(),e);
        }
    }
}
