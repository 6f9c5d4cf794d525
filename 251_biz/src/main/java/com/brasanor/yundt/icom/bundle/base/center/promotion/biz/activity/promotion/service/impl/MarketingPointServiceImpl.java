/*
 * Builds point-credit requests and sends them through IPointsTradeApi.increase, returning the data
 * string from its response. One path starts from promotion-engine EngineParams and attaches
 * per-SKU point totals. The other starts from an installment header and one of its detail rows.
 * Both round the points half-up to a whole int. Both finish with fillReq, which adds POINT_CONSUME
 * ext fields and a JSON extension tagged with eventCode Z_PT_PRA.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.enums.BestoreShopChannel;
import com.brasanor.yundt.cube.biz.member.api.point.enums.PointEventEnum;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.point.IPointsTradeApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IMarketingPointService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentDetailEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.InstallmentEo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("marketingPointService")
public class MarketingPointServiceImpl implements IMarketingPointService {

    @Resource
    private IPointsTradeApi pointsTradeApi;


    @Override
    public String sendPointByEngineParams(EngineParams params, BigDecimal points) {
        PointsTradeInfoReqDto pointsReq = new PointsTradeInfoReqDto();
        // outerTradeCode is optional in the extends attributes. When it is absent the request, and
        // later the ext orderNo, carry a null order number.
        Object outerTradeCodeObj = params.getExtendsAttribute().get("outerTradeCode");
        String outerTradeCode = null;
        if (outerTradeCodeObj != null) {
            outerTradeCode = outerTradeCodeObj.toString();
        }
        pointsReq.setMemberId(params.getUserId());
        pointsReq.setOrderNo(outerTradeCode);
        // Rounds half-up to a whole number of points, so 12.5 becomes 13 and 12.49 becomes 12.
        pointsReq.setPoints(points.setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
        pointsReq.setChannel(BestoreShopChannel.getByShopCode(params.getShopId()).getName());
        pointsReq.setChannelNo(params.getShopId());
        // The trade source joins the event code, order code and activity id with '|'.
        pointsReq.setTradeSource(PointEventEnum.Z_PT_PRA.getEventCode() + "|" + params.getOrderCode() + "|" + params.getActivityId());
        pointsReq.setRemark(PointEventEnum.Z_PT_PRA.getEventName());
        Map<String, Object> exMap = Maps.newHashMap();
        exMap.put("channelSource", MapUtils.getString(params.getExtendsAttribute(), "channelSource"));
        // 填充ext明细字段
        fillPointInfo2Ext(params.getItems(), exMap);
        // 填充ext扩展字段
        this.fillReq(pointsReq, exMap);
        return pointsTradeApi.increase(pointsReq).getData();
    }

    /**
     * 填充ext明细字段
     *
     * @param items 商品
     */
    private void fillPointInfo2Ext(List<ItemVo> items, Map<String, Object> exMap) {
        if (CollectionUtils.isNotEmpty(items)) {
            List<Map<String, Object>> pointInfoList = Lists.newArrayList();
            Map<String, Map<String, Object>> hasCaMap = Maps.newHashMap();
            items.forEach(itemVo -> {
                // Items are grouped by skuId, falling back to itemId when skuId is missing. For
                // example, two lines of the same SKU with 3 and 5 points and quantities 1 and 2
                // merge into one entry with 8 points and quantity 3.
                String skuId = MapUtils.getString(itemVo.getExtendsAttribute(), "skuId", itemVo.getItemId());
                BigDecimal point = MapUtils.getBigDecimal(itemVo.getExtendsAttribute(), "returnPoints");
                BigDecimal itemQuantity = MapUtils.getBigDecimal(itemVo.getExtendsAttribute(), "itemQuantity");
                // A SKU seen for the first time has no map yet, so it takes the else branch and
                // gets a new entry.
                if (MapUtils.isNotEmpty(hasCaMap.get(skuId))) {
                    // 同一sku累加积分和数量
                    Map<String, Object> infoMap = hasCaMap.get(skuId);
                    infoMap.put("points", ((BigDecimal) infoMap.get("points")).add(point));
                    infoMap.put("quantity", ((BigDecimal) infoMap.get("quantity")).add(itemQuantity));
                } else {
                    Map<String, Object> infoMap = Maps.newHashMap();
                    infoMap.put("points", point);
                    infoMap.put("quantity", itemQuantity);
                    infoMap.put("skuId", MapUtils.getString(itemVo.getExtendsAttribute(), "skuId", itemVo.getItemId()));
                    hasCaMap.put(skuId, infoMap);
                }
            });
            if (MapUtils.isNotEmpty(hasCaMap)) {
                hasCaMap.forEach((key, value) -> {
                    pointInfoList.add(value);
                });
            }
            // skuPoints is set only when there are items. Its order follows HashMap iteration,
            // which is unspecified.
            exMap.put("skuPoints", pointInfoList);
        }
    }


    @Override
    public String sendPointByInstallment(InstallmentEo installment, InstallmentDetailEo detailEo, Date expiredDate) {
        PointsTradeInfoReqDto pointsReq = new PointsTradeInfoReqDto();
        // A null expiredDate leaves the expiry unset on the request.
        if (expiredDate != null) {
            pointsReq.setExpiredDate(expiredDate);
        }
        pointsReq.setMemberId(installment.getUserId());
        // Using the business number as the order number also makes fillReq copy it into the ext
        // orderNo.
        pointsReq.setOrderNo(installment.getBusinessNo());
        pointsReq.setPoints(detailEo.getNum().setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
        Map<String, Object> exMap = Maps.newHashMap();
        // Channel data comes from the JSON extension written by InstallmentServiceImpl.fillBase.
        // If the extension is empty, channel, channelNo and channelSource are all left unset.
        if (StringUtils.isNotEmpty(installment.getExtension())) {
            JSONObject obj = JSON.parseObject(installment.getExtension());
            pointsReq.setChannel(BestoreShopChannel.getByShopCode(obj.getString("channel")).getName());
            pointsReq.setChannelNo(obj.getString("shopCode"));
            exMap.put("channelSource", MapUtils.getString(obj, "channelSource"));
        }
        // The detail id in the trade source keeps each period of the same activity distinct.
        pointsReq.setTradeSource("Z_PT_PRA|" + installment.getActivityId() + "|" + detailEo.getId());
        pointsReq.setRemark("活动[" + installment.getActivityId() + "]分期赠送积分");
        // 填充ext扩展字段
        this.fillReq(pointsReq, exMap);
        return pointsTradeApi.increase(pointsReq).getData();
    }

    /**
     * This must run after setOrderNo because it copies the request's order number into the ext
     * fields. exMap entries are added after eventCode, so an exMap key with the same name would
     * replace it.
     */
    private void fillReq(PointsTradeInfoReqDto pointsReq, Map<String, Object> exMap) {
        Map<String, Object> pointMap = Maps.newHashMap();
        pointMap.put("pointType", "POINT_CONSUME");
        pointMap.put("orderNo", pointsReq.getOrderNo());
        pointsReq.setExtFields(pointMap);
        Map<String, Object> extensionMap = Maps.newHashMap();
        extensionMap.put("eventCode", "Z_PT_PRA");
        if (MapUtils.isNotEmpty(exMap)) {
            extensionMap.putAll(exMap);
        }
        pointsReq.setExtension(JSONObject.toJSONString(extensionMap));
    }
}
