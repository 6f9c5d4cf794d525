/*
 * Consumes connector messages tagged delivery and has the connector delivery service create a
 * delivery order from the whole BizDataDto. The result is then reported to the connector's
 * /v1/biz/confirm endpoint. On success the new delivery number is sent as bizIds. On any exception
 * the error message is sent with the failure status and ERROR is returned. Notice failures are
 * logged and swallowed, so they never change the response.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.payment.util.HttpUtil;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.biz.mq.constants.MessageTopic;
import com.brasanor.yundt.cube.center.trade.biz.service.connector.IConDeliveryService;
import com.brasanor.yundt.cube.connector.comm.constant.Constants;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 连接器发货单下发
 */
@Service
@MQDesc(topic = MessageTopic.YUNDT_CUBE_CONNECTOR_MQ_CONVERT, tag = "delivery")
public class ConnectorDeliveryProcess implements IMessageProcessor<BizDataDto> {
    private Logger logger = LoggerFactory.getLogger(ConnectorDeliveryProcess.class);

    @Autowired
    private IConDeliveryService conDeliveryService;

    /**
     * 连接器回调基础地址
     */
    @Value("${connector.callback.url}")
    private String connectorBaseUrl;

    @Override
    public MessageResponse process(BizDataDto bizDataDto) {
        // A fresh random UUID per message gives the log lines of each message a distinct thread
        // name.
        Thread.currentThread().setName("CONNECTOR-DELIVERY-PROCESS-" + UUID.randomUUID().toString());
        logger.info("接收到连接器发货单消息，bizDataDto:{}", JSON.toJSONString(bizDataDto));
        try {
            //新增发货单
            DeliveryRespDto deliveryRespDto = conDeliveryService.syncConDelivery(bizDataDto);
            // A null response from syncConDelivery makes getDeliveryNo throw, which is caught
            // below and reported as a failure.
            noticeConnector(bizDataDto.getId(), deliveryRespDto.getDeliveryNo(), Constants.PROCESS_SUCCESS.toString(), null);
        } catch (Exception e) {
            logger.error("处理连接器发货单消息失败：{}", e.getMessage(), e);
            // The exception message is passed as the remark; bizIds stays null since no delivery
            // number was produced.
            noticeConnector(bizDataDto.getId(), null, Constants.PROCESS_FAIL.toString(), e.getMessage());
            return MessageResponse.ERROR;
        }

        return MessageResponse.SUCCESS;
    }

    /**
     * 通知连接器
     *
     * @param dataId
     * @param bizIds
     * @param handleStatus
     * @param remark
     */
    private void noticeConnector(Long dataId, String bizIds, String handleStatus, String remark) {
        // The whole body, including dataId.toString(), sits inside the try, so a null id is logged
        // rather than thrown back into process.
        try {
            String connectorNoticeUrl = connectorBaseUrl + "/v1/biz/confirm";
            Map<String, String> map = new HashMap<>();
            map.put("dataId", dataId.toString());
            map.put("bizIds", bizIds);
            // remark is null on success and bizIds is null on failure; both keys are still put
            // into the map.
            map.put("remark", remark);
            map.put("handleStatus", handleStatus);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            logger.info("准备通知连机器发货单处理结果，url:{}，data:{}", connectorNoticeUrl, JSON.toJSONString(map));
            String res = HttpUtil.post(connectorNoticeUrl, JSON.toJSONString(map), headers);
            logger.info("通知连接器发货单处理结果成功,dataId:{},handleStatus:{}，返回结果：{}", dataId, handleStatus, res);
        } catch (Exception e) {
            logger.error("通知连接器发货单处理结果失败,dataId:{},handleStatus:{},e:{}", dataId, handleStatus, e.getMessage(), e);
        }
    }
}
