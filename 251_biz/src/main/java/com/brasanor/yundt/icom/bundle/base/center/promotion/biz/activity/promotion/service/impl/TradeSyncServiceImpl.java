/*
 * Runs an incoming trade request through promotion activities. commonJoinInActivityLog builds
 * engine parameters for one given activity and passes them to the join-log service.
 * specialJoinInActivity first loads the full-returning activities active at the pay time and drops
 * those whose o2o channel differs from the member's. It previews each remaining activity at the
 * REVIEW_ACTIVITY checkpoint and passes the ones that pass through activityExtQueryService.mutex.
 * It then joins each hit at JOIN_ACTIVITY, sums the returned points per order line and SKU, and
 * queues one delayed MQ message per successful join. Both paths rebuild their parameters through
 * fillParams and fillItemVos, which call the member and item services each time.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.biz.member.api.basis.IMemberInfoBestoreApi;
import com.brasanor.yundt.cube.biz.member.api.dto.request.TradeInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.CheckPointEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ActivityResultMessage;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityJoinLogExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.ITradeSyncService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IItemsQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActivityEngineClient;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tradeSyncService")
public class TradeSyncServiceImpl implements ITradeSyncService {
    private static final Logger logger = LoggerFactory.getLogger(TradeSyncServiceImpl.class);

    @Resource
    private IMemberInfoBestoreApi memberInfoBestoreApi;

    @Resource
    private ActivityEngineClient activityEngineClient;

    @Resource
    private IActivityExtService activityExtService;

    @Resource
    private IActivityJoinLogExtService activityJoinLogExtService;

    @Resource
    private IItemsQueryService itemsQueryService;

    @Resource
    private ICommonsMqService mqService;

    @Resource
    private IActivityExtQueryService activityExtQueryService;

    /**
     * Any failure, including the member lookup inside fillParams, is only logged; the caller gets
     * no signal that the log was not stored.
     */
    @Override
    public void commonJoinInActivityLog(TradeInfoReqDto tradeInfoReqDto, Long activityId) {
        logger.info("储存普通促销日志：{}", JSON.toJSONString(tradeInfoReqDto));
        EngineParams params = new EngineParams();
        params.setActivityId(activityId);
        try {
            fillParams(tradeInfoReqDto, params);
            activityJoinLogExtService.joinInActivityEnable(params);
        } catch (Exception e) {
            logger.error("{}", e.getMessage());
        }
    }

    /**
     * Returns a map from "orderLineId-skuId" to summed BigDecimal points. The map is empty when no
     * activity is active or none joins.
     */
    @Override
    public Map<String, Object> specialJoinInActivity(TradeInfoReqDto tradeInfoReqDto) {
        logger.info("参与满返活动：{}", JSON.toJSONString(tradeInfoReqDto));
        Map<String, Object> resultMap = Maps.newHashMap();
        List<ActivityEo> activityEos = activityExtQueryService.activateAcListByPayTime(ActivityType.FULL_RETURNING_ACTIVITY, tradeInfoReqDto.getPayTime());
        if (CollectionUtils.isNotEmpty(activityEos)) {
            List<ActivityEo> matchAc = Lists.newArrayList();
            for (ActivityEo activity : activityEos) {
                // The channel check runs only when the activity has an o2o channel. A null member
                // source code then fails the match, while activities without a channel accept
                // every member.
                if (StringUtils.isNotEmpty(activity.getO2oChannel())) {
                    String memberSourceCode = tradeInfoReqDto.getMemberSourceCode();
                    if (!Objects.equals(memberSourceCode, activity.getO2oChannel())) {
                        logger.info("参与满返活动[{}]失败，用户o2o渠道[{}]与配置o2o渠道[{}]不相同", activity.getId(), memberSourceCode, activity.getO2oChannel());
                        continue;
                    }
                }
                // Fresh parameters are built for each activity, so one activity's engine run
                // cannot leave data in another's item list.
                EngineParams reviewParams = new EngineParams();
                fillParams(tradeInfoReqDto, reviewParams);
                reviewParams.setActivityId(activity.getId());
                try {
                    // An activity counts as matched only if the review checkpoint returns without
                    // throwing. The exception just skips it.
                    activityEngineClient.defineCheckpoint(CheckPointEnum.REVIEW_ACTIVITY.toString()).executeNoValidate(reviewParams);
                    matchAc.add(activity);
                } catch (Exception e) {
                    logger.warn("预览满返活动异常");
                    logger.warn(e.getMessage(), e);
                }
            }
            // Only the activities returned here are joined. A preview pass alone does not join.
            Collection<ActivityEo> hitActivities =  activityExtQueryService.mutex(matchAc);
            hitActivities.forEach(activity -> {
                EngineParams joinParams = new EngineParams();
                fillParams(tradeInfoReqDto, joinParams);
                joinParams.setActivityId(activity.getId());
                try {
                    logger.info("参与满返EngineParams：{}", JSON.toJSONString(joinParams));
                    activityEngineClient.defineCheckpoint(CheckPointEnum.JOIN_ACTIVITY.toString()).executeNoValidate(joinParams);

                    // fillItemVos never sets returnPoints, so any value read below was added
                    // during the join call. Items with an empty itemId are ignored.
                    joinParams.getItems().forEach(itemVo -> {
                        String orderLineId = MapUtils.getString(itemVo.getExtendsAttribute(), "orderLineId", "");
                        if (StringUtils.isNotEmpty(itemVo.getItemId())) {
                            // The skuId attribute holds the trade line's item code, falling back
                            // to itemId. For example, orderLineId "L1" and code "A100" give the
                            // key "L1-A100". A missing orderLineId gives "-A100".
                            String orderFlag = orderLineId + "-" + MapUtils.getString(itemVo.getExtendsAttribute(), "skuId", itemVo.getItemId());
                            // The same key can recur across activities or duplicate lines, so
                            // points are added. For example, 5 from a first activity plus 3 from a
                            // second stores 8.
                            if (resultMap.get(orderFlag) != null) {
                                BigDecimal sourcePoints = (BigDecimal) MapUtils.getObject(itemVo.getExtendsAttribute(), "returnPoints", BigDecimal.ZERO);
                                resultMap.put(orderFlag, sourcePoints.add((BigDecimal) resultMap.get(orderFlag)));
                            } else {
                                // The first occurrence stores its points, or zero when there are
                                // none. Every non-empty item id therefore gets an entry.
                                BigDecimal addPoint = BigDecimal.ZERO;
                                if (itemVo.getExtendsAttribute().get("returnPoints") != null) {
                                    addPoint = (BigDecimal) itemVo.getExtendsAttribute().get("returnPoints");
                                }
                                resultMap.put(orderFlag, addPoint);
                            }
                        }
                    });
                    ActivityResultMessage message = new ActivityResultMessage();
                    message.setOrderCode(joinParams.getOrderCode());
                    message.setParams(joinParams);
                    message.setSuccess(true);
                    logger.info("参与满返成功，发送活动激活mq消息！");
                    // The message is queued only after the join call and point summing succeed.
                    // The catch below sends nothing on failure.
                    mqService.sendDelaySingleMessage("JOIN_IN_ACTIVITY_RESULT", message, 1L);
                } catch (Exception e) {
                    logger.warn("参与满返活动异常");
                    logger.warn(e.getMessage(), e);
                }
                // Logs the running map after each activity, not only the final result.
                logger.info("参与满返返回：{}", JSON.toJSONString(resultMap));
            });
        } else {
            logger.info("内部订单号订单：{}，外部订单号：{}没有满返活动可参与", tradeInfoReqDto.getInnerTradeCode(), tradeInfoReqDto.getTradeCode());
        }
        return resultMap;
    }

    /**
     * Fills the shared fields on a caller-supplied params object. It does not set activityId, so
     * callers set it before or after.
     */
    private void fillParams(TradeInfoReqDto tradeInfoReqDto, EngineParams params) {
        List<ItemVo> itemVos = Lists.newArrayList();
        // With no trade lines the params carry an empty item list, not null.
        if (CollectionUtils.isNotEmpty(tradeInfoReqDto.getTradeItems())) {
            fillItemVos(tradeInfoReqDto.getTradeItems(), tradeInfoReqDto.getPlatCode(), itemVos, tradeInfoReqDto.getShopCode());
        }
        // 商品
        params.setItems(itemVos);
        // 用户
        Long memberId = memberInfoBestoreApi.queryMemberIdByMemberNo(tradeInfoReqDto.getMemberNo()).getData();
        params.setUserId(memberId);
        // 商户手动优惠金额
        params.setTotalDiscountAmount(tradeInfoReqDto.getDiscountAmount());
        params.setFreight(tradeInfoReqDto.getFreight());

        // Tenant and instance are copied from the request context only when present, so otherwise
        // params keeps its own values.
        if (ServiceContext.getContext().getRequestTenantId() != null) {
            params.setTenantId(ServiceContext.getContext().getRequestTenantId());
        }
        if (ServiceContext.getContext().getRequestInstanceId() != null) {
            params.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        }
        // The engine's order code is the inner trade code. The outer code travels only as an ext
        // attribute.
        params.setOrderCode(tradeInfoReqDto.getInnerTradeCode());
        params.addExtAttribute("outerTradeCode", tradeInfoReqDto.getTradeCode());
        params.setShopId(tradeInfoReqDto.getShopCode());

        params.setProgramSrc(tradeInfoReqDto.getChannel());
        // The shop code doubles as the serial number as well as the shop id.
        params.setSerialNumber(tradeInfoReqDto.getShopCode());
        //提交平台code
        params.addExtAttribute("platCode", tradeInfoReqDto.getPlatCode());
    }

    /**
     * Appends one ItemVo per non-gift line to the caller's list. GIFT lines are skipped, so they
     * get neither promotion matching nor points.
     */
    private void fillItemVos(List<TradeInfoReqDto.TradeItem> tradeItems, String platCode, List<ItemVo> itemVos, String shopCode) {
        for (TradeInfoReqDto.TradeItem tradeItem : tradeItems) {
            if (Objects.equals(tradeItem.getItemType(), "GIFT")) {
                continue;
            }
            ItemVo item = new ItemVo();
            // The item id prefers CKDName and falls back to the item code when CKDName is empty.
            if (StringUtils.isNotEmpty(tradeItem.getCKDName())) {
                item.setItemId(tradeItem.getCKDName());
            } else {
                item.setItemId(tradeItem.getItemCode());
            }
            item.setPrice(tradeItem.getItemPrice());
            // Looks up the catalog item once per line. An unknown code just leaves itemType unset.
            ItemsRespDto itemDto = this.itemsQueryService.queryByCode(tradeItem.getItemCode());
            if (itemDto != null) {
                item.addExtendsAttribute("itemType", itemDto.getCategory());
            }
            // Quantity is rounded up to a whole number: 2.3 becomes 3 and 2.0 stays 2. The
            // unrounded value is kept in itemQuantity below.
            item.setNum(tradeItem.getItemNum().setScale(0, BigDecimal.ROUND_UP).intValue());
            item.setSkuId(tradeItem.getItemSku());
            item.setShopId(shopCode);

            item.addExtendsAttribute("shopCode", shopCode);
            item.addExtendsAttribute("platCode", platCode);
            item.addExtendsAttribute("payAmt", tradeItem.getPayAmount());
            item.addExtendsAttribute("itemQuantity", tradeItem.getItemNum());
            item.addExtendsAttribute("orderLineId", tradeItem.getOrderLineId());
            // Note that the skuId attribute stores the item code, while setSkuId above takes
            // itemSku. The result-map key in specialJoinInActivity relies on this attribute.
            item.addExtendsAttribute("skuId", tradeItem.getItemCode());
            item.addExtendsAttribute("CKDName", tradeItem.getCKDName());
            itemVos.add(item);
        }
    }
}
