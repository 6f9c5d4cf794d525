/*
 * Creates and updates orders by running a fixed chain of steps, most of them handed to the
 * order-create extension point and two of them to the order service. For creation, extension
 * fields are first converted into the extension's DTO class, then validation and stock deduction
 * run unless the submit type is "1", and then packing, amount calculation, splitting, saving and
 * post-processing follow. The update path reuses the conversion and validation but calls the
 * update variants of packing and saving. It skips stock, amounts, splitting and post-processing.
 * Every step takes the business object returned by the step before it.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.point.IPointCashOutApi;
import com.brasanor.yundt.cube.biz.member.api.point.query.IPointsAccountQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@ActionNodeComponent
public class CreateOrderFlowAction {

    private static Logger logger = LoggerFactory.getLogger(CreateOrderFlowAction.class);

    /**
     * Supplies the DTO class for field conversion and performs every business step here except
     * base-detail packing and saving, which go through orderService.
     */
    @CubeResource
    IOrderCreateActionExtPt orderCreateActionExtPt;

    @Resource
    private IOrderService orderService;

    @Autowired
    private IPointCashOutApi pointCashOutApi;
    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;
    @Autowired
    private IPointsAccountQueryApi pointsAccountQueryApi;


    @Transactional
    @ActionNode(entity = OrderEo.class, name = "下单")
    public OrderCreateBo createOrder(OrderCreateBo orderCreateBo) {

        OrderReqDto orderReq = orderCreateBo.getOrderReqDto();
        // The converted DTO is stored back into the business object so that later extension calls
        // reading it from the business object see the converted fields, not the raw request.
        orderReq = EoUtil.transformExtFieldsToDto(orderReq, this.orderCreateActionExtPt.getDtoClass());
        orderCreateBo.setOrderReqDto(orderReq);
        //非提交单-减库存
        if (!Objects.equals("1", orderReq.getSubmitType())) {
            //校验
            orderReq = this.validate(orderReq);
            //非提交单-减库存
            orderCreateBo = subOrderStock(orderCreateBo, orderReq);
        }
        // Packing and everything after it runs for every submit type, including "1", which skips
        // validation and stock deduction.
        logger.info("请求packBo参数：{}",JSONObject.toJSON(orderCreateBo));
        // The order is fixed: pack, then compute amounts and split, then save, then post-process,
        // each step getting the business object returned by the one before.
        orderCreateBo = this.packBo(orderCreateBo, orderReq);
        orderCreateBo = this.preCompute(orderCreateBo, orderReq);
        orderCreateBo = this.save(orderCreateBo, orderReq);
        return this.postProcessor(orderCreateBo, orderReq);
    }

    public void checkAndRollBackErrorOrder(OrderCreateBo orderCreateBo) {

        // Rollback is delegated with the business object's own DTO; nothing in this class calls
        // this method.
        this.orderCreateActionExtPt.rollBackOrder(orderCreateBo, orderCreateBo.getOrderReqDto());
    }

    private OrderCreateBo subOrderStock(OrderCreateBo orderBo, OrderReqDto orderReq) {

        orderBo = this.orderCreateActionExtPt.subOrderStock(orderBo, orderReq);

        return orderBo;
    }



    @ActionNode(entity = OrderEo.class, name = "是否提交订单")
    public String isSubmitOrder(OrderCreateBo orderBo) {
        // Returns "FALSE" only when the submit type is exactly "1"; a null or any other value
        // gives "TRUE". The string is returned as the node's result.
        if (orderBo.getOrderReqDto().getSubmitType() != null && orderBo.getOrderReqDto().getSubmitType().equals("1")) {
            return "FALSE";
        }
        return "TRUE";
    }

    @ActionNode(entity = OrderEo.class, name = "提交订单")
    public OrderCreateBo submitOrder(OrderCreateBo orderBo) {

        // Passes the business object through unchanged.
        return orderBo;
    }

    public OrderCreateBo updateOrder(OrderCreateBo orderBo) {

        // Same conversion and validation as createOrder, but with no stock deduction, amount
        // calculation, splitting or post-processing.
        OrderReqDto orderReq = orderBo.getOrderReqDto();
        orderReq = EoUtil.transformExtFieldsToDto(orderReq, this.orderCreateActionExtPt.getDtoClass());
        orderBo.setOrderReqDto(orderReq);
        orderReq = this.validate(orderReq);
        OrderCreateBo orderCreateBo = this.packBo_update(orderBo, orderReq);
        orderCreateBo = this.save_update(orderCreateBo, orderReq);

        return orderCreateBo;
    }

    private OrderReqDto validate(OrderReqDto orderReq) {

        return this.orderCreateActionExtPt.validate(orderReq);
    }

    private OrderCreateBo packBo(OrderCreateBo orderCreateBo, OrderReqDto orderReq) {

        // The order service fills in base order details first, so the extension's packBo receives
        // a business object that already holds them.
        orderCreateBo = this.orderService.packOrderBaseDetailInfo(orderCreateBo);
        logger.info("请求packOrderBaseDetailInfo参数：{}",JSONObject.toJSON(orderCreateBo));
        orderCreateBo = this.orderCreateActionExtPt.packBo(orderCreateBo, orderReq);
        return orderCreateBo;
    }

    private OrderCreateBo preCompute(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // calcAmount runs before splitOrder, and splitOrder receives the business object that
        // calcAmount returned.
        orderBo = this.orderCreateActionExtPt.calcAmount(orderBo, orderReq);

        orderBo = this.orderCreateActionExtPt.splitOrder(orderBo, orderReq);

        return orderBo;
    }

    @Transactional
    public OrderCreateBo save(OrderCreateBo orderBo, OrderReqDto orderReq) {

        // Base details are written by the order service before preJoinActivity and the extension
        // save run. Its return value is not used.
        this.orderService.saveOrderBaseDetailInfo(orderBo);

        orderBo = this.orderCreateActionExtPt.preJoinActivity(orderBo, orderReq);
        orderBo = this.orderCreateActionExtPt.save(orderBo, orderReq);

        return orderBo;
    }

    private OrderCreateBo postProcessor(OrderCreateBo orderBo, OrderReqDto orderReq) {

        return this.orderCreateActionExtPt.postProcessor(orderBo, orderReq);
    }

    private OrderCreateBo packBo_update(OrderCreateBo orderCreateBo, OrderReqDto orderReq) {

        // Mirrors packBo, but uses the update variants of both the service call and the extension
        // call.
        orderCreateBo = this.orderService.packOrderBaseDetailInfoForUpdate(orderCreateBo);
        orderCreateBo = this.orderCreateActionExtPt.packBo_update(orderCreateBo, orderReq);

        return orderCreateBo;
    }

    @Transactional
    public OrderCreateBo save_update(OrderCreateBo orderBo, OrderReqDto orderReq) {

        this.orderService.saveOrderBaseDetailInfoForUpdate(orderBo);
        orderBo = this.orderCreateActionExtPt.save_update(orderBo, orderReq);

        return orderBo;
    }

}
