/*
 * Regenerates delivery orders for an order, but only when every earlier delivery linked to it is
 * cancelled. It reads the order-to-delivery links from RefDeliveryOrderDas and loads each delivery
 * through the delivery service to check its status. Only then does it start the delivery-creation
 * flow through OrderFlowAction, using the flow definition from the order-create extension point. A
 * failed check throws BizException before the flow starts.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.IOrderDeliveryApi;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.CreateOrderDeliveryOrderBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.OrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 订单相关的发货操作
 * </p>
 * 
 */
@Service("orderDeliveryApiImpl")
public class OrderDeliveryApiImpl implements IOrderDeliveryApi {
	
	private static Logger logger = LoggerFactory.getLogger(OrderDeliveryApiImpl.class);
	@Resource
	private OrderFlowAction orderFlowAction;
	@CubeResource
	private IOrderCreateActionExtPt orderCreateActionExtPt;
	@Resource
	private RefDeliveryOrderDas refDeliveryOrderDas;
	@Resource
	private IDeliveryService deliveryService;
	

	@Override
	public RestResponse<Void> reCreateDelivery(String orderNo) {
		RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
		refDeliveryOrderSelect.setOrderNo(orderNo);
		// Only orderNo is set on the probe entity, so the select returns every link recorded for
		// that order.
		List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(refDeliveryOrderSelect);
		// 重新生成发货单时，判断原发货单中所有发货单状态是否为已取消，否则不能重新发货！
		if(CollectionUtils.isEmpty(refDeliveryOrders)){
			logger.error("方法名称：reCreateDelivery，方法说明：重新生成发货单，异常说明：根据订单查询发货单列表为空！，参数orderNo：{}", orderNo);
			throw new BizException("发货单列表不能为空");
		}
		// One delivery that is not cancelled is enough to abort. For example, with three links
		// where two are cancelled and one is pending, the pending one throws and nothing is
		// recreated.
		for(RefDeliveryOrderEo refDeliveryOrderEo : refDeliveryOrders){
			OrderDeliveryEo delivery = deliveryService.getOrderDeliveryByDeliveryNo(refDeliveryOrderEo.getDeliveryNo());
			// The constant is on the left of equals, so a null delivery status counts as not
			// cancelled and throws the business error.
			if(!DeliveryStatusEnum.CANCELED.getStatus().equals(delivery.getDeliveryStatus())){
				logger.error("方法名称：reCreateDelivery，方法说明：重新生成发货单，异常说明：发货单状态为非取消时，不能生成发货单！，参数orderNo：{}", orderNo);
				throw new BizException("发货单状态为已取消时才能重新生成发货单");
			}
		}
		// The BO is filled with just the flow definition id, the flow definition name and the
		// order number before it goes to the flow action.
		CreateOrderDeliveryOrderBo createOrderDeliveryOrderBo = new CreateOrderDeliveryOrderBo();
		createOrderDeliveryOrderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(),
				orderCreateActionExtPt.getFlowDefName(), orderNo);
		orderFlowAction.createDeliveryOrder(createOrderDeliveryOrderBo);

		// Returned only after the flow action returns, and any exception it raises reaches the
		// caller.
		return RestResponse.VOID;
	}
}
