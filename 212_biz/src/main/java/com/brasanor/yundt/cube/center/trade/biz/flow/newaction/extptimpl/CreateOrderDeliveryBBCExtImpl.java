/*
 * Delivery-order creation extension for consumer-side mall orders, bound to the base delivery flow
 * definition. Only packBo does work. It totals the order's trade items into the delivery order's
 * amounts and builds the delivery items. For a cycle purchase it builds one delivery per cycle
 * plan and runs the delivery flow action for each, then clears the parent's delivery fields. It
 * then picks a warehouse type from the shipping type, looks up the shop's warehouses and copies
 * the first one onto the delivery order; pickup deliveries also get a six-digit pickup code
 * checked against existing deliveries.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.utils.RandomUtil;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CreateOrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.CreateDeliveryOrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderDeliveryCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: bbc生成发货单
 */
@Service
@CubeExtImpl(name = "C端生成发货单扩展", descr = "C端生成发货单扩展")
public class CreateOrderDeliveryBBCExtImpl implements IOrderDeliveryCreateActionExtPt {
    private static Logger logger = LoggerFactory.getLogger(CreateOrderDeliveryBBCExtImpl.class);

    @Resource
    private IOrderDeliveryService orderDeliveryService;
    @Resource
    protected OrderDeliveryDas orderDeliveryDas;
    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;
    @Autowired
    private TradeItemDas tradeItemDas;
    /**
     * Runs the delivery creation flow for each cycle delivery built in packBo.
     */
    @Autowired
    private CreateDeliveryOrderFlowAction createDeliveryOrderAction;
    /**
     * Shop and warehouse query services, used to choose the delivery warehouse and read its
     * organization.
     */
    @Autowired
    private IShopQueryApi shopQueryApi;
    @Autowired
    private IWarehouseQueryApi warehouseQueryApi;

    /**
     * Flow id and name both come from the BASE_DELIVERY definition.
     */
    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_DELIVERY.getFlowId();
    }

    @Override
    public String getFlowDefName() {
        return BaseFlowDef.BASE_DELIVERY.getFlowName();
    }

    /**
     * The business object type this extension works on.
     */
    @Override
    public Class getDtoClass() {
        return OrderDeliveryCreateBo.class;
    }

    /**
     * No checks are made; the request is returned as given.
     */
    @Override
    public CreateOrderDeliveryReqDto validate(CreateOrderDeliveryReqDto createOrderDeliveryReqDto) {
        return createOrderDeliveryReqDto;
    }

    /**
     * Expects the business object to already hold both the order and the delivery order. It fills
     * that delivery order in place and returns the same business object.
     */
    @Override
    public OrderDeliveryCreateBo packBo(OrderDeliveryCreateBo orderDeliveryCreateBo, CreateOrderDeliveryReqDto createOrderDeliveryReqDto) {
        OrderDeliveryEo orderDeliveryEo = orderDeliveryCreateBo.getOrderDeliveryEo();
        //查询交易明细
        TradeItemEo tradeItemSelect = TradeItemEo.newInstance();
        // Trade items are matched by trade number equal to the order number.
        tradeItemSelect.setTradeNo(orderDeliveryCreateBo.getOrderEo().getOrderNo());
        // All items are read in a single call, passing 0 and 1024 as the paging arguments.
        List<TradeItemEo> tradeItemEos = tradeItemDas.select(tradeItemSelect, 0, 1024);

        //计算明细里面的所有应收
        BigDecimal itemAmount =BigDecimal.ZERO;
        // Example: one item at original price 10, paid price 8, quantity 3 gives itemAmount 30,
        // actualItemAmount 24 and a discount of 6.
        BigDecimal actualItemAmount = BigDecimal.ZERO;
        for(TradeItemEo tradeItemEo:tradeItemEos){
            itemAmount = itemAmount.add(tradeItemEo.getItemOrigPrice().multiply(new BigDecimal(tradeItemEo.getItemNum())));
            actualItemAmount =actualItemAmount.add(tradeItemEo.getItemPrice().multiply(new BigDecimal(tradeItemEo.getItemNum())));
        }
        //计算所有商品优惠
        BigDecimal discountAmount = itemAmount.subtract(actualItemAmount);
        // Freight is copied from the order but kept out of the receivable and received amounts set
        // below.
        orderDeliveryEo.setItemAmount(itemAmount);
        orderDeliveryEo.setDiscountAmount(discountAmount);
        orderDeliveryEo.setFreightAmount(orderDeliveryCreateBo.getOrderEo().getFreightAmount());
        // Both the receivable and the received amounts take the discounted item total,
        // actualItemAmount.
        orderDeliveryEo.setArAmount(actualItemAmount);
        orderDeliveryEo.setGotAmount(actualItemAmount);

        logger.info("接收到根据商城订单生成发货单信息 --> 设置交易中心关联的组织权限(订单组织id或店铺组织id)(bbc商场) --> 位置：{}，设置组织权限值的实体：{}",
                "[CreateOrderDeliveryBBCExtImpl].[packBo]",
                JSONObject.toJSONString(orderDeliveryEo));

        // 生成发货单明细
        List<OrderDeliveryEo> orderDeliveryList = Lists.newArrayList(orderDeliveryCreateBo.getOrderDeliveryEo());
        // The delivery order is wrapped in a one-element list, so every item built from the trade
        // items belongs to that single delivery.
        List<DeliveryItemEo> deliveryItemEos = orderDeliveryService.handleDeliveryItems(tradeItemEos, orderDeliveryList);
        orderDeliveryCreateBo.setDeliveryItemEoList(deliveryItemEos);
        //如果是周期单购买
        if (orderDeliveryCreateBo.getOrderDeliveryEo().getCycleBuy()) {
            // One delivery order is built for each entry in the request's delivery plan cycle
            // list.
            List<OrderDeliveryEo> orderDeliveryEoList = orderDeliveryService.buildCycleOrderDelivery(orderDeliveryCreateBo.getOrderEo().getOrderNo(), orderDeliveryCreateBo.getOrderDeliveryEo(), createOrderDeliveryReqDto.getDeliveryPlanCycleDtoList());
            if (CollectionUtils.isNotEmpty(orderDeliveryEoList)) {
                for (OrderDeliveryEo orderDelivery : orderDeliveryEoList) {
                    // Each cycle delivery gets its own business object. BeanUtils.copyProperties
                    // copies property values shallowly, so the order and other referenced objects
                    // are shared with the parent.
                    OrderDeliveryCreateBo orderDeliveryCreateCycle = new OrderDeliveryCreateBo();
                    BeanUtils.copyProperties(orderDeliveryCreateBo, orderDeliveryCreateCycle);
                    orderDeliveryCreateCycle.setOrderDeliveryEo(orderDelivery);
                    // Each cycle delivery's shipping type field is set to the TO_RECEIVING
                    // delivery status value.
                    orderDeliveryCreateCycle.setShippingType(DeliveryStatusEnum.TO_RECEIVING.getStatus());
                    //周期单参数处理
                    RefDeliveryOrderEo refDeliveryOrder = orderDeliveryService.handleRefDeliveryOrder(orderDelivery, orderDeliveryCreateBo.getOrderEo());
                    orderDeliveryCreateCycle.setRefDeliveryOrderEo(refDeliveryOrder);
                    // The child flow starts from the parent's current flow definition id and name.
                    orderDeliveryCreateCycle.setStartFlowParam(orderDeliveryCreateBo.getCurrentFlowDefId(), orderDeliveryCreateBo.getCurrentFlowName());
                    //执行发货流程
                    createDeliveryOrderAction.create(orderDeliveryCreateCycle);
                }
            }
            // After spawning the cycle deliveries, the parent object carries no delivery order,
            // items or reference record. The local orderDeliveryEo still refers to the original
            // delivery object, so the fields set below go on that object.
            orderDeliveryCreateBo.setDeliveryItemEoList(null);
            orderDeliveryCreateBo.setOrderDeliveryEo(null);
            orderDeliveryCreateBo.setRefDeliveryOrderEo(null);

        }

        // 根据配送信息,获取配送方式
        OrderEo orderEo = orderDeliveryCreateBo.getOrderEo();
        // fastjson returns null for null or empty text, hence the null checks on the address
        // below.
        OrderAddressReqDto orderAddressReqDto = JSON.parseObject(orderEo.getDeliveryAddress(), OrderAddressReqDto.class);
        // Warehouse type 2 is used for pickup and intra-city delivery, and 1 for every other
        // shipping type.
        Integer warehouseType = null;
        Boolean autoReceive = orderDeliveryCreateBo.getAutoReceive();
        // 指定仓配送(店内自提)
        if (ShippingTypeEnum.PICKUP.getType().equals(orderDeliveryEo.getShippingType())) {
            // Pickup time is the address's delivery time, or an empty string when there is no
            // address.
            orderDeliveryEo.setPickUpTime(orderAddressReqDto != null ? orderAddressReqDto.getDeliveryTime() : "");
            // 1、生成自提码
            setOrderDeliveryPickUpCode(orderDeliveryEo);
            // 2、门店自提
            warehouseType = 2;
        }
        // 同城配送
        else if (ShippingTypeEnum.INTRA_CITY.getType().equals(orderDeliveryEo.getShippingType())) {
            // 1、可选择配送时间
            orderDeliveryEo.setPickUpTime(orderAddressReqDto != null ? orderAddressReqDto.getDeliveryTime() : "");
            // 2、自动收货时记录发货公司为自配送(0)
            if (autoReceive) {
                // 0：表示自配送
                orderDeliveryEo.setShippingCompanyCode("0");
                // Shipping company code "0" marks the order as delivered by the merchant; this is
                // set only when auto-receive is on.
                orderDeliveryEo.setShippingCompany("商家自配送");
            }
            // 门店配送
            warehouseType = 2;
        }
        // 其他配送, 快递配送
        else {
            // 线上仓
            warehouseType = 1;
        }
        // 配送方式1-线上业务，2-o2o业务
        List<ShopWarehouseDto> shopWarehouses = shopQueryApi.queryShopWarehouseByShopId(Long.valueOf(orderEo.getShopId()), warehouseType).getData();
        // If the shop has no warehouse of the chosen type, the lookup is repeated with a null
        // type.
        if (CollectionUtils.isEmpty(shopWarehouses)) {
            shopWarehouses = shopQueryApi.queryShopWarehouseByShopId(Long.valueOf(orderEo.getShopId()), null).getData();
        }
        // 如果有对应的仓就按照仓配置的组织权限值
        if (!CollectionUtils.isEmpty(shopWarehouses)) {
            // Only the first warehouse in the list is used for code, id and name.
            orderDeliveryEo.setWarehouseCode(shopWarehouses.get(0).getWarehouseCode());
            orderDeliveryEo.setWarehouseSerial(String.valueOf(shopWarehouses.get(0).getWarehouseId()));
            orderDeliveryEo.setWarehouseName(shopWarehouses.get(0).getWarehouseName());
            // Organization id and name are set only when the warehouse lookup returns data.
            WarehouseRespDto warehouseRespDto = RestResponseHelper.extractData(warehouseQueryApi.queryWarehouseById(shopWarehouses.get(0).getWarehouseId(), null));
            if(warehouseRespDto!= null){
                orderDeliveryEo.setWarehouseOrganizationId(warehouseRespDto.getOrganizationId());
                orderDeliveryEo.setWarehouseOrganizationName(warehouseRespDto.getOrganizationName());
            }
            logger.info("接收到根据商城订单生成发货单信息 --> 设置库存中心关联的组织权限(仓库id)(bbc商场) --> 位置：{}，设置组织权限值的实体：{}",
                    "[CreateDeliveryOrderFlowAction].[packBo]",
                    JSONObject.toJSONString(orderDeliveryEo));
        }else {
            // With no warehouse found, the delivery keeps no warehouse fields and the method still
            // returns normally.
            logger.warn("生成发货单未找到对应仓的库信息，shopId：{}, warehouseType:{} (配送仓库配型,1-线上业务，2-o2o业务)",orderEo.getShopId(),warehouseType);
        }
        return orderDeliveryCreateBo;
    }

    /**
     * Save and post-processing pass the business object through unchanged.
     */
    @Override
    public OrderDeliveryCreateBo save(OrderDeliveryCreateBo orderDeliveryCreateBo, CreateOrderDeliveryReqDto createOrderDeliveryReqDto) {
        return orderDeliveryCreateBo;
    }

    @Override
    public OrderDeliveryCreateBo postProcessor(OrderDeliveryCreateBo orderDeliveryCreateBo, CreateOrderDeliveryReqDto createOrderDeliveryReqDto) {
        return orderDeliveryCreateBo;
    }

    /**
     * 生成发货单提货码
     */
    private OrderDeliveryEo setOrderDeliveryPickUpCode(OrderDeliveryEo orderDeliveryEo) {

        // Assigns a pickup code to the given delivery order and returns that same object.
        logger.info("设置发货单的提货码: deliverNo={}", orderDeliveryEo.getDeliveryNo());
        // Counts attempts; the loop condition allows at most 10 draws.
        int i = 0;
        do {
            // Each attempt draws a six-digit number string and looks for deliveries already
            // holding it.
            String pickUpCode = RandomUtil.generateNumberString(6);
            OrderDeliveryEo paramEo = OrderDeliveryEo.newInstance();
            paramEo.setPickUpCode(pickUpCode);
            List<OrderDeliveryEo> eoList = orderDeliveryDas.selectList(paramEo);
            if (CollectionUtils.isEmpty(eoList)) {
                // A code no delivery holds is taken at once.
                orderDeliveryEo.setPickUpCode(pickUpCode);
            } else {
                // A code held only by SIGNED or FINISHED deliveries can be reused. Example: if a
                // code's only holder is still in another status, the code is rejected and the loop
                // draws again.
                eoList = eoList.stream().filter(
                        eo -> !Arrays.asList(new String[]{DeliveryStatusEnum.SIGNED.getStatus(), DeliveryStatusEnum.FINISHED.getStatus()}).contains(eo.getDeliveryStatus()))
                        .collect(Collectors.toList());
                if (CollectionUtils.isEmpty(eoList)) {
                    orderDeliveryEo.setPickUpCode(pickUpCode);
                }
            }
        }
        while (++i < 10 && StringUtils.isBlank(orderDeliveryEo.getPickUpCode()));
        // If all 10 draws are rejected, the pickup code stays blank.
        return orderDeliveryEo;
    }


}
