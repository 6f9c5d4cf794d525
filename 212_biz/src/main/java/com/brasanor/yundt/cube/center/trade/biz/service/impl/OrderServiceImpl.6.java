package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.IfMergeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.CreateOrderDeliveryOrderBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.OrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryInfoService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import org.apache.commons.collections.MapUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in one transaction that rolls back on any Exception. Calls between
 * methods of this class join the caller's transaction.
 */
@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {

    @Resource
    private OrderDas orderDas;

    @Resource
    private OrderAddressDas orderAddressDas;

    @Resource
    private IOrderDeliveryInfoService orderDeliveryInfoService;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @CubeResource
    private IOrderCreateActionExtPt orderCreateActionExtPt;

    @Resource
    private OrderFlowAction orderFlowAction;

    @Resource
    private IDeliveryService deliveryService;

    @Resource
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Resource
    private DeliveryItemDas deliveryItemDas;

    private void modifyOrderAddress4MultiScene(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo) {
        Map<Integer, List<OrderDeliveryEo>> sceneMap = querySceneNum(orderNo);
        // An empty or null map, or one holding the -1 key, is rejected with an exception. Neither
        // address path runs.
        if (!MapUtils.isEmpty(sceneMap) && !sceneMap.containsKey(-1)) {

            boolean flagMiddleGround = false;

            for (Map.Entry<Integer, List<OrderDeliveryEo>> entry : sceneMap.entrySet()) {
                List<OrderDeliveryEo> orderDeliveryEos = entry.getValue();

                // 遍历循环查询是否是中台寄送
                for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
                    // A null agreement flag counts the same as YES. One such delivery in any scene
                    // sends the whole order down the middle-ground path. The break leaves only the
                    // inner loop, but the flag never resets.
                    if (null == orderDeliveryEo.getIfAgreement() || YesNoEnum.YES.getValue() ==
                            orderDeliveryEo.getIfAgreement()) {
                        flagMiddleGround = true;
                        break;
                    }
                }
            }
            if (flagMiddleGround) {
                modifyOrderAddress4MultiSceneByMiddleGround(deliveryAddress, orderEo, orderNo, sceneMap);
            } else if (!flagMiddleGround) {
                modifyOrderAddress4MultiSceneByDownStream(deliveryAddress, orderEo, orderNo, sceneMap);
            }
        } else {
            throw new BizException("查询发货单场景失败");
        }
    }

    /**
     * 查询发货单场景
     *
     * @param orderNo
     * @return
     */
    private Map<Integer, List<OrderDeliveryEo>> querySceneNum(String orderNo) {
        return orderDeliveryInfoService.querySceneNum(orderNo);
    }


    /**
     * 多个中台发货单处理
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param sceneMap
     */
    @Transactional(rollbackFor = {Exception.class, RuntimeException.class})
    public void modifyOrderAddress4MultiSceneByMiddleGround(OrderAddressReqDto deliveryAddress, OrderEo orderEo,
                                                            String orderNo, Map<Integer, List<OrderDeliveryEo>> sceneMap) {
        int scene = 0;
        List<OrderDeliveryEo> orderDeliveryEos = new ArrayList<>();
        //sceneMap只有一个 key-value
        for (Map.Entry<Integer, List<OrderDeliveryEo>> entry : sceneMap.entrySet()) {
            scene = entry.getKey();
            orderDeliveryEos = entry.getValue();
        }
        //判断发货单状态是否是初始化
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // Any delivery still in INIT status rejects the whole change. The class-level rollback
            // on Exception undoes nothing here because no write has happened yet.
            if (DeliveryStatusEnum.INIT.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
                throw new BizException("发货单状态【已接单】，不支持修改");
            }
        }
        //多个处理
        handleScene123(deliveryAddress, orderEo, orderNo, scene, orderDeliveryEos);
    }


    private void handleScene123(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, int scene, List<OrderDeliveryEo> orderDeliveryEos) {
        // Scenes other than 1, 2 and 3 change nothing and raise no error.
        if (scene == 1) {
            handleScene1(deliveryAddress, orderEo, orderNo, orderDeliveryEos);
        } else if (scene == 2) {
            handleScene2(deliveryAddress, orderEo, orderNo, orderDeliveryEos);
        } else if (scene == 3) {
            handleScene3(deliveryAddress, orderEo, orderNo, orderDeliveryEos);
        }
    }

    /**
     * 多个发货单合单处理
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param orderDeliveryEos
     */
    private void handleScene2(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        //取消当前订单关联的发货单
        cancelOrderDelivery(orderNo, orderDeliveryEos);

        //修改地址，入库订单地址表和订单
        modifyAddress4OrderAddress(deliveryAddress, orderEo, orderNo);

        //新生成发货单
        //当前订单新生成发货单
        reCreateDeliveryOrder4Current(orderNo, orderDeliveryEos, deliveryAddress);

        //关联其他订单重新生成发货单
        reCreateDeliveryOrder4Other(orderNo, orderDeliveryEos);

        //接口通知库存取消发货单：1-发货单合并其他单
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // orderDeliveryEo still carries the old delivery number, because the rebuild steps
            // worked on copies.
            String desc = String.format("修改收货地址：单个发货单-合并其他单，订单号：%s，发货单号：%s", orderNo, orderDeliveryEo.getDeliveryNo());
            deliveryService.assembleMessage2Inventory(orderDeliveryEo, DeliveryStatusEnum.CANCELED.getStatus(),
                    DeliveryRouteOptEnum.CANCEL.getOptCode(), desc);
        }
    }

    /**
     * 重新生成发货单-关联其他订单
     *
     * @param orderNo
     * @param orderDeliveryEos
     */
    @Override
    public void reCreateDeliveryOrder4Other(String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // The link list includes the current order itself. That order is skipped because
            // reCreateDeliveryOrder4Current has already rebuilt it.
            List<RefDeliveryOrderEo> refDeliveryOrderEos = orderDeliveryInfoService.queryRefDeliveryOrderEosByDeliveryNo(orderDeliveryEo.getDeliveryNo());
            for (RefDeliveryOrderEo refDeliveryOrderEo : refDeliveryOrderEos) {
                String orderNoOther = refDeliveryOrderEo.getOrderNo();
                if (!orderNoOther.equals(orderNo)) {
                    doReCreateDeliveryOrder4Other(orderDeliveryEo, orderNoOther);
                }
            }
        }
    }

    /**
     * 新生成其他订单的发货单
     *
     * @param orderDeliveryEo
     * @param orderNo
     */
    private void doReCreateDeliveryOrder4Other(OrderDeliveryEo orderDeliveryEo, String orderNo) {
        String deliveryNoOld = orderDeliveryEo.getDeliveryNo();

        String deliveryNoNew = TradeUtil.generateTradeNo();
        // The JSON round trip builds a separate object, so the original keeps its old delivery
        // number. handleScene2 relies on that later when it notifies inventory about the old
        // deliveries.
        String deliveryEoJson = JSONObject.toJSONString(orderDeliveryEo);
        OrderDeliveryEo orderDeliveryEoNew = JSONObject.parseObject(deliveryEoJson, OrderDeliveryEo.class);
        orderDeliveryEoNew.setId(null);
        orderDeliveryEoNew.setDeliveryNo(deliveryNoNew);
        //是否合并
        orderDeliveryEoNew.setIfMerge(IfMergeEnum.NO_MERGE.getCode());
        // The copy keeps the old delivery's address. Only the current order's deliveries get the
        // new address.
        orderDeliveryDas.insert(orderDeliveryEoNew);

        //修改关联
        RefDeliveryOrderEo refDeliveryOrderEoSelect = new RefDeliveryOrderEo();
        refDeliveryOrderEoSelect.setOrderNo(orderNo);
        refDeliveryOrderEoSelect.setDeliveryNo(deliveryNoOld);
        // The link row is read before the logical delete because the same example is used for
        // both. A link for this order and the old number must exist, since the row read here is
        // reused.
        RefDeliveryOrderEo refDeliveryOrderEo = refDeliveryOrderDas.selectOne(refDeliveryOrderEoSelect);
        refDeliveryOrderDas.logicDeleteByExample(refDeliveryOrderEoSelect);
        refDeliveryOrderEo.setDeliveryNo(deliveryNoNew);
        refDeliveryOrderEo.setId(null);
        refDeliveryOrderDas.insert(refDeliveryOrderEo);

        //更新发货单
        DeliveryItemEo deliveryItemEoSelect = new DeliveryItemEo();
        deliveryItemEoSelect.setTradeNo(orderNo);
        deliveryItemEoSelect.setDeliveryNo(deliveryNoOld);
        // All items are deleted before any is changed. Each item entity is itself the delete
        // example, so changing its delivery number first would make the delete miss the row.
        List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(deliveryItemEoSelect);
        deliveryItemEos.forEach(deliveryItemEo -> {
            deliveryItemDas.logicDeleteByExample(deliveryItemEo);
        });
        deliveryItemEos.forEach(deliveryItemEo -> {
            deliveryItemEo.setDeliveryNo(deliveryNoNew);
            deliveryItemEo.setId(null);
            deliveryItemDas.insert(deliveryItemEo);
        });

    }

    /**
     * 当前订单新生成发货单
     *
     * @param orderNo
     * @param orderDeliveryEos
     * @param deliveryAddress
     */
    private void reCreateDeliveryOrder4Current(String orderNo, List<OrderDeliveryEo> orderDeliveryEos, OrderAddressReqDto deliveryAddress) {
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {

            String deliveryNoOld = orderDeliveryEo.getDeliveryNo();

            // Each old delivery gets its own new number and is marked as not merged.
            String deliveryNoNew = TradeUtil.generateTradeNo();
            String deliveryEoJson = JSONObject.toJSONString(orderDeliveryEo);
            OrderDeliveryEo orderDeliveryEoNew = JSONObject.parseObject(deliveryEoJson, OrderDeliveryEo.class);
            orderDeliveryEoNew.setDeliveryNo(deliveryNoNew);
            orderDeliveryEoNew.setIfMerge(IfMergeEnum.NO_MERGE.getCode());
            // This clears the id so the insert creates a new row. It also overwrites the name,
            // mobile, address and province/city/area code and name with the new address.
            saveOrderDelivery(deliveryAddress, orderDeliveryEoNew);

            //更新关联
            RefDeliveryOrderEo refDeliveryOrderEoSelect = new RefDeliveryOrderEo();
            refDeliveryOrderEoSelect.setOrderNo(orderNo);
            refDeliveryOrderEoSelect.setDeliveryNo(deliveryNoOld);
            RefDeliveryOrderEo refDeliveryOrderEo = refDeliveryOrderDas.selectOne(refDeliveryOrderEoSelect);
            refDeliveryOrderDas.logicDeleteByExample(refDeliveryOrderEoSelect);
            refDeliveryOrderEo.setDeliveryNo(deliveryNoNew);
            refDeliveryOrderEo.setId(null);
            refDeliveryOrderDas.insert(refDeliveryOrderEo);

            //更新发货单
            DeliveryItemEo deliveryItemEoSelect = new DeliveryItemEo();
            deliveryItemEoSelect.setTradeNo(orderNo);
            deliveryItemEoSelect.setDeliveryNo(deliveryNoOld);
            List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(deliveryItemEoSelect);
            deliveryItemEos.forEach(deliveryItemEo -> {
                deliveryItemDas.logicDeleteByExample(deliveryItemEo);
            });
            deliveryItemEos.forEach(deliveryItemEo -> {
                deliveryItemEo.setDeliveryNo(deliveryNoNew);
                deliveryItemEo.setId(null);
                deliveryItemDas.insert(deliveryItemEo);
            });
        }
    }

    /**
     * Fields not listed here keep the values copied from the old delivery.
     */
    private void saveOrderDelivery(OrderAddressReqDto deliveryAddress, OrderDeliveryEo orderDeliveryEo) {
        orderDeliveryEo.setId(null);
        orderDeliveryEo.setDeliveryName(deliveryAddress.getDeliveryName());
        orderDeliveryEo.setDeliveryMobile(deliveryAddress.getDeliveryMobile());
        orderDeliveryEo.setAddress(deliveryAddress.getAddress());
        orderDeliveryEo.setProvinceCode(deliveryAddress.getProvinceCode());
        orderDeliveryEo.setProvinceName(deliveryAddress.getProvinceName());
        orderDeliveryEo.setCityCode(deliveryAddress.getCityCode());
        orderDeliveryEo.setCityName(deliveryAddress.getCityName());
        orderDeliveryEo.setAreaCode(deliveryAddress.getAreaCode());
        orderDeliveryEo.setAreaName(deliveryAddress.getAreaName());
        orderDeliveryDas.insert(orderDeliveryEo);
    }

    /**
     * 取消当前订单关联的发货单
     *
     * @param orderNo
     * @param orderDeliveryEos
     */
    @Override
    public void cancelOrderDelivery(String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            OrderDeliveryEo deliveryEo = new OrderDeliveryEo();
            deliveryEo.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            // This deletes by delivery number alone, so every row with that number goes, including
            // rows shared with other orders.
            orderDeliveryDas.logicDeleteByExample(deliveryEo);
        }
    }

    /**
     * 为关联的其他订单生成新发货单
     *
     * @param orderNo
     * @param orderDeliveryEos
     */
    @Override
    public void createDeliveryOrder4OtherOrder(String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        // An other order linked through several deliveries starts the create flow once per link.
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            List<RefDeliveryOrderEo> refDeliveryOrderEos = orderDeliveryInfoService.queryRefDeliveryOrderEosByDeliveryNo(orderDeliveryEo.getDeliveryNo());
            for (RefDeliveryOrderEo refDeliveryOrderEo : refDeliveryOrderEos) {
                String orderNoOther = refDeliveryOrderEo.getOrderNo();
                if (!orderNoOther.equals(orderNo)) {
                    createDeliveryOrder(orderNoOther);
                }
            }
        }
    }

    /**
     * 生成其他订单的发货单
     *
     * @param orderNo
     */
    private void createDeliveryOrder(String orderNo) {
        CreateOrderDeliveryOrderBo createOrderDeliveryOrderBo = new CreateOrderDeliveryOrderBo();
        // The flow definition id and name come from the extension point, so the linked order is
        // rebuilt through the normal creation flow.
        createOrderDeliveryOrderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName(), orderNo);
        orderFlowAction.createDeliveryOrder(createOrderDeliveryOrderBo);
    }


    /**
     * 单个发货单一仓对零
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param orderDeliveryEos
     */
    private void handleScene3(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        //接口单个发货单
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // In scene 3 every delivery is rewritten first, then the order address is rewritten
            // once.
            modifyAddress4OrderDelivery(deliveryAddress, orderDeliveryEo);
        }
        modifyAddress4OrderAddress(deliveryAddress, orderEo, orderNo);
    }

    /**
     * 单个发货单处理
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param deliveryRespDtos
     */
    private void handleScene1(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, List<OrderDeliveryEo> deliveryRespDtos) {
        for (OrderDeliveryEo orderDeliveryEo : deliveryRespDtos) {
            modifyAddress4OrderDelivery(deliveryAddress, orderDeliveryEo);

            // In scene 1 the order address is rewritten once per delivery. Each pass deletes and
            // reinserts, so the end state is the same. With an empty list the address is left
            // unchanged.
            modifyAddress4OrderAddress(deliveryAddress, orderEo, orderNo);
        }
    }

    /**
     * 计算关联的下游订单处理
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param sceneMap
     */
    private void modifyOrderAddress4MultiSceneByDownStream(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, Map<Integer, List<OrderDeliveryEo>> sceneMap) {
        // Unlike the middle-ground path, this path does not check for deliveries in INIT status.
        int scene = 0;
        List<OrderDeliveryEo> orderDeliveryEos = new ArrayList<>();
        //sceneMap只有一个 key-value
        for (Map.Entry<Integer, List<OrderDeliveryEo>> entry : sceneMap.entrySet()) {
            scene = entry.getKey();
            orderDeliveryEos = entry.getValue();
        }
        handleScene123(deliveryAddress, orderEo, orderNo, scene, orderDeliveryEos);
    }


    /**
     * 修改订单地址
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     */
    @Transactional(rollbackFor = {Exception.class, RuntimeException.class})
    public void modifyAddress4OrderAddress(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo) {
        //删除所有订单地址
        OrderAddressEo addressEo = new OrderAddressEo();
        addressEo.setOrderNo(orderNo);
        // Every address row of the order is logically deleted, so exactly one live row remains
        // after the insert.
        orderAddressDas.logicDeleteByExample(addressEo);
        //转换
        OrderAddressEo orderAddressEo = EoUtil.dtoToEo(deliveryAddress, OrderAddressEo.class);
        orderAddressEo.setOrderNo(orderNo);
        orderAddressDas.insert(orderAddressEo);
        // The order keeps a JSON copy of the row just inserted, so both stores hold the same
        // address.
        orderEo.setDeliveryAddress(JSON.toJSONString(orderAddressEo));
        orderDas.updateSelective(orderEo);
    }

    private void modifyAddress4OrderDelivery(OrderAddressReqDto deliveryAddress, OrderDeliveryEo orderDeliveryEo) {
        //逻辑删除该发货单
        OrderDeliveryEo deliveryEo = new OrderDeliveryEo();
        deliveryEo.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        // The passed entity is changed in place. After this call the caller's list holds the new
        // values, with an id assigned by the insert.
        orderDeliveryDas.logicDeleteByExample(deliveryEo);
        //生成新的发货单
        orderDeliveryEo.setId(null);
        orderDeliveryEo.setDeliveryName(deliveryAddress.getDeliveryName());
        orderDeliveryEo.setDeliveryMobile(deliveryAddress.getDeliveryMobile());
        orderDeliveryEo.setAddress(deliveryAddress.getAddress());
        orderDeliveryEo.setProvinceCode(deliveryAddress.getProvinceCode());
        orderDeliveryEo.setProvinceName(deliveryAddress.getProvinceName());
        orderDeliveryEo.setCityCode(deliveryAddress.getCityCode());
        orderDeliveryEo.setCityName(deliveryAddress.getCityName());
        orderDeliveryEo.setAreaCode(deliveryAddress.getAreaCode());
        orderDeliveryEo.setAreaName(deliveryAddress.getAreaName());
        orderDeliveryDas.insert(orderDeliveryEo);
    }

    @Override
    public OrderEo queryByOrderNo(String orderNo) {
        return orderDas.selectByLogicKey(orderNo);
    }

    /**
     * 根据订单号查询订单
     */
    @Override
    public OrderEo getByOrderNo(String tradeNo) {
        OrderEo orderEo = new OrderEo();
        orderEo.setOrderNo(tradeNo);
        return orderDas.selectOne(orderEo);
    }

    /**
     * 根据父订单号查询订单
     */
    @Override
    public List<OrderEo> getByParentOrderNo(String parentOrderNo) {
        OrderEo orderEo = new OrderEo();
        orderEo.setParentOrderNo(parentOrderNo);
        List<OrderEo> orderEos = orderDas.select(orderEo);
        return orderEos;
    }

    /**
     * 管理后台取消订单
     */
    @Override
    public void cancel(String tradeNo, CancelReqDto cancelOrder) {
        Assert.notNull(cancelOrder, "取消原因不能为空");
        // The order must exist, because its id is read directly. Only the cancel request is
        // checked for null.
        OrderEo orderEo = this.getByOrderNo(tradeNo);
        //构造订单对象
        OrderEo updateOrder = OrderEo.newInstance();
        updateOrder.setId(orderEo.getId());
        updateOrder.setCancelDesc(cancelOrder.getCancelDesc());
        updateOrder.setCancelTime(new Date());
        updateOrder.setOrderStatus(OrderStatusEnum.CANCEL.getCode());
        updateOrder.setCancelType(cancelOrder.getCancelType());
        orderDas.updateSelective(updateOrder);
    }
}
