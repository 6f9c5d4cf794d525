/*
 * Handles messages tagged ITEM_SEARCH_INDEX by passing the raw payload to the item search service
 * and returning whatever response that service produces.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq;

import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>商品搜索消息</p>
 *
 */
@Component
@MQDesc(tag = "ITEM_SEARCH_INDEX")
public class ItemSearchProcess implements IMessageProcessor {

    private Logger logger = LoggerFactory.getLogger(ItemSearchProcess.class);

    @Resource
    private IItemSearchService itemSearchService;

    @Override
    public MessageResponse process(Object object) {
        return itemSearchService.process(object);
    }
}
