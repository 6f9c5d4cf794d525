/*
 * Builds a TradeOrderInfoReqDto snapshot of a trade order and publishes it to a message queue for
 * marketing consumers when an order is paid, delivered, completed or refunded, or when a group-buy
 * fails. Each of the five send methods calls getTradeOrderByOrderNo for the shared order data.
 * That data covers the order detail, shop code, distribution commissions, receiver, buyer, and
 * either the order's own pay records or a single pay record looked up by pay number. Each send
 * method then overwrites the order type, order number and trade status, and refund-type events
 * also add refund fields. The result is always sent as a one-element JSON array on the same
 * resolved topic and fixed tag.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.producer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.TradeOrderInfoReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.util.DistributionUtil;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.constants.DistributionTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class MarketOrderTradeStatusProducer {

    private Logger logger = LoggerFactory.getLogger(MarketOrderTradeStatusProducer.class);

    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Order detail lookup used both for the snapshot and, in the group-buy failure path, for the
     * amount to refund.
     */
    @Resource(name = "orderQueryApiImpl")
    private IOrderQueryApi orderQueryApi;
    @Autowired
    private IPayService payService;
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource(name = "afterSalesQueryApiImpl")
    private IAfterSalesQueryApi afterSalesQueryApi;
    /**
     * Resolves the topic placeholder on every send, so a changed property value is picked up
     * without touching this class.
     */
    @Resource
    private Environment environment;
    /**
     * Supplies the distribution mode that decides whether commission and points fields are filled
     * on each item.
     */
    @Autowired
    private DistributionUtil distributionUtil;

    public void setRecommendUserId(TradeOrderInfoReqDto tradeOrderInfoReqDto, List<TradeItemRespDto> orderItems) {
    }

    /**
     * Builds the shared snapshot from the order detail, which must exist because its fields are
     * read without a null check. When payNo is non-empty, the snapshot's pay data comes from that
     * single pay record instead of the order's records. Callers still have to set order type,
     * order number and trade status.
     */
    private TradeOrderInfoReqDto getTradeOrderByOrderNo(String orderNo, String payNo) {
        TradeOrderInfoReqDto tradeOrderInfoReqDto = new TradeOrderInfoReqDto();
        RestResponse<OrderDetailRespDto> orderDetailResponse = orderQueryApi.getOrderDetail(orderNo);
        OrderDetailRespDto orderDetailRespDto = orderDetailResponse.getData();
        tradeOrderInfoReqDto.setOrderCreateTime(orderDetailRespDto.getCreateTime());
        tradeOrderInfoReqDto.setInstanceId(orderDetailRespDto.getInstanceId());
        tradeOrderInfoReqDto.setTenantId(orderDetailRespDto.getTenantId());
        List<TradeItemRespDto> orderItems = orderDetailRespDto.getOrderItems();
        // The shop code is set only when the lookup returns data; otherwise it stays unset and the
        // message is still built.
        RestResponse<ShopDto> shopResponse = shopQueryApi.queryById(Long.valueOf(orderDetailRespDto.getShopId()), new String[]{""});
        ShopDto data = shopResponse.getData();
        if (data != null) {
            tradeOrderInfoReqDto.setShopCode(data.getCode());
        }
        // 查询分销模式
        Integer distributionType = distributionUtil.getDistribType();
        // The distribution mode is read once before mapping, so every item of the order is judged
        // against the same mode. With no items, tradeItems stays unset.
        if (CollectionUtils.isNotEmpty(orderItems)) {
            // One TradeItem is built per order item. The order line id is always the string "0",
            // and the item count goes through intValue, so any fractional part is dropped before
            // it becomes a BigDecimal.
            List<TradeOrderInfoReqDto.TradeItem> tradeItems = orderItems.stream().map(tradeItemRespDto -> {
                TradeOrderInfoReqDto.TradeItem tradeItem = new TradeOrderInfoReqDto.TradeItem();
                tradeItem.setItemName(tradeItemRespDto.getItemName());
                tradeItem.setItemCode(tradeItemRespDto.getItemSerial());
                tradeItem.setItemType("商城商品");
                tradeItem.setItemSku(tradeItemRespDto.getSkuSerial());
                tradeItem.setOrderLineId("0");
                tradeItem.setItemNum(new BigDecimal(tradeItemRespDto.getItemNum().intValue()));
                tradeItem.setItemPrice(tradeItemRespDto.getItemPrice());
                tradeItem.setPayAmount(tradeItemRespDto.getPayTotalAmount());
                tradeItem.setItemImageUrl(getImgPath(tradeItemRespDto));
                tradeItem.setItemCostPrice(tradeItemRespDto.getItemCostPrice());

                // Commission and points are filled only in PREMIUM mode. If the item carries
                // distribution JSON, its values are used; without it, the else branch writes
                // zeros. In any other mode all four fields and the commission type stay unset.
                if (StringUtils.isNotBlank(tradeItemRespDto.getDistributionInfo()) && Objects.equals(distributionType, DistributionTypeEnum.PREMIUM.getCode())) {
                    DistributionSetRespDto distributionInfo = JSON.parseObject(tradeItemRespDto.getDistributionInfo(), DistributionSetRespDto.class);
                    if (null != distributionInfo){
                        // For value type 1, amounts and points are divided by 100, e.g.
                        // firstLevelAmount 250 gives a direct commission of 2.5. A null source
                        // value becomes 0.
                        if (distributionInfo.getValueType() == 1){
                            tradeItem.setDirectCommission(distributionInfo.getFirstLevelAmount() != null ? distributionInfo.getFirstLevelAmount().doubleValue()/100.0 : 0D);
                            tradeItem.setIndirectCommission(distributionInfo.getSecondLevelAmount() != null? distributionInfo.getSecondLevelAmount().doubleValue()/100.0 : 0D);
                            tradeItem.setDirectPoints(distributionInfo.getFirstLevelPoint() != null? distributionInfo.getFirstLevelPoint().doubleValue()/100.0: 0D);
                            tradeItem.setIndirectPoints(distributionInfo.getSecondLevelPoint() != null ? distributionInfo.getSecondLevelPoint().doubleValue()/100.0 : 0D);
                        }else if (distributionInfo.getValueType() == 2){
                            tradeItem.setDirectCommission(distributionInfo.getFirstLevelAmount() != null? distributionInfo.getFirstLevelAmount().doubleValue()*100.0 : 0D);
                            tradeItem.setIndirectCommission(distributionInfo.getSecondLevelAmount() != null? distributionInfo.getSecondLevelAmount().doubleValue()*100.0 : 0D);
                            tradeItem.setDirectPoints(distributionInfo.getFirstLevelPoint() != null ? distributionInfo.getFirstLevelPoint().doubleValue() : 0D);
                            tradeItem.setIndirectPoints(distributionInfo.getSecondLevelPoint() != null ? distributionInfo.getSecondLevelPoint().doubleValue() : 0D);
                        }
                        tradeItem.setCommissionType(distributionInfo.getValueType());
                    }
                } else if (Objects.equals(distributionType, DistributionTypeEnum.PREMIUM.getCode())) {
                    // PREMIUM mode with no distribution info on the item still reports commission
                    // type 2 with all four amounts zero, so the consumer always sees these fields
                    // in that mode.
                    tradeItem.setCommissionType(2);
                    tradeItem.setDirectCommission(0D);
                    tradeItem.setIndirectCommission(0D);
                    tradeItem.setDirectPoints(0D);
                    tradeItem.setIndirectPoints(0D);
                }

                return tradeItem;
            }).collect(Collectors.toList());
            tradeOrderInfoReqDto.setTradeItems(tradeItems);
        }
        // Receiver province, city, district, name, phone and address are copied only when the
        // order has an address; otherwise they stay null.
        OrderAddressRespDto orderAddress = orderDetailRespDto.getOrderAddress();
        if (null != orderAddress) {
            logger.warn("订单地址查询不到信息……");
            tradeOrderInfoReqDto.setReceiverCity(orderAddress.getCityName());
            tradeOrderInfoReqDto.setReceiverDistrict(orderAddress.getAreaName());
            tradeOrderInfoReqDto.setReceiverProvince(orderAddress.getProvinceName());
            tradeOrderInfoReqDto.setReceiverName(orderAddress.getDeliveryName());
            tradeOrderInfoReqDto.setReceiverPhone(orderAddress.getDeliveryMobile());
            tradeOrderInfoReqDto.setReceiverAddress(orderAddress.getDetailed());
        }
        tradeOrderInfoReqDto.setFreight(orderDetailRespDto.getFreightAmount());
        tradeOrderInfoReqDto.setNickName(orderDetailRespDto.getBuyerNickname());
        tradeOrderInfoReqDto.setTradeCode(orderDetailRespDto.getTradeNo());
        tradeOrderInfoReqDto.setPayAmount(orderDetailRespDto.getPayAmount());
        // Source starts at 1 and is switched to 2 near the end only when the sale channel is
        // exactly "mall".
        tradeOrderInfoReqDto.setSource(1);
        // Both origin and out order number take the sale channel order number. The refund and
        // group-fail senders later replace originOrderNo with the trade order number.
        tradeOrderInfoReqDto.setOriginOrderNo(orderDetailRespDto.getSaleChannelOrderNo());
        tradeOrderInfoReqDto.setOutOrderNo(orderDetailRespDto.getSaleChannelOrderNo());
        tradeOrderInfoReqDto.setPayTime(orderDetailRespDto.getPayTime());
        tradeOrderInfoReqDto.setDiscountAmount(orderDetailRespDto.getDiscountAmount());

        // The recommender is the shareUserId of the first item, in list order, that has one; later
        // items are ignored. If no item has one, the field stays unset.
        TradeItemRespDto distributionTradeItem = orderItems == null ? null : orderItems.stream().filter(tradeItemRespDto -> tradeItemRespDto.getShareUserId() != null).findFirst()
                .orElse(null);
        if (distributionTradeItem != null) {
            tradeOrderInfoReqDto.setRecommendUserId(distributionTradeItem.getShareUserId());
        }
        // The user id is parsed only when non-empty. Long.valueOf throws NumberFormatException on
        // a non-numeric value, which aborts the whole send.
        if (StringUtils.isNotEmpty(orderDetailRespDto.getUserId())) {
            tradeOrderInfoReqDto.setUserId(Long.valueOf(orderDetailRespDto.getUserId()));
        }
        //如果传入了支付单号,取支付单数据
        if (StringUtils.isNotEmpty(payNo)) {
            // Given a pay number, the order's own pay records are replaced by a fresh one-element
            // list. That element is copied property by property from the stored pay record, so
            // payInfos ends up with exactly that payment. Pay time is also overwritten with the
            // current time rather than the order's pay time.
            orderDetailRespDto.setPayRecordList(new ArrayList<>());
            PayRecordEo payRecordEo = payService.queryByPayNo(payNo);
            PayRecordRespDto payRecordRespDto = new PayRecordRespDto();
            BeanUtils.copyProperties(payRecordEo, payRecordRespDto);
            tradeOrderInfoReqDto.setPayTime(new Date());
            orderDetailRespDto.getPayRecordList().add(payRecordRespDto);
        }
        // Each pay record becomes one PayInfo. The external pay account goes into payNo, the
        // internal pay number into payId, and the pay method code is turned into its description.
        // With no records, payInfos stays unset.
        if (CollectionUtils.isNotEmpty(orderDetailRespDto.getPayRecordList())) {
            //支付信息
            List<TradeOrderInfoReqDto.PayInfo> payInfos = orderDetailRespDto.getPayRecordList().stream().map(payRecord -> {
                TradeOrderInfoReqDto.PayInfo payInfo = new TradeOrderInfoReqDto.PayInfo();
                payInfo.setPayNo(payRecord.getExtlPayAccount());
                payInfo.setPayAmount(payRecord.getPayAmount());
                String desc = ComConstants.PayType.getDescByCode(payRecord.getPayMethod());
                payInfo.setType(desc);
                payInfo.setPayId(payRecord.getPayNo());
                return payInfo;
            }).collect(Collectors.toList());
            tradeOrderInfoReqDto.setPayInfos(payInfos);
        }
        if ("mall".equals(orderDetailRespDto.getSaleChannel())) {
            tradeOrderInfoReqDto.setSource(2);
        }
        return tradeOrderInfoReqDto;
    }

    /**
     * Returns the "imgPath" entry of the item's extension JSON. It returns null when the extension
     * is blank, parses to null, or has no such key.
     */
    private String getImgPath(TradeItemRespDto tradeItem) {
        if(StringUtils.isNotBlank(tradeItem.getExtension())){
            JSONObject jsonObject = JSONObject.parseObject(tradeItem.getExtension());
            if(null != jsonObject){
                return jsonObject.getString("imgPath");
            }
        }
        return null;
    }

    /**
     * 支付成功mq
     */
    public void sendOrderPaySuccessMessageToMarket(OrderEo orderEo, String payNo) {
        // Passes the pay number through, so the message carries only that payment in payInfos and
        // uses the send time as pay time. It then marks the snapshot as order type 1 with status
        // PAYED.
        logger.info("订单号{}发送支付成功营销消息", orderEo.getOrderNo());
        TradeOrderInfoReqDto tradeOrderInfoReqDto = this.getTradeOrderByOrderNo(orderEo.getOrderNo(), payNo);
        tradeOrderInfoReqDto.setOrderType(1);
        tradeOrderInfoReqDto.setOrderNo(orderEo.getOrderNo());
        tradeOrderInfoReqDto.setTradeStatus("PAYED");
        // The consumer receives a JSON array even for a single order, and every sender here wraps
        // its one snapshot the same way.
        List<TradeOrderInfoReqDto> tradeOrderInfoReqDtos = new ArrayList<>();
        tradeOrderInfoReqDtos.add(tradeOrderInfoReqDto);
        String sendJson = JSON.toJSONString(tradeOrderInfoReqDtos);
        logger.info("订单号{}发送支付成功营销消息={}", orderEo.getOrderNo(), sendJson);
        // Topic comes from the IMK_TRADE_UNIFIED_SYNC_TOPIC property and falls back to that same
        // literal when the property is absent. All five senders use this topic with the same fixed
        // tag, so consumers tell events apart only by tradeStatus and orderType.
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${IMK_TRADE_UNIFIED_SYNC_TOPIC:IMK_TRADE_UNIFIED_SYNC_TOPIC}"),
                "IMK_TRADE_UNIFIED_SYNC_TAG", sendJson);
    }

    /**
     * 发货成功mq
     */
    public void sendOrderDeliverySuccessMessageToMarket(String orderNo) {
        logger.info("订单号{}发送发货营销消息", orderNo);
        // With no pay number, pay data and pay time come from the order's own stored records.
        TradeOrderInfoReqDto tradeOrderInfoReqDto = this.getTradeOrderByOrderNo(orderNo, null);
        tradeOrderInfoReqDto.setOrderType(1);
        tradeOrderInfoReqDto.setOrderNo(orderNo);
        tradeOrderInfoReqDto.setTradeStatus("DELIVERY");
        List<TradeOrderInfoReqDto> tradeOrderInfoReqDtos = new ArrayList<>();
        tradeOrderInfoReqDtos.add(tradeOrderInfoReqDto);
        String sendJson = JSON.toJSONString(tradeOrderInfoReqDtos);
        logger.info("订单号{}发送发货成功营销消息={}", orderNo, sendJson);
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${IMK_TRADE_UNIFIED_SYNC_TOPIC:IMK_TRADE_UNIFIED_SYNC_TOPIC}"),
                "IMK_TRADE_UNIFIED_SYNC_TAG", sendJson);
    }

    /**
     * 退款成功mq
     */
    public void sendOrderReturnSuccessMessageToMarket(String returnNo) {
        logger.info("退款单号{}发送退款成功营销消息", returnNo);
        // The return detail supplies the original order number and refund amount. The snapshot is
        // built from that original order, then relabelled: orderNo becomes the return number and
        // originOrderNo the original order number.
        RestResponse<ReturnDetailRespDto> returnDetailResponse = afterSalesQueryApi.queryReturnDetail(returnNo, "{}");
        ReturnDetailRespDto returnDetailRespDto = returnDetailResponse.getData();
        TradeOrderInfoReqDto tradeOrderInfoReqDto = this.getTradeOrderByOrderNo(returnDetailRespDto.getOrderTradeNo(), null);
        tradeOrderInfoReqDto.setOrderType(2);
        tradeOrderInfoReqDto.setOrderNo(returnNo);
        tradeOrderInfoReqDto.setOriginOrderNo(returnDetailRespDto.getOrderTradeNo());
        // The refund amount appears twice: as a double on the snapshot and as the original
        // BigDecimal inside RefundInfo. getRefundAmount must be non-null for the doubleValue call.
        tradeOrderInfoReqDto.setRefundAmount(returnDetailRespDto.getRefundAmount().doubleValue());
        // Refund time is the moment of sending, not a time stored on the return record.
        tradeOrderInfoReqDto.setRefundTime(new Date());

        TradeOrderInfoReqDto.RefundInfo refundInfo = new TradeOrderInfoReqDto.RefundInfo();
        refundInfo.setRefundAmount(returnDetailRespDto.getRefundAmount());
        // Each returned item becomes a RefundItem with line id "0" and an integer-truncated
        // quantity. With no returned items, RefundInfo is still sent carrying only the amount.
        if (CollectionUtils.isNotEmpty(returnDetailRespDto.getReturnOmniItemRespDtoList())) {
            List<TradeOrderInfoReqDto.RefundItem> refundItems = returnDetailRespDto.getReturnOmniItemRespDtoList().stream().map(refTradeItem -> {
                TradeOrderInfoReqDto.RefundItem refundItem = new TradeOrderInfoReqDto.RefundItem();
                refundItem.setItemSku(refTradeItem.getSkuSerial());
                refundItem.setOrderLineId("0");
                refundItem.setRefundNum(new BigDecimal(refTradeItem.getItemNum().intValue()));
                refundItem.setItemSku(refTradeItem.getSkuSerial());
                return refundItem;
            }).collect(Collectors.toList());
            refundInfo.setRufundItems(refundItems);
        }
        // Exactly one RefundInfo is attached per message, covering the whole return.
        List<TradeOrderInfoReqDto.RefundInfo> list = new ArrayList<>();
        list.add(refundInfo);
        tradeOrderInfoReqDto.setRefundInfos(list);
        // A completed refund is reported with order type 2 and status FINISHED.
        tradeOrderInfoReqDto.setTradeStatus("FINISHED");
        List<TradeOrderInfoReqDto> tradeOrderInfoReqDtos = new ArrayList<>();
        tradeOrderInfoReqDtos.add(tradeOrderInfoReqDto);
        String sendJson = JSON.toJSONString(tradeOrderInfoReqDtos);
        logger.info("退款单号{}发送退款成功营销消息={}", returnNo, sendJson);
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${IMK_TRADE_UNIFIED_SYNC_TOPIC:IMK_TRADE_UNIFIED_SYNC_TOPIC}"),
                "IMK_TRADE_UNIFIED_SYNC_TAG", sendJson);
    }

    /**
     * 发送订单完成消息
     *
     * @param orderNo
     */
    public void sendOrderCompleteMessage(String orderNo) {
        logger.info("订单号{}发送订单完成营销消息", orderNo);
        // Same shared snapshot as delivery, with no pay number, relabelled as order type 1 with
        // status COMPLETE.
        TradeOrderInfoReqDto tradeOrderInfoReqDto = this.getTradeOrderByOrderNo(orderNo, null);
        tradeOrderInfoReqDto.setOrderType(1);
        tradeOrderInfoReqDto.setOrderNo(orderNo);
        tradeOrderInfoReqDto.setTradeStatus("COMPLETE");
        List<TradeOrderInfoReqDto> tradeOrderInfoReqDtos = new ArrayList<>();
        tradeOrderInfoReqDtos.add(tradeOrderInfoReqDto);
        String data = JSON.toJSONString(tradeOrderInfoReqDtos);
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${IMK_TRADE_UNIFIED_SYNC_TOPIC:IMK_TRADE_UNIFIED_SYNC_TOPIC}"),
                "IMK_TRADE_UNIFIED_SYNC_TAG", data);
        // Logged only after sendSingleMessage returns normally, so this line is missing from the
        // log whenever the send throws.
        logger.info("订单号{}发送订单完成营销消息成功，message={}", orderNo, data);
    }

    /**
     * 拼团失败mq
     */
    public void sendGroupOrderFailMessageToMarket(String orderNo) {
        logger.info("拼团失败单号{}发送拼团失败营销消息", orderNo);
        // The order detail is fetched here for its pay amount and items, and
        // getTradeOrderByOrderNo fetches the same order again for the snapshot.
        RestResponse<OrderDetailRespDto> orderDetailResponse = orderQueryApi.getOrderDetail(orderNo);
        OrderDetailRespDto orderDetailRespDto = orderDetailResponse.getData();
        TradeOrderInfoReqDto tradeOrderInfoReqDto = this.getTradeOrderByOrderNo(orderNo, null);
        tradeOrderInfoReqDto.setOrderType(2);
        // The prefix gives the failure record its own number, e.g. order 123 becomes GF123, while
        // originOrderNo keeps 123.
        tradeOrderInfoReqDto.setOrderNo("GF"+orderNo);
        tradeOrderInfoReqDto.setOriginOrderNo(orderNo);
        // A failed group-buy refunds the full paid amount, which must be non-null for doubleValue.
        // Refund time is the send time.
        tradeOrderInfoReqDto.setRefundAmount(orderDetailRespDto.getPayAmount().doubleValue());
        tradeOrderInfoReqDto.setRefundTime(new Date());

        TradeOrderInfoReqDto.RefundInfo refundInfo = new TradeOrderInfoReqDto.RefundInfo();
        refundInfo.setRefundAmount(orderDetailRespDto.getPayAmount());
        // Every order item is listed with its full, integer-truncated quantity, since the whole
        // order is refunded. An order without items sends RefundInfo with only the amount.
        if (CollectionUtils.isNotEmpty(orderDetailRespDto.getOrderItems())) {
            List<TradeOrderInfoReqDto.RefundItem> refundItems = orderDetailRespDto.getOrderItems().stream().map(refTradeItem -> {
                TradeOrderInfoReqDto.RefundItem refundItem = new TradeOrderInfoReqDto.RefundItem();
                refundItem.setItemSku(refTradeItem.getSkuSerial());
                refundItem.setOrderLineId("0");
                refundItem.setRefundNum(new BigDecimal(refTradeItem.getItemNum().intValue()));
                refundItem.setItemSku(refTradeItem.getSkuSerial());
                return refundItem;
            }).collect(Collectors.toList());
            refundInfo.setRufundItems(refundItems);
        }
        List<TradeOrderInfoReqDto.RefundInfo> list = new ArrayList<>();
        list.add(refundInfo);
        tradeOrderInfoReqDto.setRefundInfos(list);
        // Reported as order type 2 with status GROUP_FAIL, so consumers can tell it apart from an
        // ordinary refund's FINISHED.
        tradeOrderInfoReqDto.setTradeStatus("GROUP_FAIL");
        List<TradeOrderInfoReqDto> tradeOrderInfoReqDtos = new ArrayList<>();
        tradeOrderInfoReqDtos.add(tradeOrderInfoReqDto);
        String sendJson = JSON.toJSONString(tradeOrderInfoReqDtos);
        logger.info("拼团失败单号{}发送退款成功营销消息={}", orderNo, sendJson);
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${IMK_TRADE_UNIFIED_SYNC_TOPIC:IMK_TRADE_UNIFIED_SYNC_TOPIC}"),
                "IMK_TRADE_UNIFIED_SYNC_TAG", sendJson);
    }
}
