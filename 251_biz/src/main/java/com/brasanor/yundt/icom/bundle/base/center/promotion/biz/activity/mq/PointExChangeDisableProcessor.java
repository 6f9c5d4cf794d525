/*
 * Consumes point exchange messages that carry a pay code and disables the activity join logs
 * recorded for that payment. The logs are found through the search service by payTradeCode and
 * converted to ActivityJoinLogDto. Each one is then updated in the database by id to the DISABLE
 * status. Only the search result decides which rows change; the database rows are not read first.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityJoinLogDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;
import com.brasanor.yundt.imarketing.commons.enums.EsIndexEnum;
import com.brasanor.yundt.imarketing.dto.es.marketing.ActivityJoinLogDto;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 积分兑换禁用消息监听，根据支付编号禁用对应的活动参与日志
 */
@Component
@MQDesc(tag = "BIZ-MARKETING-POINT-EXCHANGE-ENABLE")
public class PointExChangeDisableProcessor implements IMessageProcessor<String> {

    private static final Logger logger = LoggerFactory.getLogger(PointExChangeDisableProcessor.class);

    @Value("${huieryun.searchindexbuilder.indexname.prefix}")
    private String esPrefix;

    @Autowired
    private IOpenSearchService openSearchService;

    @Resource
    private ActivityJoinLogDas activityJoinLogDas;

    @Override
    public MessageResponse process(String payCode) {

        logger.info("收到积分兑换禁用消息，支付编号：{}", payCode);

        OSSearchVo searchVo = new OSSearchVo();
        searchVo.setIndexName(esPrefix + "_" + EsIndexEnum.ACTIVITY_JOIN_LOG.getIndexName());
        searchVo.setTypeName(EsIndexEnum.ACTIVITY_JOIN_LOG.getTypeName());

        searchVo.addEqualFilter("payTradeCode", payCode);

        SearchResultVo resultVo = openSearchService.search(searchVo);

        // A null result is skipped. A non-null result with no documents gives an empty list and
        // likewise changes nothing, and the message is still acknowledged with SUCCESS.
        if (resultVo == null) {
            logger.info("根据支付编号[{}]查询不到数据，不处理", payCode);
        } else {
            List<Map<String, Object>> docValues = resultVo.getDocValues();
            // The documents are serialised back to JSON and parsed as DTOs, so each map's keys are
            // matched to DTO fields by name.
            List<ActivityJoinLogDto> list = JSON.parseArray(JSON.toJSONString(docValues), ActivityJoinLogDto.class);

            if (CollectionUtils.isNotEmpty(list)) {
                list.forEach(log -> {
                    logger.info("准备禁用活动日志，活动日志id:{}", log.getId());
                    // The update entity is given only the log id and the new status, and the id
                    // identifies the row to update.
                    ActivityJoinLogEo forUpd = ActivityJoinLogEo.newInstance();
                    forUpd.setId(log.getId());
                    forUpd.setStatus(EnableStatusEnum.DISABLE.getKey());
                    activityJoinLogDas.updateSelective(forUpd);
                });
            }
        }

        // Exceptions from the search or from an update are not caught, so they leave process
        // instead of reaching this return.
        return MessageResponse.SUCCESS;
    }
}
