/*
 * Implements delivery-order steps of the trade flow, each public method marked as a flow node with
 * its result codes. create filters the request's order numbers down to those the order service
 * allows a delivery for. createInner groups delivery-plan cycles per order and asks the order
 * delivery service to generate deliveries. Later nodes load delivery records, check them against
 * their node id with TradeEngine, set flow status "succ" and save them. Store delivery is handed
 * to the delivery service, and a private helper splits one package line across delivery items that
 * share a cargo serial.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.enhance.flow.ActionResult;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryPackageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.GenerateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanCycleDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PackageItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderDeliverySignReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.DeliveryRecordFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngine;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@ActionNodeComponent
@Deprecated
public class DeliveryRecordAction {

    private static Logger logger = LoggerFactory.getLogger(DeliveryRecordAction.class);

    /**
     * 订单发货记录相关
     */
    @Resource
    protected IOrderDeliveryService orderDeliveryService;

    private final String CLASS_FULL_NAME = this.getClass().getCanonicalName();

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private IOrderAction orderAction;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Resource
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private ITradeItemService tradeItemService;

    @Resource
    private IDeliveryService deliveryService;

    @Resource
    private IOrderService orderService;

    @Resource
    private DeliveryRecordFlowAction deliveryRecordFlowAction;

    @Deprecated
    public void createInner(GenerateOrderReqDto generateOrderReqDto) {
        // Uses the create node id, not one named after createInner, when generating deliveries.
        String curActionNode =  CLASS_FULL_NAME + "#create";

        logger.info("接收到根据商城订单生成发货单信息generateOrderReqDto：{}", JSON.toJSONString(generateOrderReqDto));

        List<OrderDeliveryPlanCycleDto> allDeliveryPlanCycleDtoList = generateOrderReqDto.getDeliveryPlanCycleDtoList();
        Map<String, List<OrderDeliveryPlanCycleDto>> deliveryPlanMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(allDeliveryPlanCycleDtoList)) {
            // Plan cycles are grouped by order number; with a null or empty list the map stays
            // empty.
            deliveryPlanMap = allDeliveryPlanCycleDtoList.stream().collect(Collectors.groupingBy(OrderDeliveryPlanCycleDto::getOrderNo));
        }

        // Effectively final copy so the lambda below can read the map.
        Map<String, List<OrderDeliveryPlanCycleDto>> finalDeliveryPlanMap = deliveryPlanMap;
        generateOrderReqDto.getOrderNos().forEach(orderNo -> {
            // Orders with no plan cycles get null here, which is passed on as is.
            List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList = finalDeliveryPlanMap.get(orderNo);
            orderDeliveryService.generateDelivery(orderNo, deliveryPlanCycleDtoList, curActionNode);
        });
    }

    @ActionNode(entity = OrderDeliveryEo.class, results = {@ActionResult(code = "TO_RECEIVING", desc = "待接单"),
            @ActionResult(code = "INIT", desc = "待发货")}, name = "创建发货单")
    @Transactional
    public String create(GenerateOrderReqDto generateOrderReqDto) {
        logger.info("接收到转换器生成发货单信息，generateOrderReqDto：{}", JSON.toJSONString(generateOrderReqDto));
        String curActionNode = CLASS_FULL_NAME + "#create";

        // 是否能生成发货单
        List<String> orderNos = generateOrderReqDto.getOrderNos().stream().filter(orderNo -> orderService.isCreateDeliveryOrder(orderNo))
                .collect(Collectors.toList());
        // Null when nothing is left; otherwise the request's order list is rewritten in place and
        // "succ" returned.
        if (CollectionUtils.isEmpty(orderNos)) {
            logger.info("过滤完订单后，订单号列表为空");
            return null;
        }
        generateOrderReqDto.setOrderNos(orderNos);

        return "succ";
    }

    @ActionNode(entity = OrderDeliveryEo.class, name = "确认发货请求")
    @Transactional
    public void acceptDelivery(OrderDeliveryAcceptEvent orderDeliveryAcceptEvent) {

        // Literal equal to the canonical class name plus "#acceptDelivery"; renaming the class or
        // method would leave it stale.
        String curActionNode = "com.brasanor.yundt.cube.center.trade.biz.flow.action.DeliveryRecordAction#acceptDelivery";

        List<OrderDeliveryEo> existDeliveries = orderDeliveryDas.queryByOrderNo(orderDeliveryAcceptEvent.getOrderNo());

        // 只要有一个对不上 就不能过
        for (OrderDeliveryEo existDelivery : existDeliveries) {
            TradeEngine.validate(existDelivery, curActionNode);
        }

        for (OrderDeliveryEo existDelivery : existDeliveries) {
            // Each delivery moves to "succ" and is saved; under @Transactional a runtime exception
            // from one update rolls back the others.
            TradeEngine.setFlowStatus(existDelivery, "succ", curActionNode);
            orderDeliveryDas.update(existDelivery);
        }

    }

    /**
     * Declares OrderAction#deliverOrder as the call tied to the "succ" result.
     */
    @ActionNode(entity = OrderDeliveryEo.class,
            name = "门店发货",
            results = {
                    @ActionResult(code = "succ", desc = "出库完成", call = "com.brasanor.yundt.cube.center.trade.biz.flow.action.OrderAction#deliverOrder")
                    })
    @Transactional(rollbackFor = Exception.class)
    public Boolean deliverByShop(DeliveryStoreReqDto deliveryStoreReqDto) {
        String curActionNode =  CLASS_FULL_NAME + "#deliverByShop";
        // Returns whatever the delivery service returns for the shop delivery, passing this node's
        // id.
        return deliveryService.deliver(deliveryStoreReqDto, curActionNode);
    }

    @ActionNode(entity = OrderDeliveryEo.class,
            name = "出库",
            results = {
                    @ActionResult(code = "OUT_SUCCESS", desc = "出库完成", call = "com.brasanor.yundt.cube.center.trade.biz.flow.action.OrderAction#deliverOrder"),
                    @ActionResult(code = "OUT_PART", desc = "部分出库") })
    public void warehouseOut(DeliveryPackageReqDto deliveryPackageReqDto) {
    }

    /**
     * 按发货明细拆分包裹明细
     */
    private List<PackageItemReqDto> splitPackLog(Map<String, List<DeliveryItemEo>> deliveryItemReqDtoHashMap, PackageItemReqDto packageItemReqDto) {
        // Spreads the package line's actual quantity (outNum) over the delivery items under the
        // same cargo serial, giving each item at most its unpackaged units. Example: a package of
        // 5 units with items having 3 and 4 unpackaged units; the first gets 3 and outNum drops to
        // 2, the second gets 2.
        List<PackageItemReqDto> splitList = new ArrayList<>();
        int outNum = packageItemReqDto.getActualDeliveryNum();
        String cargoSerial = packageItemReqDto.getCargoSerial();
        // A null cargo serial is looked up under the empty-string key.
        if (cargoSerial == null) {
            cargoSerial = "";
        }
        List<DeliveryItemEo> deliveryItemEos = deliveryItemReqDtoHashMap.get(cargoSerial);

        for (DeliveryItemEo deliveryItemReqDto : deliveryItemEos) {
            // Units already packaged for this item come from the order delivery service; itemNum
            // minus that is what remains open.
            int haveNum = orderDeliveryService.countPackageNum(deliveryItemReqDto.getTrOrderItemNo());
            // 未出库个数
            int remainNum = deliveryItemReqDto.getItemNum() - haveNum;
            // Fully packaged items get no split line.
            if (remainNum == 0) {
                continue;
            }

            int actualDeliveryNum;
            int setActualDeliverySkuNum;

            if (remainNum >= outNum) {
                // 没出库的个数要大于需要出库的个数
                actualDeliveryNum = outNum;
                setActualDeliverySkuNum = outNum;

            } else {
                actualDeliveryNum = remainNum;
                setActualDeliverySkuNum = remainNum;
                // Only the partial case reduces outNum, carrying the rest to the next item.
                outNum = outNum - remainNum;
            }


            // Each split line starts as a copy of the package line, then takes the item's order
            // item number, delivery types, quantities, instance and tenant.
            PackageItemReqDto addPackageItem = BeanUtil.tranferBean(packageItemReqDto, PackageItemReqDto.class);
            addPackageItem.setTrOrderItemNo(deliveryItemReqDto.getTrOrderItemNo());
            addPackageItem.setDeliverySubType(deliveryItemReqDto.getDeliverySubType());
            addPackageItem.setDeliveryType(deliveryItemReqDto.getDeliveryType());
            addPackageItem.setActualDeliveryNum(actualDeliveryNum);
            addPackageItem.setActualDeliverySkuNum(setActualDeliverySkuNum);
            addPackageItem.setInstanceId(deliveryItemReqDto.getInstanceId());
            addPackageItem.setTenantId(deliveryItemReqDto.getTenantId());

            TradeItemEo tradeItemEo = tradeItemService.queryByTradeItemNo(deliveryItemReqDto.getTrOrderItemNo());
            // Item source and actual SKU serial are filled only when the trade item exists.
            if (tradeItemEo != null) {
                addPackageItem.setItemSrc(tradeItemEo.getItemSrc());
                addPackageItem.setActualSkuSerial(tradeItemEo.getSkuSerial());
            }
            splitList.add(addPackageItem);
        }

        return splitList;
    }

    @ActionNode(entity = OrderDeliveryEo.class, name = "开始拣货")
    public String startPicking(String input) {
        return null;
    }

    @ActionNode(entity = OrderDeliveryEo.class, name = "完成拣货")
    public String finishPicking(String input) {
        return null;
    }


    @ActionNode(entity = OrderDeliveryEo.class, name = "确认收货")
    public void signDelivery(OrderDeliverySignReqDto deliveryReqDto) {
        String curActionNode = "com.brasanor.yundt.cube.center.trade.biz.flow.action.DeliveryRecordAction#signDelivery";
        // Loads one delivery by id, validates it for this node, sets its flow status to "succ" and
        // saves the returned record.
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectByPrimaryKey(deliveryReqDto.getId());
        TradeEngine.validate(orderDeliveryEo, curActionNode);
        OrderDeliveryEo updateEo = TradeEngine.setFlowStatus(orderDeliveryEo, "succ", curActionNode);
        orderDeliveryDas.update(updateEo);
    }

}
