/*
 * Processes messages declared for the CUSTOMER_ACCOUNT_UPDATE tag that carry a list of JSON
 * objects, and writes each customer's accountor effective start and end times in one batch update
 * through CustomerDas. Entries without a customerCode are dropped. Missing dates get a fixed
 * fallback date. Any failure is rethrown, so the transaction rolls back.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.mq.process;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.customer.biz.customer.mq.constants.MessageTag;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@MQDesc(tag = MessageTag.CUSTOMER_ACCOUNT_UPDATE)
public class CustomerAccountProcess implements IMessageProcessor<List<JSONObject>> {

    private final Logger logger = LoggerFactory.getLogger(CustomerAccountProcess.class);

    @Resource
    private CustomerDas customerDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(List<JSONObject> message) {
        logger.info("获取mq消息:{}", JSONObject.toJSONString(message));
        // An empty list is acknowledged at once, without touching the database.
        if (message.isEmpty()) {
            return MessageResponse.SUCCESS;
        }
        try {
            // The isNotEmpty filter skips the DAO call when every entry lacked a code; for
            // example, two objects where one has an empty customerCode yield a one-element batch.
            Optional.of(message.stream()
                    .map(json -> {
                                CustomerEo customerEo = new CustomerEo();
                                customerEo.setCode(json.getString("customerCode"));
                                // A missing or empty code turns the entry into null here, and the
                                // nonNull filter below removes it.
                                if (StringUtils.isEmpty(customerEo.getCode())) {
                                    return null;
                                }
                                // Both dates fall back to the same fixed millisecond timestamp
                                // when absent, so every entry sent to the DAO carries both fields.
                                customerEo.setAccountorEffectStarttime(json.getDate("effectStarttime") == null ? new Date(9978411000L) : json.getDate("effectStarttime"));
                                customerEo.setAccountorEffectEndtime(json.getDate("effectEndtime") == null ? new Date(9978411000L) : json.getDate("effectEndtime"));
                                return customerEo;
                            }
                    )
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList())).filter(CollectionUtils::isNotEmpty).ifPresent(customerDas::updateAccountorsDate);
        } catch (Exception e) {
            // Errors are logged and rethrown so that @Transactional rolls back and the message is
            // not acknowledged as consumed.
            logger.error(e.getMessage(), e);
            throw new RuntimeException(e);
        }
        return MessageResponse.SUCCESS;
    }
}
