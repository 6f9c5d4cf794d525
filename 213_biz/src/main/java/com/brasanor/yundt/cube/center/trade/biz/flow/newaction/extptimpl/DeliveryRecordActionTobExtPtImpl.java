/*
 * Adds B-side behavior to the delivery recording flow. packBo copies shipping time and remark from
 * the B-side request onto the delivery record, and save adds nothing. postProcessor looks up the
 * delivery by its number and writes an operation log against the owning order, with the operator
 * taken from the request context.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryStoreTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IDeliveryRecordActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryStoreBo;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：B端发货扩展
 * </pre>
 */
@Service
@CubeExtImpl(name = "B端发货扩展", descr = "B端发货扩展")
public class DeliveryRecordActionTobExtPtImpl implements IDeliveryRecordActionExtPt {

    /**
     * Supplies the user name recorded as operator in the log entry.
     */
    @Resource
    private IContext context;

    @Resource
    private IOptLogService optLogService;

    @Resource
    private IOrderDeliveryService orderDeliveryService;

    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_DELIVERY_TOB.getFlowId();
    }

    @Override
    public String getFlowDefName() {
        return BaseFlowDef.BASE_DELIVERY_TOB.getFlowName();
    }

    /**
     * Reports the B-side request type, the type packBo casts the incoming request to.
     */
    @Override
    public Class getDtoClass() {
        return DeliveryStoreTobReqDto.class;
    }

    @Override
    public DeliveryStoreBo validate(DeliveryStoreBo deliveryStoreBo) {
        return deliveryStoreBo;
    }

    @Override
    public DeliveryStoreBo packBo(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto) {
        // The cast through Object compiles across the two request types; at run time it throws
        // ClassCastException unless the request really is a DeliveryStoreTobReqDto.
        DeliveryStoreTobReqDto deliveryStoreTobReqDto = (DeliveryStoreTobReqDto)(Object)deliveryStoreReqDto;
        deliveryStoreBo.getOrderDeliveryEo().setShippingTime(deliveryStoreTobReqDto.getShippingTime());
        deliveryStoreBo.getOrderDeliveryEo().setRemark(deliveryStoreTobReqDto.getRemark());
        return deliveryStoreBo;
    }

    @Override
    public DeliveryStoreBo save(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto) {
        return deliveryStoreBo;
    }

    @Override
    public DeliveryStoreBo postProcessor(DeliveryStoreBo deliveryStoreBo, DeliveryStoreReqDto deliveryStoreReqDto) {
        // The delivery number is resolved to its delivery record so the log is filed under the
        // order number rather than the delivery number.
        OrderDeliveryRespDto orderDeliveryRespDto = orderDeliveryService.queryOrderByDeliveryNo(deliveryStoreReqDto.getDeliveryNo());
        saveOptLog(orderDeliveryRespDto.getOrderNo(), deliveryStoreReqDto.getDeliveryNo());
        return deliveryStoreBo;
    }

    /**
     * 保存操作日志
     * @param bizNo 业务单号
     * @param deliveryNo 发货单号
     */
    private void saveOptLog(String bizNo, String deliveryNo) {
        // The entry is typed as an order-business delivery dispatch, stamped with the current
        // time, and its description embeds the delivery number.
        OptLogEo optLogEo = new OptLogEo();
        optLogEo.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogEo.setBizNo(bizNo);
        optLogEo.setOptType(OptTypeEnum.DELIVERY_ORDER_DELIVER.getType());
        optLogEo.setOptTime(new Date());
        optLogEo.setOptPerson(context.userName());
        optLogEo.setDescription(String.format("【发货单待收货】发货单号：%s已发货，请留意收货，可到订单列表查看发货清单哦。", deliveryNo));
        optLogService.addBoOptLog(optLogEo);
    }
}
