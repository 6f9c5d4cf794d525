/*
 * Adapts the delivery-order status flow. It loads an OrderDeliveryEo by delivery number for the
 * flow, and after a status action runs it inspects the action's return value to push delivery data
 * to the inventory center. A status-change result triggers an inventory notification through the
 * delivery service. A create result sends one parent delivery message. A generate result sends the
 * parent, stores any new child deliveries and then sends each child. Whatever the flow, the
 * optional state-change extension point is notified last with the entity's numbers and status.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.status;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.StatusFlowInstanceInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.AbstractStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.StatusEO;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.DeliveryProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IDeliveryOrderStateChangeExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryOrderVo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.GenerateDeliveryBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("deliveryOrderStatusAdapter")
@StatusEO(entity = OrderDeliveryEo.class , flowNoField="deliveryNo", entityField="orderDeliveryEo",groupName="发货单")
public class DeliveryOrderStatusAdapter extends AbstractStatusAdapter {

	private static Logger logger = LoggerFactory.getLogger(DeliveryOrderStatusAdapter.class);
			
	@Resource
	private IDeliveryService deliveryService;

	@Resource
	private OrderDeliveryDas orderDeliveryDas;

	@Autowired
	private DeliveryProducer deliveryProducer;
	
	@Resource
	private RefDeliveryOrderDas refDeliveryOrderDas;
	
	@Resource
	private DeliveryItemDas deliveryItemDas;
	
	 /**
	  * Injected as an optional extension; it may be null, so every use is guarded by a null check.
	  */
	 @CubeResource
	 private IDeliveryOrderStateChangeExtPt deliveryOrderStateChangeExtPt;
	
	 @Override
	 public  Object getEntity(String flowName,String flowNo){
		OrderDeliveryEo orderDeliveryEo = new OrderDeliveryEo();
	 	orderDeliveryEo.setDeliveryNo(flowNo);
	 	List<OrderDeliveryEo> list  = orderDeliveryDas.select(orderDeliveryEo);
	 	if(CollectionUtils.isEmpty(list)){
	 		throw new BizException("发货单号" + flowNo + "无法查询记录");
	 	}
	 	return list.get(0);
	 }
	
	@Override
	public void save(String flowName,Object saveEntity,boolean isStartCreate) {
		super.save(flowName, saveEntity, isStartCreate);
	}
	
	@Override
	public void statusChangeListen(StatusFlowInstanceInfo statusFlowInstanceInfo, Object beforeMethodInputParam, Object beforeMethodReturnParam) {
		logger.info("发货单号=" + statusFlowInstanceInfo.getFlowNo() + "进入状态变更事件");

		// Only the flow name gates the three inventory branches below; the extension notification
		// at the end runs for any flow name.
		if(BaseFlowDef.BASE_DELIVERY.getFlowName().equals(statusFlowInstanceInfo.getFlowName())) {
			// The three instanceof checks are separate ifs rather than else-ifs, so a return value
			// of any other type sends nothing to inventory.
			if(beforeMethodReturnParam instanceof OrderDeliveryStatusBo) {
				/* 发货单状态变更事件*/
				OrderDeliveryStatusBo orderDeliveryBo = (OrderDeliveryStatusBo) beforeMethodReturnParam;
				logger.info("发货单{}发生状态操作{}前置状态{}当前状态{}",orderDeliveryBo.getOrderDeliveryEo().getDeliveryNo(), orderDeliveryBo.getOptCode(),orderDeliveryBo.getPreStatus(),orderDeliveryBo.getOrderDeliveryEo().getDeliveryStatus());
				//通知库存中心
				deliveryService.sendMessageToInv(orderDeliveryBo);
			}
			//创建父发货单事件
			if (beforeMethodReturnParam instanceof OrderDeliveryCreateBo) {
				OrderDeliveryCreateBo orderDeliveryCreateBo = (OrderDeliveryCreateBo) beforeMethodReturnParam;
				// The create result carries a single relation record, which is wrapped in a
				// one-element list because the message object takes a list.
				List<RefDeliveryOrderEo> refDeliveryOrderEos = new ArrayList<>();
				refDeliveryOrderEos.add(orderDeliveryCreateBo.getRefDeliveryOrderEo());
				DeliveryOrderVo deliveryOrderVo = new DeliveryOrderVo();
				deliveryOrderVo.setOrderDelivery(orderDeliveryCreateBo.getOrderDeliveryEo());
				deliveryOrderVo.setRefDeliveryOrders(refDeliveryOrderEos);
				deliveryOrderVo.setDeliveryItems(orderDeliveryCreateBo.getDeliveryItemEoList());
				//发送到库存中心消息
				deliveryProducer.sendInventoryDelivery(deliveryOrderVo);
				logger.info("同步商城订单到库存中心...");
			}
			//生成父发货单和子发货单
			if (beforeMethodReturnParam instanceof GenerateDeliveryBo) {

				GenerateDeliveryBo generateDeliveryBo = (GenerateDeliveryBo) beforeMethodReturnParam;
				List<RefDeliveryOrderEo> refDeliveryOrderEos = new ArrayList<>();
				// The generate result also holds one relation record for the parent, wrapped the
				// same way; the children carry their own lists.
				refDeliveryOrderEos.add(generateDeliveryBo.getRefDeliveryOrderEo());

				//父发货单信息
				DeliveryOrderVo deliveryOrderVo = new DeliveryOrderVo();
				deliveryOrderVo.setOrderDelivery(generateDeliveryBo.getOrderDeliveryEo());
				deliveryOrderVo.setRefDeliveryOrders(refDeliveryOrderEos);
				deliveryOrderVo.setDeliveryItems(generateDeliveryBo.getDeliveryItemEoList());

				//父发货单
				deliveryProducer.sendInventoryDelivery(deliveryOrderVo);
				logger.info("发送发货单:{}到库存中心...",deliveryOrderVo.getOrderDelivery().getDeliveryNo());

				//子发货单
				List<DeliveryOrderVo> deliveryChildList = generateDeliveryBo.getDeliveryChildList();
				// All children are saved in one full pass before any child message is sent, so
				// every new child row exists before its message goes out.
				if(CollectionUtils.isNotEmpty(deliveryChildList)){
					//保存子发货单数据
					deliveryChildList.forEach(child -> {
						OrderDeliveryEo orderDelivery = child.getOrderDelivery();
						List<DeliveryItemEo> deliveryItems = child.getDeliveryItems();
						List<RefDeliveryOrderEo> refDeliveryOrders = child.getRefDeliveryOrders();
						//子发货单存储
						if(null== orderDelivery.getId()){
							logger.info("保存子发货单：{}",orderDelivery.getDeliveryNo());
							deliveryItemDas.insertBatch(deliveryItems);
							refDeliveryOrderDas.insertBatch(refDeliveryOrders);
							orderDeliveryDas.insert(orderDelivery);
						}
					});
					logger.info("发送子发货单到库存中心");
					//子发货单消息发送到库存中心
					deliveryChildList.forEach(deliveryChild -> {
						deliveryProducer.sendInventoryDelivery(deliveryChild);
						logger.info("发送子发货单：{}到库存中心...",deliveryChild.getOrderDelivery().getDeliveryNo());
					});
				}else{
					logger.info("无子发货单……");
				}
			}
		}
		//发货单状态变化时，通知扩展点
		if(deliveryOrderStateChangeExtPt != null) {
			// Reads the entity held by the flow instance, not the action's return value, so the
			// status sent is the entity's current one; the cast requires the flow entity to be an
			// OrderDeliveryEo.
			OrderDeliveryEo orderDeliveryEo = (OrderDeliveryEo) statusFlowInstanceInfo.getEntityEo();
			deliveryOrderStateChangeExtPt.notify(orderDeliveryEo.getTradeNo(), orderDeliveryEo.getOrderNo(), orderDeliveryEo.getDeliveryNo(), orderDeliveryEo.getParentDeliveryNo(), orderDeliveryEo.getDeliveryStatus());
		}
	}
}
