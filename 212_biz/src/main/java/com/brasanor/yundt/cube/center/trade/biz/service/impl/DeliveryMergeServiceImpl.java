/*
 * Both entry points first load every requested delivery and fail the whole call unless each one
 * exists and is still awaiting confirmation. The automatic path then applies the tenant's
 * auto-merge setting before merging, while the manual path merges whatever was loaded. The shared
 * merge method does all database writes and sends the inventory message last, inside the caller's
 * transaction, so an exception before that rolls back the cancellations and the copies. The
 * auto-merge setting is JSON in a tenant dictionary entry and is read on every call.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliverMergeTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderSettingEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SwitchEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryMergeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderSettingRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.DeliveryProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliveryMergeVo;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryMergeService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Merges deliveries awaiting confirmation into one: the originals are cancelled, a new delivery
 * takes all their items and order references, and the inventory center is told of the merge.
 */
@Service
public class DeliveryMergeServiceImpl implements IDeliveryMergeService {

    private static Logger logger = LoggerFactory.getLogger(DeliveryMergeServiceImpl.class);

    @Autowired
    private OrderDeliveryDas orderDeliveryDas;
    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;
    @Autowired
    private DeliveryItemDas deliveryItemDas;
    @Autowired
    private IDeliveryService deliveryService;
    @Autowired
    private DeliveryProducer deliveryProducer;
    @Autowired
    private IDictQueryApi dictQueryApi;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void manualMerge(DeliveryMergeReqDto reqDto) {
        // The manual path applies no setting and no minimum count: a single delivery number still
        // yields a new merged delivery, and an empty number list fails at deliveries.get(0).
        merge(load(reqDto), DeliveryCancelTypeEnum.MANUAL_MERGE_CANCEL);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void autoMerge(DeliveryMergeReqDto reqDto) {
        List<DeliveryVo> deliveries = load(reqDto);
        OrderSettingRespDto.DeliveryAutoMergeSettingDto setting = getDeliveryAutoMergeSetting();
        // The SKU exclusion applies only when the switch equals SwitchEnum.ON ignoring case and
        // codes are present. Deliveries holding an excluded SKU are dropped from the merge, not
        // rejected: with codes "S1,S2", D1 [S1, S3] is removed and D2 and D3 still merge. The
        // codes are not trimmed, so "S1, S2" matches " S2" and not "S2".
        if (null != setting && SwitchEnum.ON.getValue().equalsIgnoreCase(setting.getNotMergeSkuSwitch())
                && StringUtils.isNotBlank(setting.getNotMergeSkuCodes())) {
            List<String> skuCodes = Arrays.asList(setting.getNotMergeSkuCodes().split(","));
            // removeIf works because load returns an ArrayList.
            deliveries.removeIf(d -> d.getDeliveryItems().stream().anyMatch(i -> skuCodes.contains(i.getSkuCode())));
        }
        // Checked after the SKU exclusion, so two requested deliveries with one of them excluded
        // leave nothing to merge; nothing is written in that case.
        if (deliveries.size() < 2) {
            logger.info("发货单自动合并：可合并的发货单不足两个，不合并，deliveryNos：{}", reqDto.getDeliverNos());
            return;
        }
        // Sums itemNum over every item of the remaining deliveries, counting null as 0, and merges
        // only when the sum is at most the limit: items 3+4+5=12 merge under a limit of 12 but not
        // under 10.
        if (null != setting && SwitchEnum.ON.getValue().equalsIgnoreCase(setting.getMergeItemNumLimitSwitch())
                && null != setting.getMergeItemNumLimit()) {
            int itemNum = deliveries.stream().flatMap(d -> d.getDeliveryItems().stream())
                    .mapToInt(i -> null == i.getItemNum() ? 0 : i.getItemNum()).sum();
            if (BigDecimal.valueOf(itemNum).compareTo(setting.getMergeItemNumLimit()) > 0) {
                logger.info("发货单自动合并：商品数量{}超过上限{}，不合并", itemNum, setting.getMergeItemNumLimit());
                return;
            }
        }
        merge(deliveries, DeliveryCancelTypeEnum.AUTO_MERGE_CANCEL);
    }

    /**
     * Logs the request as JSON and keeps the requested order, so the first delivery number decides
     * which header and order number merge uses; the first missing or changed delivery aborts the
     * call.
     */
    private List<DeliveryVo> load(DeliveryMergeReqDto reqDto) {
        logger.info("合并发货单，入参：{}", JSON.toJSONString(reqDto));
        List<DeliveryVo> deliveries = new ArrayList<>();
        for (String deliveryNo : reqDto.getDeliverNos()) {
            DeliveryVo deliveryVo = deliveryService.getDeliveryByDeliveryNo(deliveryNo);
            if (null == deliveryVo) {
                throw new BizException("找不到该发货单信息！");
            }
            // The comparison starts from the enum value, so a delivery with a null status counts
            // as changed and is rejected.
            if (!DeliveryStatusEnum.TO_CONFIRM.getStatus().equals(deliveryVo.getOrderDelivery().getDeliveryStatus())) {
                throw new BizException("发货单状态已变更，不支持合并！");
            }
            deliveries.add(deliveryVo);
        }
        return deliveries;
    }

    private void merge(List<DeliveryVo> deliveries, DeliveryCancelTypeEnum cancelType) {
        // The first delivery's header is the template for the new one, and the new number is
        // derived from the order number of its first order reference, so that delivery must have
        // at least one reference.
        OrderDeliveryEo first = deliveries.get(0).getOrderDelivery();
        String newDeliveryNo = TradeUtil.generateTradeNo(deliveries.get(0).getRefDeliveryOrders().get(0).getOrderNo());
        // One timestamp serves every cancellation, so the database rows and the message's
        // old-delivery records share the same cancel time.
        Date now = new Date();
        List<DeliveryMergeVo.DeliveryOld> olds = new ArrayList<>();
        List<DeliveryItemEo> mergedItems = new ArrayList<>();
        for (DeliveryVo deliveryVo : deliveries) {
            // A fresh entity carrying only the id and the cancel fields, so updateSelective
            // changes just the status and cancel data of that row.
            OrderDeliveryEo update = OrderDeliveryEo.newInstance();
            update.setId(deliveryVo.getOrderDelivery().getId());
            update.setDeliveryStatus(DeliveryStatusEnum.CANCELED.getStatus());
            update.setCancelType(cancelType.getType());
            update.setCancelDesc(cancelType.getDesc());
            update.setCancelTime(now);
            orderDeliveryDas.updateSelective(update);
            // Each cancelled delivery is also recorded for the merge message with the same cancel
            // type, text and time.
            DeliveryMergeVo.DeliveryOld old = new DeliveryMergeVo.DeliveryOld();
            old.setDeliveryNo(deliveryVo.getOrderDelivery().getDeliveryNo());
            old.setCancelType(cancelType.getType());
            old.setCancelDesc(cancelType.getDesc());
            old.setCancelTime(now);
            olds.add(old);
            for (DeliveryItemEo item : deliveryVo.getDeliveryItems()) {
                DeliveryItemEo mergedItem = DeliveryItemEo.newInstance();
                // The id, delivery number and timestamps are left out so that each copy is
                // inserted as a new row under the new delivery number.
                BeanUtils.copyProperties(item, mergedItem, "id", "deliveryNo", "createTime", "updateTime");
                mergedItem.setDeliveryNo(newDeliveryNo);
                deliveryItemDas.insert(mergedItem);
                // Only the items are collected for the message; the copied order references are
                // written to the database but not sent.
                mergedItems.add(mergedItem);
            }
            for (RefDeliveryOrderEo ref : deliveryVo.getRefDeliveryOrders()) {
                RefDeliveryOrderEo mergedRef = RefDeliveryOrderEo.newInstance();
                BeanUtils.copyProperties(ref, mergedRef, "id", "deliveryNo", "createTime", "updateTime");
                mergedRef.setDeliveryNo(newDeliveryNo);
                refDeliveryOrderDas.insert(mergedRef);
            }
        }
        OrderDeliveryEo merged = OrderDeliveryEo.newInstance();
        // Only the first delivery's header fields are carried over; the other headers only
        // contribute their items and references.
        BeanUtils.copyProperties(first, merged, "id", "deliveryNo", "createTime", "updateTime");
        merged.setDeliveryNo(newDeliveryNo);
        // ifMerge is set to 1 on the new header only; the cancelled originals keep their own
        // value.
        merged.setIfMerge(1);
        // The new header is inserted after all items and references have been copied.
        orderDeliveryDas.insert(merged);

        DeliveryVo deliveryMerge = new DeliveryVo();
        deliveryMerge.setOrderDelivery(merged);
        deliveryMerge.setDeliveryItems(mergedItems);
        DeliveryMergeVo deliveryMergeVo = new DeliveryMergeVo();
        deliveryMergeVo.setDeliveryMerge(deliveryMerge);
        deliveryMergeVo.setDeliveryOlds(olds);
        logger.info("合并发货单完毕，新发货单号：{}", newDeliveryNo);
        // Sent inside the transaction after every write, with the new header and items plus the
        // old deliveries' cancel records.
        deliveryProducer.sendInventoryDeliveryMerge(deliveryMergeVo);
    }

    @Override
    public OrderSettingRespDto.DeliveryAutoMergeSettingDto getDeliveryAutoMergeSetting() {
        // Reads the tenant-level dictionary entry for the auto-merge setting; a missing entry or a
        // blank value returns null, which autoMerge treats as no exclusions and no item limit.
        DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(ComConstants.TENANT, OrderSettingEnum.DELIVERY_AUTO_MERGE_SETTING.getGroupCode(),
                OrderSettingEnum.DELIVERY_AUTO_MERGE_SETTING.getCode()).getData();
        if (null == dictDto || StringUtils.isBlank(dictDto.getValue())) {
            return null;
        }
        return JSON.parseObject(dictDto.getValue(), OrderSettingRespDto.DeliveryAutoMergeSettingDto.class);
    }
}
