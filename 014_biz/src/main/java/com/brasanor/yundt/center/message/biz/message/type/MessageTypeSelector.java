/*
 * Maps each message-type code to its handler bean and returns the handler for a request. Spring
 * injects every AbstractMessageTypeService bean as a list, and run builds the map from it once the
 * application has started. Until run has executed the map is null, so getMessageTypeService must
 * not be called earlier.
 */
package com.brasanor.yundt.center.message.biz.message.type;

import com.brasanor.cube.commons.exceptions.BizException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class MessageTypeSelector implements CommandLineRunner {

    private Logger logger = LoggerFactory.getLogger(MessageTypeSelector.class);

    @Resource
    private List<AbstractMessageTypeService> abstractMessageTypeServices;
    private Map<Integer, AbstractMessageTypeService> abstractMessageTypeServiceMap;

    @Override
    public void run(String... args) {

        abstractMessageTypeServiceMap = new HashMap<>();
        for (AbstractMessageTypeService service : abstractMessageTypeServices) {
            logger.info("注册消息类型为[{}]的服务实例{}", service.getMsgType(), service);
            // If two handlers report the same code, the later one in the list replaces the earlier
            // one without any error.
            abstractMessageTypeServiceMap.put(service.getMsgType(), service);
        }
    }

    public AbstractMessageTypeService getMessageTypeService(Integer msgType) {
        if (msgType == null) {
            // A null code is rejected with BizException before the lookup.
            throw new BizException("消息类型不能为null");
        }
        AbstractMessageTypeService messageTypeService = abstractMessageTypeServiceMap.get(msgType);
        if (messageTypeService == null) {
            // A code that no registered handler reported fails here, so adding a type needs a new
            // AbstractMessageTypeService bean.
            throw new BizException("消息类型未支持:" + msgType);
        }
        return messageTypeService;
    }


}
