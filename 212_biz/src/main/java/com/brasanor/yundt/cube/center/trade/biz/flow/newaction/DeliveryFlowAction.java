/*
 * Provides the delivery-order steps of a flow, each taking a flow business object and returning
 * it, or a result object, with decision fields set such as redistribute, result, ifFirstReject or
 * ifNeedRoute. Most steps hand straight to the delivery service or the delivery-router service.
 * The rest decide locally from fields already on the object. checkDelivery and checkConfirm
 * compare, per SKU serial, the quantity bought in trade items with the quantity on DELIVERED or
 * SIGNED delivery orders of the same order. createSelfOrder and checkDeliveryShippingChannel only
 * change the OrderDeliveryEo in memory, and neither of them saves it.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.constants.BooleanEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryRedistributeReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.DadaDeliveryBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.DeliveryAssignBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderDeliveryConfirmBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RecDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RedistributePartnerDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RejectDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.UnDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryRouterService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdTradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CheckDeliveryBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean named deliveryFlowAction whose only state is injected collaborators and a logger, so
 * each step works on the object passed in.
 */
@ActionNodeComponent
@Service("deliveryFlowAction")
public class DeliveryFlowAction {

    private static Logger logger = LoggerFactory.getLogger(DeliveryFlowAction.class);

    /**
     * Target of most pass-through steps: receive, redistribute, the Dada order calls, reject,
     * unableDeliver, assign, confirm and sendMessageToInv.
     */
    @Resource
    private IDeliveryService deliveryService;

    /**
     * Used by reRouterDelivery and by the ifNeedRoute and ifNeedReceive decisions.
     */
    @Resource
    private IDeliveryRouterService deliveryRouterService;

    /**
     * Lists the delivery orders of one order number in checkDelivery and checkConfirm.
     */
    @Resource
    OrderDeliveryDas orderDeliveryDas;

    /**
     * Read only by checkDelivery, to find the order's trade status before counting items.
     */
    @Resource
    OrderDas orderDas;
    /**
     * Loads trade items for checkConfirm; checkDelivery loads them through tradeItemService
     * instead.
     */
    @Resource
    private TradeItemDas tradeItemDas;

    /**
     * Loads the items of the delivered or signed delivery orders, which are then summed per SKU
     * serial.
     */
    @Resource
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private ITradeItemService tradeItemService;

    public RecDeliveryStoreBo receive(RecDeliveryStoreBo recDeliveryStoreBo) {

        return deliveryService.receive(recDeliveryStoreBo);
    }

    /**
     * 重新分配发货单
     *
     * @param redistributePartnerDeliveryStoreBo
     * @return
     */
    public RedistributePartnerDeliveryStoreBo redistribute(RedistributePartnerDeliveryStoreBo redistributePartnerDeliveryStoreBo) {

        return deliveryService.redistribute(redistributePartnerDeliveryStoreBo);
    }

    /**
     * 处理达达物流单状态通知
     *
     * @param dadaDeliveryNotifyBo
     * @return
     */
    public DadaDeliveryBo handleDadaNotify(DadaDeliveryBo dadaDeliveryNotifyBo) {

        return deliveryService.handleDadaNotify(dadaDeliveryNotifyBo);
    }

    /**
     * 新增达达物流单.
     *
     * @param dadaDeliveryBo
     * @return
     */
    public DadaDeliveryBo addDadaOrder(DadaDeliveryBo dadaDeliveryBo) {

        return deliveryService.addDadaOrder(dadaDeliveryBo);
    }

    public DadaDeliveryBo retryDadaAddOrder(DadaDeliveryBo dadaDeliveryBo) {

        return deliveryService.retryDadaAddOrder(dadaDeliveryBo);
    }

    /**
     * 处理达达物流单消息
     *
     * @param dadaDeliveryMessageBo
     * @return
     */
    public DadaDeliveryBo handleDadaMessage(DadaDeliveryBo dadaDeliveryMessageBo) {

        return deliveryService.handleDadaMessage(dadaDeliveryMessageBo);
    }

    /**
     * 取消达达发货单，返回取消结果
     *
     * @param dadaDeliveryBo
     * @return
     */
    public DadaDeliveryBo cancelDadaOrder(DadaDeliveryBo dadaDeliveryBo) {
        OrderDeliveryEo orderDeliveryEo = dadaDeliveryBo.getOrderDeliveryEo();
        // The service returns the object used from here on, so the flag check and the result below
        // apply to what it returned.
        dadaDeliveryBo = deliveryService.cancelDadaOrder(dadaDeliveryBo);
        // Only an unDelivery value of exactly "TRUE" sets the formal cancel result; otherwise the
        // result stays as the service left it.
        if ("TRUE".equals(dadaDeliveryBo.getUnDelivery())) {
            dadaDeliveryBo.setFormalCancelResult("unDelivery");
        }
        return dadaDeliveryBo;
    }

    /**
     * Sets redistribute to "TRUE" only when a request DTO is present, it asks for the DADA
     * shipping channel, and the current delivery already has a non-blank partner delivery status.
     * Every other case gives "FALSE".
     */
    public RedistributePartnerDeliveryStoreBo isRecreateDadaOrder(RedistributePartnerDeliveryStoreBo redistributePartnerDeliveryStoreBo) {
        DeliveryRedistributeReqDto deliveryRedistributeReqDto = redistributePartnerDeliveryStoreBo.getDeliveryRedistributeReqDto();
        // The delivery entity must be present even when the DTO is null, since its partner status
        // is read before the DTO check.
        OrderDeliveryEo orderDeliveryEo = redistributePartnerDeliveryStoreBo.getOrderDeliveryEo();
        String partnerDeliveryStatus = orderDeliveryEo.getPartnerDeliveryStatus();

        if (deliveryRedistributeReqDto != null) {
            // Example: DADA requested and partner status "X" gives "TRUE"; DADA requested with a
            // blank or whitespace status gives "FALSE".
            redistributePartnerDeliveryStoreBo.setRedistribute(ShippingChannelEnum.DADA.getCode() == deliveryRedistributeReqDto.getShippingCompanyCode() && StringUtils.isNotBlank(partnerDeliveryStatus) ? "TRUE" : "FALSE");
        } else {
            redistributePartnerDeliveryStoreBo.setRedistribute("FALSE");
        }
        return redistributePartnerDeliveryStoreBo;
    }

    /**
     * Calls no service; only maps the unDelivery flag to a result. Exactly "TRUE" gives
     * "unDelivery", and anything else, including null, gives "success".
     */
    public RedistributePartnerDeliveryStoreBo cancelSelfOrder(RedistributePartnerDeliveryStoreBo redistributePartnerDeliveryStoreBo) {
        OrderDeliveryEo orderDeliveryEo = redistributePartnerDeliveryStoreBo.getOrderDeliveryEo();
        if ("TRUE".equals(redistributePartnerDeliveryStoreBo.getUnDelivery())) {
            redistributePartnerDeliveryStoreBo.setCancelSelfOrderResult("unDelivery");
        } else {
            redistributePartnerDeliveryStoreBo.setCancelSelfOrderResult("success");
        }

        return redistributePartnerDeliveryStoreBo;
    }

    /**
     * Switches the delivery to the SELF channel, both code and name, and gives it a fresh express
     * code.
     */
    public RedistributePartnerDeliveryStoreBo createSelfOrder(RedistributePartnerDeliveryStoreBo redistributePartnerDeliveryStoreBo) {
        OrderDeliveryEo orderDeliveryEo = redistributePartnerDeliveryStoreBo.getOrderDeliveryEo();
        orderDeliveryEo.setShippingCompanyCode(String.valueOf(ShippingChannelEnum.SELF.getCode()));
        orderDeliveryEo.setShippingCompany(ShippingChannelEnum.SELF.getName());
        // The express code is the current time as 14 digits (yyyyMMddHHmmss) followed by 4 random
        // digits, 18 characters in all. Two calls in the same second differ only in those last 4
        // digits.
        orderDeliveryEo.setExpressCode(DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + RandomStringUtils.random(4, "0123456789"));
        return redistributePartnerDeliveryStoreBo;
    }

    /**
     * Requires a request DTO, which is read without a null check, unlike isRecreateDadaOrder.
     */
    public RedistributePartnerDeliveryStoreBo checkDeliveryShippingChannel(RedistributePartnerDeliveryStoreBo redistributePartnerDeliveryStoreBo) {
        OrderDeliveryEo orderDeliveryEo = redistributePartnerDeliveryStoreBo.getOrderDeliveryEo();
        DeliveryRedistributeReqDto deliveryRedistributeReqDto = redistributePartnerDeliveryStoreBo.getDeliveryRedistributeReqDto();
        Integer shippingCompanyCode = deliveryRedistributeReqDto.getShippingCompanyCode();
        // The requested code is copied onto the flow object every time, even when it matches no
        // known channel.
        redistributePartnerDeliveryStoreBo.setShippingCompanyCode(shippingCompanyCode);

        ShippingChannelEnum shippingChannelEnum = ShippingChannelEnum.getByCode(shippingCompanyCode);
        // An unknown code leaves the delivery's previous channel code and name unchanged.
        if (shippingChannelEnum != null) {
            orderDeliveryEo.setShippingCompanyCode(String.valueOf(shippingCompanyCode));
            orderDeliveryEo.setShippingCompany(shippingChannelEnum.getName());
        }

        return redistributePartnerDeliveryStoreBo;
    }

    /**
     * 确认达达订单（异常处理）
     *
     * @param dadaDeliveryBo
     * @return
     */
    public DadaDeliveryBo confirmDadaOrderAbnormal(DadaDeliveryBo dadaDeliveryBo) {

        return deliveryService.confirmDadaOrderAbnormal(dadaDeliveryBo);
    }

    public void sendMessageToInv(OrderDeliveryStatusBo orderDeliveryBo) {
        deliveryService.sendMessageToInv(orderDeliveryBo);
    }

    public RejectDeliveryStoreBo reject(RejectDeliveryStoreBo recDeliveryStoreBo) {

        return deliveryService.reject(recDeliveryStoreBo);
    }

    public UnDeliveryStoreBo unableDeliver(UnDeliveryStoreBo unDeliveryStoreBo) {

        return deliveryService.unableDeliver(unDeliveryStoreBo);
    }

    /**
     * Copies the delivery's current shipping company code onto the flow object so the next step
     * can branch on it.
     */
    public UnDeliveryStoreBo checkDeliveryShippingCompany(UnDeliveryStoreBo unDeliveryStoreBo) {

        unDeliveryStoreBo.setShippingCompanyCode(unDeliveryStoreBo.getOrderDeliveryEo().getShippingCompanyCode());
        return unDeliveryStoreBo;
    }

    /**
     * Only a fail count of exactly 0 counts as a first rejection and sets ifFirstReject to TRUE.
     * The description says the delivery goes back to pending routing. Any other count, for example
     * 1 or 3, sets FALSE with a pending-handling description.
     */
    public RejectDeliveryStoreBo checkFirstReject(RejectDeliveryStoreBo orderDeliveryBo) {
        if (orderDeliveryBo.getFailCount() == 0) {
            logger.info("发货单号：{}，第一次门店拒或者无法发货，发货单状态更新为待路由。", orderDeliveryBo.getDeliveryNo());
            // The operation description names the store by its pre-warehouse code and name, for
            // example "门店（W01-North）…".
            orderDeliveryBo.setOptDesc("门店（" + orderDeliveryBo.getPreWarehouseCode() + "-" + orderDeliveryBo.getPreWarehouseName() + "）无法发货，第一次门店拒或者无法发货，发货单状态更新为待路由。");
            orderDeliveryBo.setIfFirstReject(BooleanEnum.TRUE.getCode());
        } else {
            logger.info("发货单号：{}，非第一次门店拒或者无法发货，拒或者无法发货次数：{}，发货单状态更新为待处理。", orderDeliveryBo.getDeliveryNo(), orderDeliveryBo.getFailCount());
            orderDeliveryBo.setOptDesc("门店（" + orderDeliveryBo.getPreWarehouseCode() + "-" + orderDeliveryBo.getPreWarehouseName() + "）无法发货，非第一次门店拒或者无法发货，发货单状态更新为待处理。");
            orderDeliveryBo.setIfFirstReject(BooleanEnum.FALSE.getCode());
        }
        return orderDeliveryBo;
    }

    /**
     * Same split as checkFirstReject, but it sets ifFirstUnableDeliver. It reads the delivery
     * number from the entity, and its second-case description also includes the fail count.
     */
    public UnDeliveryStoreBo checkFirstUnableDeliver(UnDeliveryStoreBo orderDeliveryBo) {
        if (orderDeliveryBo.getFailCount() == 0) {
            logger.info("发货单号：{}，无法发货，第一次无法发货，更新为待路由。", orderDeliveryBo.getOrderDeliveryEo().getDeliveryNo());
            orderDeliveryBo.setOptDesc("门店（" + orderDeliveryBo.getPreWarehouseCode() + "-" + orderDeliveryBo.getPreWarehouseName() + "）无法发货，第一次无法发货次数，发货单状态更新为待路由。");
            orderDeliveryBo.setIfFirstUnableDeliver(BooleanEnum.TRUE.getCode());
        } else {
            logger.info("发货单号：{}，无法发货，非第一次无法发货或拒单，次数：{}，更新为处理。", orderDeliveryBo.getOrderDeliveryEo().getDeliveryNo(), orderDeliveryBo.getFailCount());
            orderDeliveryBo.setOptDesc("门店（" + orderDeliveryBo.getPreWarehouseCode() + "-" + orderDeliveryBo.getPreWarehouseName() + "）无法发货，非第一次无法发货或拒单，次数：" + orderDeliveryBo.getFailCount() + "，发货单状态更新为待处理。");
            orderDeliveryBo.setIfFirstUnableDeliver(BooleanEnum.FALSE.getCode());
        }
        return orderDeliveryBo;
    }

    /**
     * 指派
     *
     * @param deliveryAssignReqDto
     */
    public DeliveryAssignBo assign(DeliveryAssignBo deliveryAssignReqDto) {

        return deliveryService.assign(deliveryAssignReqDto);
    }

    /**
     * 重新路由
     *
     * @param orderDeliveryBo
     */
    public OrderDeliveryStatusBo reRouterDelivery(OrderDeliveryStatusBo orderDeliveryBo) {

        return deliveryRouterService.reRouterDelivery(orderDeliveryBo);
    }

    /**
     * 确认收货
     *
     * @param orderDeliveryBo
     */
    @ActionNode(entity = OrderDeliveryEo.class, name = "确认收货")
    @Transactional
    public OrderDeliveryConfirmBo confirm(OrderDeliveryConfirmBo orderDeliveryBo) {
        orderDeliveryBo.getOrderDeliveryEo().setReceiveTime(new Date());
        return deliveryService.confirm(orderDeliveryBo);
    }

    /**
     * 判断是否全部发货完成，结果为 all、part，订单已全部发货或已签收时为 default
     *
     * @param deliveryStoreBo
     * @return
     */
    @ActionNode(entity = OrderDeliveryEo.class, name = "判断是否全部发货")
    @Transactional
    public CheckDeliveryBo checkDelivery(DeliveryStoreBo deliveryStoreBo) {
        // Result is "default", "all" or "part"; only the "default" path returns without setting
        // orderNo.
        CheckDeliveryBo checkDeliveryBo = new CheckDeliveryBo();
        // flag starts true and is cleared only inside the trade-item branch, so an order with no
        // trade items yields "all".
        boolean flag = true;
        String result = "part";
        String orderNo = deliveryStoreBo.getOrderDeliveryEo().getOrderNo();

        // A blank order number skips the status shortcut but still continues to the item
        // comparison.
        if (StringUtils.isNotEmpty(orderNo)) {
            OrderEo orderEoResp = orderDas.findByOrderNo(orderNo);
            if (null != orderEoResp) {
                String orderTradeStatus = orderEoResp.getOrderTradeStatus();
                // An order already in ALL_DELIVERY, PART_CONFIRM or CONFIRM returns "default" at
                // once, with no item counting.
                if (OrderBizStatusTobEnum.ALL_DELIVERY.getCode().equals(orderTradeStatus) || OrderBizStatusTobEnum.PART_CONFIRM.getCode().equals(orderTradeStatus) || OrderBizStatusTobEnum.CONFIRM.getCode().equals(orderTradeStatus)) {
                    checkDeliveryBo.setResult("default");
                    return checkDeliveryBo;
                }
            }
        }

        checkDeliveryBo.setOrderNo(orderNo);
        List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(orderNo);
        if (CollectionUtils.isNotEmpty(tradeItemEos)) {
            // Trade items are grouped by SKU serial, so several lines of the same SKU are summed
            // together below.
            Map<String, List<TradeItemEo>> tradeItemMap = tradeItemEos.stream().collect(Collectors.groupingBy(StdTradeItemEo::getSkuSerial));
            // Once trade items exist, "all" needs delivered items to prove it; a missing delivery
            // order, DELIVERED status or item leaves "part".
            flag = false;
            OrderDeliveryEo queryEo = OrderDeliveryEo.newInstance();
            queryEo.setOrderNo(orderNo);
            List<OrderDeliveryEo> orderDeliveryEos = orderDeliveryDas.select(queryEo);
            if (CollectionUtils.isNotEmpty(orderDeliveryEos)) {
                // Only delivery orders whose status is exactly "DELIVERED" count; others for the
                // same order are ignored.
                List<String> deliveryNos = orderDeliveryEos.stream().filter(bean -> StringUtils.equals("DELIVERED", bean.getDeliveryStatus())).map(StdOrderDeliveryEo::getDeliveryNo).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(deliveryNos)) {
                    DeliveryItemEo deliveryItemSelect = DeliveryItemEo.newInstance();
                    List<SqlFilter> deliveryItemSqlFilters = new ArrayList<>();
                    deliveryItemSqlFilters.add(SqlFilter.in("deliveryNo", deliveryNos));
                    deliveryItemSelect.setSqlFilters(deliveryItemSqlFilters);
                    List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(deliveryItemSelect);
                    if (CollectionUtils.isNotEmpty(deliveryItemEos)) {
                        // Set back to true here; the loop must then find every ordered SKU fully
                        // delivered.
                        flag = true;
                        Map<String, List<DeliveryItemEo>> deliveryItemMap = deliveryItemEos.stream().collect(Collectors.groupingBy(StdDeliveryItemEo::getSkuSerial));
                        if (null != deliveryItemMap) {
                            // Loops over ordered SKUs only, so delivered SKUs that are not in the
                            // order have no effect. The first failing SKU breaks out with "part".
                            for (Map.Entry<String, List<TradeItemEo>> tradeItemList : tradeItemMap.entrySet()) {
                                String key = tradeItemList.getKey();
                                List<TradeItemEo> value = tradeItemList.getValue();
                                List<DeliveryItemEo> deliverySkuItemEos = deliveryItemMap.get(key);
                                if (CollectionUtils.isEmpty(deliverySkuItemEos)) {
                                    flag = false;
                                    break;
                                }
                                Integer buyNum = value.stream().map(StdTradeItemEo::getItemNum).reduce(Integer::sum).orElse(0);
                                Integer deliveredNum = deliverySkuItemEos.stream().map(StdDeliveryItemEo::getItemNum).reduce(Integer::sum).orElse(0);
                                // Bought and delivered sums must be equal and both non-zero.
                                // Example: bought 2+1=3 and delivered 3 passes; delivered 2, or
                                // bought 0 and delivered 0, gives "part".
                                if (0 == buyNum || 0 == deliveredNum || buyNum.intValue() != deliveredNum.intValue()) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (flag) {
            result = "all";
        }
        checkDeliveryBo.setResult(result);
        return checkDeliveryBo;
    }

    public OrderDeliveryCreateBo ifNeedRoute(OrderDeliveryCreateBo orderDeliveryBo) {

        // The router's Boolean is stored as a BooleanEnum code so later steps compare codes, not
        // booleans.
        Boolean ifNeedRoute = deliveryRouterService.checkIfNeedRoute(orderDeliveryBo);
        orderDeliveryBo.setIfNeedRoute(ifNeedRoute ? BooleanEnum.TRUE.getCode() : BooleanEnum.FALSE.getCode());

        return orderDeliveryBo;
    }

    public OrderDeliveryCreateBo ifNeedReceive(OrderDeliveryCreateBo orderDeliveryBo) {

        // Same mapping as ifNeedRoute, for the decision whether the delivery needs to be received.
        Boolean ifNeedReceive = deliveryRouterService.checkIfNeedReceive(orderDeliveryBo);
        orderDeliveryBo.setIfNeedReceive(ifNeedReceive ? BooleanEnum.TRUE.getCode() : BooleanEnum.FALSE.getCode());

        return orderDeliveryBo;
    }

    /**
     * Calls nothing; it only lifts the order number from the delivery entity onto the flow object
     * for later steps.
     */
    public OrderDeliveryBo cancel(OrderDeliveryBo orderDeliveryBo) {
        String orderNo = orderDeliveryBo.getOrderDeliveryEo().getOrderNo();
        orderDeliveryBo.setOrderNo(orderNo);
        return orderDeliveryBo;
    }


    /**
     * 判断是否全部签收
     *
     * @param orderDeliveryBo
     */
    @ActionNode(entity = OrderDeliveryEo.class, name = "判断是否全部签收")
    public OrderDeliveryConfirmBo checkConfirm(OrderDeliveryConfirmBo orderDeliveryBo) {
        String orderNo = orderDeliveryBo.getOrderNo();
        // Preset to "FALSE" so that an order with no delivery orders, or none signed, returns
        // "FALSE" without further queries.
        orderDeliveryBo.setResult("FALSE");

        TradeItemEo queryTradeItemEo = TradeItemEo.newInstance();
        queryTradeItemEo.setTradeNo(orderNo);
        List<TradeItemEo> tradeItemEos = tradeItemDas.select(queryTradeItemEo);
        Map<String, List<TradeItemEo>> tradeItemMap = tradeItemEos.stream().collect(Collectors.groupingBy(StdTradeItemEo::getSkuSerial));
        OrderDeliveryEo queryEo = OrderDeliveryEo.newInstance();
        queryEo.setOrderNo(orderNo);
        List<OrderDeliveryEo> orderDeliveryEos = orderDeliveryDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(orderDeliveryEos)) {
            // Only delivery orders with status exactly "SIGNED" count toward signing.
            List<String> deliveryNos = orderDeliveryEos.stream().filter(bean -> StringUtils.equals("SIGNED", bean.getDeliveryStatus())).map(StdOrderDeliveryEo::getDeliveryNo).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(deliveryNos)) {
                // Set before the per-SKU check; it stays "TRUE" if the order has no trade items at
                // all.
                orderDeliveryBo.setResult("TRUE");
                DeliveryItemEo queryDeliveryItemEo = DeliveryItemEo.newInstance();
                List<SqlFilter> sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.in("delivery_no", deliveryNos));
                queryDeliveryItemEo.setSqlFilters(sqlFilters);
                List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(queryDeliveryItemEo);
                // Items of all signed deliveries are pooled per SKU, so partial signings add up:
                // bought 5 and signed deliveries of 2 and 3 give 5, which is "TRUE".
                Map<String, List<DeliveryItemEo>> listMap = deliveryItemEos.stream().collect(Collectors.groupingBy(StdDeliveryItemEo::getSkuSerial));
                for (Map.Entry<String, List<TradeItemEo>> tradeItemList : tradeItemMap.entrySet()) {
                    String key = tradeItemList.getKey();
                    List<TradeItemEo> value = tradeItemList.getValue();
                    List<DeliveryItemEo> deliveryItemEoList = listMap.get(key);
                    // An ordered SKU with no signed items makes the whole order "FALSE" straight
                    // away.
                    if (CollectionUtils.isEmpty(deliveryItemEoList)) {
                        orderDeliveryBo.setResult("FALSE");
                        return orderDeliveryBo;
                    } else {
                        Integer payNum = value.stream().map(StdTradeItemEo::getItemNum).reduce(Integer::sum).orElse(0);
                        Integer deliveryNum = deliveryItemEoList.stream().map(StdDeliveryItemEo::getItemNum).reduce(Integer::sum).orElse(0);
                        // Any difference between paid and signed quantity, such as 5 paid against
                        // 4 signed, returns "FALSE" immediately.
                        if (payNum.intValue() != deliveryNum.intValue()) {
                            orderDeliveryBo.setResult("FALSE");
                            return orderDeliveryBo;
                        }
                    }
                }
            }
        }
        return orderDeliveryBo;
    }
}
