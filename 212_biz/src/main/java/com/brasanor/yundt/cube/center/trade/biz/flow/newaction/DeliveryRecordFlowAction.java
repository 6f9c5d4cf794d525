/*
 * Records that a delivery has shipped and works out whether the delivery and its order are fully
 * shipped. deliverGoods converts extension fields, validates, stamps shipping and print data onto
 * the delivery entity, saves, post-processes and marks the result successful. deliverNotifyOrder
 * builds an event that carries only the order number. The two check methods set "TRUE"/"FALSE"
 * string flags. For pickup deliveries, checkOrderDeliverFinished copies the flag that
 * checkDeliverFinished set, so it must run after it on the same business object. For other
 * shipping types, it queries every delivery linked to the same order.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.DeliveryOrderDelivedEvent;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IDeliveryRecordActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryStoreBo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@ActionNodeComponent
@Service("deliveryRecordFlowAction")
public class DeliveryRecordFlowAction {

    private static Logger logger = LoggerFactory.getLogger(DeliveryRecordFlowAction.class);

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    /**
     * Extension point that supplies the DTO class and does the validate, pack, save and
     * post-process steps.
     */
    @CubeResource
    private IDeliveryRecordActionExtPt deliveryRecordActionExtPt;

    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @ActionNode(entity = OrderDeliveryEo.class, name = "发货")
    @Transactional(rollbackFor = Exception.class)
    public DeliveryStoreBo deliverGoods(DeliveryStoreBo deliveryStoreBo) {
        //Ext-Point
        DeliveryStoreReqDto deliveryStoreReqDto = deliveryStoreBo.getDeliveryStoreReqDto();
        deliveryStoreReqDto = EoUtil.transformExtFieldsToDto(deliveryStoreReqDto,this.deliveryRecordActionExtPt.getDtoClass());
        deliveryStoreBo.setDeliveryStoreReqDto(deliveryStoreReqDto);
        // The business object returned by validation replaces the one passed in. Packing and
        // saving use the converted request DTO held in the local variable.
        deliveryStoreBo = this.validate(deliveryStoreBo);
        //ext-Point
        deliveryStoreBo = this.packBo(deliveryStoreBo, deliveryStoreReqDto);
        deliveryStoreBo = this.save(deliveryStoreBo, deliveryStoreReqDto);
        //ext-Point
        return this.postProcessor(deliveryStoreBo, deliveryStoreReqDto);
    }

    @ActionNode(entity = OrderDeliveryEo.class, name = "已发货通知订单")
    @Transactional(rollbackFor = Exception.class)
    public DeliveryOrderDelivedEvent deliverNotifyOrder(DeliveryStoreBo deliveryStoreBo){
        // Builds the event from the business object's order number alone and reads or writes
        // nothing else.
        DeliveryOrderDelivedEvent deliveryOrderDelivedEvent = new DeliveryOrderDelivedEvent();
        deliveryOrderDelivedEvent.setOrderNo(deliveryStoreBo.getOrderNo());
        return deliveryOrderDelivedEvent;
    }

    private DeliveryStoreBo postProcessor(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto) {

        this.deliveryRecordActionExtPt.postProcessor(deliveryStoreBo, deliveryStoreReqDto);
        // The success flag is set only after the extension's post-processing returns without
        // throwing.
        deliveryStoreBo.setSuccFlag(true);

        return deliveryStoreBo;
    }

    private DeliveryStoreBo save(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto) {

        // The delivery entity is written directly here only when ifNoUseFlow is true; in either
        // case the extension's save runs afterwards.
        if (deliveryStoreBo.ifNoUseFlow()) {
            this.orderDeliveryDas.updateSelective(deliveryStoreBo.getOrderDeliveryEo());
        }

        return this.deliveryRecordActionExtPt.save(deliveryStoreBo, deliveryStoreReqDto);
    }

    private DeliveryStoreBo packBo(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto) {
        // Keeps the delivery status the entity had on entry, before this method changes any other
        // field.
        deliveryStoreBo.setPreStatus(deliveryStoreBo.getOrderDeliveryEo().getDeliveryStatus());
        //专用的文件打印数据更新
        OrderDeliveryEo orderDeliveryEo = deliveryStoreBo.getOrderDeliveryEo();
        orderDeliveryEo.setId(orderDeliveryEo.getId());
        orderDeliveryEo.setFlowDefId(orderDeliveryEo.getFlowDefId());
        // Print data, carrier and tracking code come from the request, and the delivery time is
        // the current moment.
        orderDeliveryEo.setPrintData(deliveryStoreReqDto.getPrintData());
        orderDeliveryEo.setShippingCompanyCode(deliveryStoreReqDto.getShippingCompanyCode());
        orderDeliveryEo.setShippingCompany(deliveryStoreReqDto.getShippingCompany());
        orderDeliveryEo.setExpressCode(deliveryStoreReqDto.getExpressCode());
        orderDeliveryEo.setDeliveryTime(new Date());
        // Clears all cancel fields so that a record that was cancelled earlier carries no cancel
        // details once it is shipped.
        orderDeliveryEo.setCancelType(null);
        orderDeliveryEo.setCancelTime(null);
        orderDeliveryEo.setCancelDesc(null);

        return this.deliveryRecordActionExtPt.packBo(deliveryStoreBo, deliveryStoreReqDto);
    }

    private DeliveryStoreBo validate(DeliveryStoreBo deliveryStoreBo) {

        return this.deliveryRecordActionExtPt.validate(deliveryStoreBo);
    }


    public DeliveryStoreBo checkDeliverFinished(DeliveryStoreBo deliveryStoreBo) {
        // A non-pickup delivery counts as finished at once. For pickup, the sum of item counts is
        // compared with the sum of delivered counts: items 3 and 2 (total 5) with delivered 2 and
        // 3 gives "TRUE", delivered 2 and 2 gives "FALSE", and an empty item list gives 0 = 0, so
        // "TRUE".
        if (!ShippingTypeEnum.PICKUP.getType().equals(deliveryStoreBo.getOrderDeliveryEo().getShippingType())) {
            deliveryStoreBo.setIfFinish("TRUE");
        } else {
            Integer totalItemNum = deliveryStoreBo.getDeliveryItemEos().stream().collect(Collectors.summingInt(StdDeliveryItemEo::getItemNum));
            Integer deliveredNum = deliveryStoreBo.getDeliveryItemEos().stream().collect(Collectors.summingInt(DeliveryItemEo::getDeliveredNum));
            String ifFinish = totalItemNum.equals(deliveredNum) ? "TRUE" : "FALSE";
            deliveryStoreBo.setIfFinish(ifFinish);
        }
        return deliveryStoreBo;
    }


    public DeliveryStoreBo checkOrderDeliverFinished(DeliveryStoreBo deliveryStoreBo) {

        // For pickup, the order flag is copied from ifFinish, so checkDeliverFinished must have
        // run first on this business object.
        if (ShippingTypeEnum.PICKUP.getType().equals(deliveryStoreBo.getOrderDeliveryEo().getShippingType())) {
            deliveryStoreBo.setOrderFinish(deliveryStoreBo.getIfFinish());
        } else {
            //查询发货单对用的订单号
            RefDeliveryOrderEo refDeliveryOrderEo = RefDeliveryOrderEo.newInstance();
            refDeliveryOrderEo.setDeliveryNo(deliveryStoreBo.getOrderDeliveryEo().getDeliveryNo());
            // Looks up the delivery-to-order links by this delivery's number; finding none throws
            // BizException.
            List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(refDeliveryOrderEo);
            if (CollectionUtils.isEmpty(refDeliveryOrders)) {
                logger.error("找不发货单订单关联信息,deliveryNo:{}", refDeliveryOrderEo.getDeliveryNo());
                throw new BizException("找不发货单订单关联信息");
            }
            // Only the first link's order number is used.
            String orderNo = refDeliveryOrders.get(0).getOrderNo();
            //再通过orderNo 去查关联的 所有发货单
            RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
            refDeliveryOrderSelect.setOrderNo(orderNo);
            // Loads every link for that order, the current delivery's link included, to collect
            // all of the order's delivery numbers.
            List<RefDeliveryOrderEo> refDeliveryOrderEos = refDeliveryOrderDas.select(refDeliveryOrderSelect);
            List<String> deliveryNos = refDeliveryOrderEos.stream().map(StdRefDeliveryOrderEo::getDeliveryNo).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(deliveryNos)) {
                logger.error("找不发货单订单关联信息,orderNo:{}", orderNo);
                throw new BizException("找不发货单订单关联信息");
            }
            OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // One IN filter fetches all of the order's deliveries in a single query.
            sqlFilters.add(SqlFilter.in("deliveryNo", deliveryNos));
            orderDeliverySelect.setSqlFilters(sqlFilters);
            List<OrderDeliveryEo> orderDeliverys = orderDeliveryDas.select(orderDeliverySelect);
            if (CollectionUtils.isEmpty(orderDeliverys)) {
                logger.error("找不发货单信息,orderNo:{}", orderNo);
                throw new BizException("找不发货单信息");
            }

            for (OrderDeliveryEo orderDeliveryEo : orderDeliverys) {
                // A delivery is skipped when its parent delivery number is "0" or its status is
                // delivered. Any other delivery means the order is not fully shipped.
                if (StringUtils.isNotEmpty(orderDeliveryEo.getParentDeliveryNo()) && "0".equals(orderDeliveryEo.getParentDeliveryNo()) || DeliveryStatusEnum.DELIVERED.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
                    continue;
                } else {
                    logger.info("订单：{}对应的发货单：{}状态为非已发货状态，标记订单为部分发货状态：{}", orderNo, orderDeliveryEo.getDeliveryNo(), "PARTIALSHIPMENT");
                    // Returns at the first delivery found still pending. For example, with
                    // delivery A delivered and delivery B still pending, the result is "FALSE".
                    deliveryStoreBo.setOrderFinish("FALSE");
                    return deliveryStoreBo;
                }
            }

            // Reached only when every loaded delivery was skipped by the check above.
            deliveryStoreBo.setOrderFinish("TRUE");
        }
        return deliveryStoreBo;
    }


}
