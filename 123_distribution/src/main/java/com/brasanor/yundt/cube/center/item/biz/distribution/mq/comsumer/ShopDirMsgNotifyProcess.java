/*
 * Consumes batch messages about newly created shops and gives each shop its own directory root,
 * with copies of the rows that sit directly under the front directories. process pulls the mqList
 * entry from the message data, turns it into typed commander records and hands them to
 * initShopDir. initShopDir first loads the root ids of the front-usage indexes and the rows whose
 * parent is one of those roots. For each shop it then saves a new root, re-parents those rows onto
 * it, inserts them, and queues one shop-usage index. All queued indexes are inserted in one batch
 * after the loop.
 */
package com.brasanor.yundt.cube.center.item.biz.distribution.mq.comsumer;

import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryService;
import com.brasanor.yundt.cube.center.item.biz.distribution.mq.vo.CommanderInfoMQVo;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirIndexDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 批量初始化团长店铺的店铺类目
 */
@SuppressWarnings(value = "unchecked")
@Component
@MQDesc(topic = "commander_batch_create_shop_topic", tag = "commander_init_shop_dir_mq_tag")
public class ShopDirMsgNotifyProcess implements IMessageProcessor<MessageVo> {

    private static Logger logger = LoggerFactory.getLogger(ShopDirMsgNotifyProcess.class);

    @Autowired
    private DirIndexDas dirIndexDas;

    @Autowired
    private DirDas dirDas;

    @Resource
    private IDirectoryItemService directoryItemService;

    @Resource
    private IDirectoryService directoryService;

    /**
     * A null message is acknowledged without work. Any exception during parsing or initialisation
     * is logged and the message is returned for later redelivery.
     */
    @Override
    public MessageResponse process(MessageVo message) {
        logger.info("监听批量初始化店铺类目数据: {}", JacksonUtil.toJson(message));
        if (message == null) {
            return MessageResponse.SUCCESS;
        }
        try {
            // The message data must be a map; any other type throws ClassCastException, which the
            // catch turns into an ERROR response.
            Map<String,Object> dataMap = (Map<String, Object>) message.getData();
            Object mqList = dataMap.get("mqList");
            logger.info("----开始处理店铺类名数据----");
            // Round-trips through JSON so the untyped list of maps becomes a list of
            // CommanderInfoMQVo objects.
            List<CommanderInfoMQVo> shopList = JacksonUtil.readValue(JacksonUtil.toJson(mqList),List.class,CommanderInfoMQVo.class);
            initShopDir(shopList);
        } catch (Exception e){
            e.printStackTrace();
            logger.error("初始化店铺类名报错:{}",e.getMessage());
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * 批量初始化店铺分类
     */
    private void initShopDir(List<CommanderInfoMQVo> shopList) {
        DirIndexEo dirIndexEo = new DirIndexEo();
        dirIndexEo.setDirUsage("front");
        // Only front-usage indexes are read, and their root ids become the parent ids of the rows
        // copied into every shop.
        List<DirIndexEo> directoryEos = directoryService.queryDirectory(dirIndexEo);
        List<Long> idsList = new ArrayList<>();
        for(DirIndexEo directoryEo : directoryEos) {
            idsList.add(directoryEo.getRootId());
        }
        DirEo dirEo = new DirEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // The root ids are joined into one comma-separated string for the in-filter, e.g. roots 3
        // and 7 give "3,7".
        sqlFilterList.add(SqlFilter.in("parent_id", StringUtils.join(idsList, ",")));
        dirEo.setSqlFilters(sqlFilterList);
        // Loaded once before the loop, and only direct children of the front roots match the
        // filter, so deeper levels are not copied.
        List<DirEo> dirEoList = dirDas.select(dirEo);
        List<DirIndexEo> dirIndexEoList = Lists.newArrayList();
        shopList.forEach(n->{
            // 1、初始化目录索引主表
            DirIndexEo dataEo = new DirIndexEo();
            dataEo.setDirUsage("shop");
            dataEo.setShopId(n.getShopId());
            dataEo.setSellerId(n.getSellerId());
            dataEo.setOwnerId(n.getUserId());
            dataEo.setName("店铺类目");

            // 2、初始化店铺目录
            DirEo dirData = new DirEo();
            dirData.setParentId(0L);
            dirData.setName("店铺类目");
            // 初始化默认目录
            Long rootId = directoryItemService.saveDirectoryItem(dirData, null);
            dataEo.setRootId(rootId);
            dirIndexEoList.add(dataEo);

            // The same row objects are rewritten for each shop: the id is cleared so the copies do
            // not keep the front rows' ids, and parent and root both point at this shop's new
            // root.
            dirEoList.forEach(m -> {
                m.setId(null);
                m.setParentId(rootId);
                m.setRootId(rootId);
            });
            dirDas.insertBatch(dirEoList);
        });
        // Indexes are written only after the loop, so an exception for any shop stops before any
        // index is inserted and the message is answered with ERROR.
        dirIndexDas.insertBatch(dirIndexEoList);

    }
}
