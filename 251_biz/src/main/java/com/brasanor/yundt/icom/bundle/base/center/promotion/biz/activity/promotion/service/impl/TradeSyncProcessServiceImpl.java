/*
 * Handles a trade sync message given as JSON and logs the trade's activity participation. Empty
 * input and refund trades return an empty map. Any other trade is validated, one join log is
 * written for each activity of each trade item, and the trade is then passed to
 * specialJoinInActivity, whose map is returned. Validation needs a member number, trade code and
 * shop code, looks the shop up remotely and rejects a trade whose inner trade code already has a
 * join log, throwing BizException on any failure.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.biz.member.api.dto.request.TradeInfoReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.ShopInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.service.IShopInfoQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.ITradeSyncProcessService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.ITradeSyncService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityJoinLogDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 订单同步服务触发参与满返活动
 */
@Service
public class TradeSyncProcessServiceImpl implements ITradeSyncProcessService {

    private static final Logger logger = LoggerFactory.getLogger(TradeSyncProcessServiceImpl.class);

    @Resource
    private ITradeSyncService tradeSyncService;
    @Resource
    private ActivityJoinLogDas activityJoinLogDas;
    @Resource
    private IShopInfoQueryApi shopInfoQueryApi;


    @Override
    public Map<String, Object> processTradeInfo(String tradeInfoJson) {
        logger.info("收到订单同步信息：{}", tradeInfoJson);
        if (StringUtils.isNotEmpty(tradeInfoJson)) {
            TradeInfoReqDto tradeInfo = ObjectHelper.Json2Bean(tradeInfoJson, TradeInfoReqDto.class);

            // Any refund info skips the trade before validation, so a refund never writes join
            // logs.
            if (CollectionUtils.isNotEmpty(tradeInfo.getRefundInfos())) {
                logger.info("订单为退款订单，不处理");
                return Maps.newHashMap();
            }

            //验证订单信息
            validate(tradeInfo);

            List<String> promotionIds = tradeInfo.getPromotionIds();
            List<TradeInfoReqDto.TradeItem> tradeItems = tradeInfo.getTradeItems();
            if (CollectionUtils.isNotEmpty(tradeItems)) {
                for (TradeInfoReqDto.TradeItem item : tradeItems) {
                    List<String> activityIds = item.getPromotionIds();
                    // Order-level ids are added to each item's own list. Example: order ids ["7"],
                    // item ids ["3"] gives ["3","7"]; an item with none gets a fresh copy ["7"].
                    if (CollectionUtils.isNotEmpty(promotionIds)) {
                        if (CollectionUtils.isEmpty(activityIds)) {
                            activityIds = Lists.newArrayList(promotionIds);
                        } else {
                            // 活动集合，订单级别的活动需要插入item中
                            activityIds.addAll(promotionIds);
                        }
                    }
                    if (CollectionUtils.isNotEmpty(activityIds)) {
                        //存在普通同步的活动
                        activityIds.forEach(activityId -> {
                            //构造tradeInfo
                            TradeInfoReqDto forInsertLog = new TradeInfoReqDto();
                            // Every trade property except tradeItems is copied, then a copy of
                            // only the current item is attached, so each log covers one item and
                            // one activity. Example: 2 items with 2 ids each give 4 calls.
                            BeanUtils.copyProperties(tradeInfo, forInsertLog, "tradeItems", "tradeItems");
                            TradeInfoReqDto.TradeItem newItem = new TradeInfoReqDto.TradeItem();
                            BeanUtils.copyProperties(item, newItem);
                            forInsertLog.setTradeItems(Lists.newArrayList(newItem));
                            logger.info("同步订单有活动id[{}]，构造记录日志Dto:{}", activityId, JSON.toJSONString(forInsertLog));
                            // Long.valueOf throws NumberFormatException on a non-numeric id, which
                            // ends processing before specialJoinInActivity runs.
                            tradeSyncService.commonJoinInActivityLog(forInsertLog, Long.valueOf(activityId));
                        });
                    }
                }
            }
            logger.info("订单[{}]准备参与满返活动", tradeInfo.getTradeCode());

            // Reached for every validated non-refund trade, even when no item had an activity.
            return tradeSyncService.specialJoinInActivity(tradeInfo);
        }
        return Maps.newHashMap();
    }


    /**
     * 验证
     *
     * @param tradeInfo
     */
    private void validate(TradeInfoReqDto tradeInfo) {
        // Checks run in order, so the first missing field decides the message thrown.
        if (StringUtils.isEmpty(tradeInfo.getMemberNo())) {
            logger.info("会员编号不存在，不处理");
            throw new BizException("会员编号不存在，不处理");
        }
        if (StringUtils.isEmpty(tradeInfo.getTradeCode())) {
            logger.info("订单号不存在，不处理");
            throw new BizException("订单号不存在，不处理");
        }
        if (StringUtils.isEmpty(tradeInfo.getShopCode())) {
            logger.info("店铺为空，不处理");
            throw new BizException("店铺为空，不处理");
        }
        // The shop code must resolve through the remote shop query; a null data payload means the
        // shop is unknown.
        ShopInfoDto shopData = shopInfoQueryApi.get(tradeInfo.getShopCode()).getData();
        if (shopData == null) {
            logger.info("店铺{}不存在，不处理", tradeInfo.getShopCode());
            throw new BizException("店铺不存在，不处理");
        }
        ActivityJoinLogEo forQuery = new ActivityJoinLogEo();
        // The duplicate check uses innerTradeCode while the log text prints tradeCode; any
        // existing join log for that inner code rejects the whole trade, so a resent message
        // throws instead of logging twice.
        forQuery.setOrderCode(tradeInfo.getInnerTradeCode());
        if (CollectionUtils.isNotEmpty(activityJoinLogDas.select(forQuery))) {
            logger.info("订单{}已记录，不重复记录", tradeInfo.getTradeCode());
            throw new BizException("订单已记录，不重复记录");
        }
    }
}
