/*
 * Publishes customer account config records to the message queue. The entity list is turned into a
 * JSON string, parsed back into generic JSON objects, and sent as one message under a fixed tag.
 * The JSON text and the send result are then logged.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.mq;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountCustomerConfigEo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class MqCRAccountCustomerProduct {
    private static final Logger logger = LoggerFactory.getLogger(MqCRAccountCustomerProduct.class);

    private static final String TAG = "CUSTOMER_ACCOUNT_UPDATE";

    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * 发送信息到mq
     *
     * @param eoList
     */
    public void sendItemStockMessage(List<CrAccountCustomerConfigEo> eoList) {
        String messageObj = JSONObject.toJSONString(eoList);
        // The round trip through a JSON string turns each entity into a plain JSONObject, so the
        // payload holds only the serialized fields and not the entity type.
        List<JSONObject> list = JSONObject.parseArray(messageObj, JSONObject.class);


        MessageResponse messageResponse = commonsMqService.sendSingleMessage(TAG, list);

        logger.info("账期客户消费发送内容：{}, 发送结果：{}", messageObj, messageResponse.getData());
    }
}
