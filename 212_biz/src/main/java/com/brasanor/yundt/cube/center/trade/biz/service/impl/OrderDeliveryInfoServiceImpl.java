/*
 * Assembles delivery information for a trade order from the order-to-delivery link rows plus
 * address, delivery and logistics data. queryOrderDeliveryInfo pairs the receiver address with the
 * delivery details that queryDeliveryByOrderNo collects. queryOrderDeliveryLogistic builds a
 * tracking list per delivery: it takes stored logistics rows and replaces them with a live track
 * from the delivery service when a courier code and tracking number are both present.
 * querySceneNum classifies how an order maps to its deliveries, using
 * queryRefDeliveryOrderEosByDeliveryNo to check whether a delivery is linked to more than one
 * order. The class keeps no state beyond its injected DAS and service beans.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingCompanyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryInfoService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryLogisticsDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryLogisticsEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefDeliveryOrderEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * <p>Description: 订单物流信息查询接口实现</p>
 * 
 */
@Service
public class OrderDeliveryInfoServiceImpl implements IOrderDeliveryInfoService {

    private static Logger logger = LoggerFactory.getLogger(OrderDeliveryInfoServiceImpl.class);

    @Autowired
    private IDeliveryService deliveryService;
    
    @Autowired
    private OrderAddressDas orderAddressDas;
    
    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;
    
	@Autowired
	private OrderDeliveryDas orderDeliveryDas;
	
	@Autowired
	private DeliveryLogisticsDas deliveryLogisticsDas;

    /**
     * 根据订单号查询订单物流信息详情
     *
     * @param orderNo
     * @return
     */
    @Override
    public OrderDeliveryInfoRespDto queryOrderDeliveryInfo(String orderNo) {
        // The receiver fields stay unset when no address row is found, but the DTO is still
        // returned with its delivery list filled in.
        OrderDeliveryInfoRespDto orderDeliveryInfoRespDto = new OrderDeliveryInfoRespDto();

        // 收货人信息 ： 必填
        OrderAddressEo orderAddressSelect = OrderAddressEo.newInstance();
        orderAddressSelect.setOrderNo(orderNo);
        // The probe object carries only the order number, so selectOne matches on that single
        // field.
        OrderAddressEo orderAddressEo = orderAddressDas.selectOne(orderAddressSelect);
        if (null != orderAddressEo) {
            orderDeliveryInfoRespDto.setReceiverName(orderAddressEo.getDeliveryName());
            orderDeliveryInfoRespDto.setReceiverPhone(orderAddressEo.getDeliveryPhone());
            orderDeliveryInfoRespDto.setReceiverPostcode(orderAddressEo.getPostcode());
            orderDeliveryInfoRespDto.setReceiverAddress(orderAddressEo.getAddress());
        } else {
            logger.error("查询订单收货地址信息出现异常，找不到对应的收货地址信息！orderNo：{}", orderNo);
        }

        // 物流信息 ： 非必填
        orderDeliveryInfoRespDto.setDeliverys(queryDeliveryByOrderNo(orderNo));
        return orderDeliveryInfoRespDto;
    }

    /**
     * <p>Title: queryOrderDeliveryLogistic</p>
     * <p>Description: 根据订单号查询物流详细信息</p>
     *
     * @param orderNo 订单号
     * @return
     */
    @Override
    public List<OrderDeliveryLogisticRespDto> queryOrderDeliveryLogistic(String orderNo) {
    	// When the order has no delivery links, an empty list is returned. Otherwise there is one
    	// entry per delivery row from the batch query, in that query's order.
    	List<OrderDeliveryLogisticRespDto> list = Lists.newArrayList();
    	List<RefDeliveryOrderEo> refDeliveryOrderEoList = refDeliveryOrderDas.selectByOrderNo(orderNo);
    	if (CollectionUtils.isNotEmpty(refDeliveryOrderEoList)) {
    		// 批量查询发货单
    		List<String> deliveryNoList = refDeliveryOrderEoList.stream().map(StdRefDeliveryOrderEo::getDeliveryNo).collect(Collectors.toList());
    		// A single batch query covers every linked delivery number instead of one lookup per
    		// link.
    		List<OrderDeliveryEo> orderDeliveryEoList = orderDeliveryDas.selectByDeliveryNoList(deliveryNoList);
			orderDeliveryEoList.forEach(orderDeliveryEo -> {
				String deliveryNo = orderDeliveryEo.getDeliveryNo();
				OrderDeliveryLogisticRespDto orderDeliveryLogisticRespDto = new OrderDeliveryLogisticRespDto();
				orderDeliveryLogisticRespDto.setOrderNo(orderNo);
				orderDeliveryLogisticRespDto.setDeliveryNo(deliveryNo);
				orderDeliveryLogisticRespDto.setExpressCode(orderDeliveryEo.getExpressCode());
                orderDeliveryLogisticRespDto.setShippingCompany(orderDeliveryEo.getShippingCompany());
				// Starts as an empty list, so a non-express delivery, or an express one with no
				// stored rows, carries an empty list rather than null.
				List<DeliveryLogisticRespDto> deliveryLogisticRespDtoList = Lists.newLinkedList();
                // 快递类型先取已保存的发货单物流记录
                if (ShippingTypeEnum.EXPRESS.getType().equals(orderDeliveryEo.getShippingType())) {
                    // Each stored row is copied field by field into a DTO through
                    // DtoHelper.eo2Dto, and the DAS result order is kept.
                    List<DeliveryLogisticsEo> deliveryLogisticsEoList = deliveryLogisticsDas.listByDeliveryNoDesc(deliveryNo);
					if (CollectionUtils.isNotEmpty(deliveryLogisticsEoList)) {
						deliveryLogisticRespDtoList= deliveryLogisticsEoList.stream().map(deliveryLogisticEo -> {
							DeliveryLogisticRespDto deliveryLogisticRespDto = new DeliveryLogisticRespDto();
							DtoHelper.eo2Dto(deliveryLogisticEo, deliveryLogisticRespDto);
							return deliveryLogisticRespDto;
						}).collect(Collectors.toList());
					}

                }
                // 快递类型且有快递公司编码和快递单号时，改为查询快递轨迹
				if(ShippingTypeEnum.EXPRESS.getType().equals(orderDeliveryEo.getShippingType()) && StringUtils.isNotBlank(orderDeliveryEo.getShippingCompanyCode()) && StringUtils.isNotBlank(orderDeliveryEo.getExpressCode())){
				    // When this branch runs, the live result replaces any stored rows read above.
				    // The request's shipping number gets the courier company code and its shipping
				    // code gets the tracking number.
				    ShippingReqDto shippingReqDto = new ShippingReqDto();
                   shippingReqDto.setShippingNo(orderDeliveryEo.getShippingCompanyCode());
                   shippingReqDto.setShippingCode(orderDeliveryEo.getExpressCode());
                   // 顺丰物流需要后四位手机号
					if(ShippingCompanyEnum.SF.getCode().equals(orderDeliveryEo.getShippingCompanyCode())){
                        // For SF the customer name carries the last four characters of the
                        // delivery mobile, so "13800001234" yields "1234".
                        shippingReqDto.setCustomerName(orderDeliveryEo.getDeliveryMobile().substring(orderDeliveryEo.getDeliveryMobile().length()-4));
                   }
					// 京东不用传参
                    if(ShippingCompanyEnum.JD.getCode().equals(orderDeliveryEo.getShippingCompanyCode())){
                        // For JD the customer name is sent as an empty string.
                        shippingReqDto.setCustomerName("");
                    }
                    deliveryLogisticRespDtoList = deliveryService.listDeliveryLogistics(shippingReqDto);
                    // Reverses the returned list in place, so entries end up opposite to the order
                    // that listDeliveryLogistics produced.
                    Collections.reverse(deliveryLogisticRespDtoList);
                }
                orderDeliveryLogisticRespDto.setLogisticRespDtoList(deliveryLogisticRespDtoList);
				list.add(orderDeliveryLogisticRespDto);
			});
    	}
    	return list;
    }

    /**
     * 根据订单号查询交易订单物流信息
     *
     * @param orderNo
     * @return
     */
    private List<DeliveryRespDto> queryDeliveryByOrderNo(String orderNo) {
        // Link rows are found with a probe that has only the order number set. When there are
        // none, an error is logged and this empty list is returned.
        List<DeliveryRespDto> deliveryRespDtos = new ArrayList<>();
        RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderSelect.setOrderNo(orderNo);
        List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(refDeliveryOrderSelect);
        if (CollectionUtils.isEmpty(refDeliveryOrders)) {
            logger.error("查询订单物流信息出现异常，找不到对应的订单发货单关联！orderNo：{}", orderNo);
            return deliveryRespDtos;
        }

        for (RefDeliveryOrderEo refDeliveryOrderEo : refDeliveryOrders) {
            // Each link triggers its own detail lookup by delivery number.
            DeliveryRespDto delivery = deliveryService.getDetailByDeliveryNo(refDeliveryOrderEo.getDeliveryNo());
            // A delivery counts as a split child when its parent number is non-blank and not "0".
            // A canceled child is skipped, while a canceled delivery without a parent is still
            // returned.
            String parentDeliveryNo = delivery.getParentDeliveryNo();
            // 已取消的拆分子发货单不返回
            if(StringUtils.isNotBlank(parentDeliveryNo) && !"0".equals(parentDeliveryNo) && DeliveryStatusEnum.CANCELED.getStatus().equals(delivery.getDeliveryStatus())){
                continue;
            }else{
                deliveryRespDtos.add(delivery);
            }
        }
        return deliveryRespDtos;
    }

    /**
     * 根据orderNo查询场景序号
     *
     * @param orderNo 订单号
     * @return
     */
    @Override
    public Map<Integer, List<OrderDeliveryEo>> querySceneNum(String orderNo) {
        // The map always holds exactly one entry: the scene number as key and the non-canceled
        // deliveries as value. Scene -1 means there are no links or no scene could be settled.
        Map<Integer, List<OrderDeliveryEo>> sceneMap = new HashMap<>(1);
        List<OrderDeliveryEo> orderDeliveryEos = new ArrayList<>();
        // 场景序号
        // 异常类型： 根据订单查询发货单列表为空！
        int scene = -1;
        // 该订单对应一个发货单，此发货单合并发货
        int scene1 = 1;
        // 该订单对应一个发货单，此发货单拆出多个发货单
        int scene2 = 2;
        // 该订单对应多个发货单
        int scene3 = 3;

        RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderSelect.setOrderNo(orderNo);
        List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(refDeliveryOrderSelect);

        // 异常类型： 根据订单查询发货单列表为空！
        if (CollectionUtils.isEmpty(refDeliveryOrders)) {
            logger.error("方法名称：querySceneNum，方法说明：查询场景序号，异常说明：根据订单查询发货单列表为空！，查询参数orderNo：{}", orderNo);
            // With no link rows, the result is scene -1 with an empty list.
            sceneMap.put(scene, orderDeliveryEos);
            return sceneMap;
        }

        // 根据订单查询的发货单列表
        for (RefDeliveryOrderEo refDeliveryOrderEo : refDeliveryOrders) {
            // Canceled deliveries are left out of the list but still count in
            // refDeliveryOrders.size() below.
            OrderDeliveryEo delivery = deliveryService.getOrderDeliveryByDeliveryNo(refDeliveryOrderEo.getDeliveryNo());
            if (DeliveryStatusEnum.CANCELED.getStatus().equals(delivery.getDeliveryStatus())) {
                continue;
            }
            orderDeliveryEos.add(delivery);
        }

        // 根据订单查询发货单列表只有 一个
        if (refDeliveryOrders.size() == 1) {
            // With a single link, the delivery's ifMerge value decides the scene. Null or NO gives
            // scene 1, YES gives scene 2, and any other value leaves the scene as it was. If that
            // one delivery was canceled, the list is empty and the scene stays -1.
            for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
                if (null != orderDeliveryEo.getIfMerge() && YesNoEnum.NO.getValue() != orderDeliveryEo.getIfMerge()) {
                    if (YesNoEnum.YES.getValue() == orderDeliveryEo.getIfMerge()) {
                        scene = scene2;
                    }
                    continue;
                }
                scene = scene1;
            }
        } else if (refDeliveryOrders.size() > 1) {
            // 对于场景序号为 3 的情况，需要做异常校验
            // 根据订单查询发货单列表只有 多个，但是一个发货单只属于一个订单
            boolean flagError = false;
            // With several links, every delivery must belong to this order alone. For example,
            // with three links where one delivery also links to another order, that delivery
            // returns two rows, so the check logs, stops, and the scene stays -1. Otherwise the
            // scene becomes 3.
            for (RefDeliveryOrderEo refDeliveryOrder: refDeliveryOrders) {
                List<RefDeliveryOrderEo> refDeliveryOrderEos = queryRefDeliveryOrderEosByDeliveryNo(refDeliveryOrder.getDeliveryNo());
                if (refDeliveryOrderEos.size() != 1) {
                    // 异常说明：一个订单存在多个发货单，但这些发货单还从属于其他订单！
                    logger.error("方法名称：querySceneNum，方法说明：查询场景序号，异常说明：一个订单存在多个发货单，但这些发货单还从属于其他订单！，查询参数orderNo：{}", orderNo);
                    flagError = true;
                    break;
                }
            }
            if (!flagError) {
                scene = scene3;
            }
        }
        sceneMap.put(scene, orderDeliveryEos);
        return sceneMap;
    }

    /**
     * 根据发货单号查询订单发货单关联信息列表
     *
     * @param deliveryNo 发货单号
     * @return
     */
    @Override
    public List<RefDeliveryOrderEo> queryRefDeliveryOrderEosByDeliveryNo(String deliveryNo) {
        // Only the delivery number is set on the probe, so every link row for that delivery is
        // returned across all orders.
        RefDeliveryOrderEo deliveryOrderSelect = RefDeliveryOrderEo.newInstance();
        deliveryOrderSelect.setDeliveryNo(deliveryNo);
        return refDeliveryOrderDas.select(deliveryOrderSelect);
    }
}
