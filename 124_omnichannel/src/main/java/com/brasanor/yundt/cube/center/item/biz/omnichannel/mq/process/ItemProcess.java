/*
 * Consumes connector item messages from the MQ topic, syncs the carried channel items through
 * ISyncChannelItemService and reports the outcome back to the connector over HTTP. process parses
 * the message data, calls syncHandle, then posts a success or failure confirmation through
 * sendConnector. The message response reflects only whether syncing threw, never whether the
 * callback worked, since sendConnector logs and swallows its own errors.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.net.HttpUtil;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.ISyncChannelItemService;
import com.brasanor.yundt.cube.connector.comm.constant.Constants;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.ConnectorSyncChannelItemListReqDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 中台接口MQ Topic, 同步商品消息
 * </p>
 *
 */
@Service
@MQDesc(tag = "item", topic = "${YUNDT_CUBE_CONNECTOR_MQ_CONVERT:YUNDT_CUBE_CONNECTOR_MQ_CONVERT}")
public class ItemProcess implements IMessageProcessor<BizDataDto> {
    private Logger logger = LoggerFactory.getLogger(ItemProcess.class);
    /**
     * Base URL of the connector; /v1/biz/confirm is appended to it for each confirmation.
     */
    @Value("${connector.callback.url}")
    private String callBackUrl;
    @Resource
    private ISyncChannelItemService syncChannelItemService;

    @Override
    public MessageResponse process(BizDataDto message) {
        logger.info("接收到连接器商品消息，请求参数：{}", JSON.toJSONString(message));
        try {
            // The payload must be a JSON string; any other type throws ClassCastException and
            // takes the failure path.
            String data = (String) message.getData();
            // Blank data is acknowledged as success without calling the connector back.
            if (StringUtils.isBlank(data)) {
                return MessageResponse.SUCCESS;
            }
            ConnectorSyncChannelItemListReqDto reqDto = JSONObject.parseObject(data, ConnectorSyncChannelItemListReqDto.class);
            List<Long> ids = syncChannelItemService.syncHandle(reqDto);

            String bizIds = null;
            if (!CollectionUtils.isEmpty(ids)) {
                // Ids become a comma-separated list, e.g. [3, 7] gives "3,7"; with no ids, bizIds
                // stays null.
                bizIds = StringUtils.join(ids.stream().map(id -> String.valueOf(id)).collect(Collectors.toList()), ",");
            }

            // The confirmation is sent only after syncHandle returns, keyed by the message id.
            sendConnector(message.getId().toString(), bizIds, Constants.PROCESS_SUCCESS.toString(), null);
        } catch (Exception e) {
            logger.error("处理连接器商品失败：{}", e.getMessage(), e);

            // The failure confirmation carries the exception message as its remark, then ERROR is
            // returned.
            sendConnector(message.getId().toString(), null, Constants.PROCESS_FAIL.toString(), e.getMessage());
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * 同步商品，通知连接器订单处理结果
     *
     * @param dataId 消息id
     * @param bizIds 处理的业务对象的id
     * @param handleStatus 处理结果
     * @param remark 备注
     */
    private void sendConnector(String dataId, String bizIds, String handleStatus, String remark) {
        // 中台接口api，提供给连接器回调使用
        String connectorCallBackUrl = callBackUrl + "/v1/biz/confirm";
        // Sent as a JSON body; bizIds and remark may be null here.
        Map<String, String> map = new HashMap<String, String>();
        map.put("dataId", dataId);
        map.put("bizIds", bizIds);
        map.put("handleStatus", handleStatus);
        map.put("remark", remark);
        try {
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");

            String res = HttpUtil.post(connectorCallBackUrl, JSON.toJSONString(map), headers);
            logger.info("同步商品，通知连接器订单处理结果成功,dataId:{},handleStatus:{},返回结果：{}", dataId, handleStatus, res);
        } catch (Exception e) {
            // Callback errors are only logged, so they never change the message response.
            logger.error("同步商品，通知连接器订单处理结果失败,dataId:{},handleStatus:{},e:{}", dataId, handleStatus, e.getMessage(),
                    e);
        }
    }
}
