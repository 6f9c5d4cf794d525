package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.FreezeStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {

    private static Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private OrderDas orderDas;
    @Resource
    private OrderAddressDas orderAddressDas;
    @Resource
    private TradeItemDas tradeItemDas;
    @Resource
    private ITradeItemService tradeItemService;
    @Resource
    private IPayService payService;

    @Resource
    protected ICacheService cacheService;

    @Override
    public OrderCreateBo packOrderBaseDetailInfoForUpdate(OrderCreateBo baseInfoBo) {
        OrderReqDto orderReqDto = baseInfoBo.getOrderReqDto();
        String orderNo = orderReqDto.getOrderNo();
        if (StringUtils.isEmpty(orderNo)) {
            throw new BizException("订单号不能为空！");
        }
        // 以业务单号为基础，更新各个表
        OrderEo order = orderDas.findByOrderNo(orderNo);
        DtoHelper.dto2Eo(orderReqDto, order);

        applyDistributorMainTableFieldsFromOrderReq(orderReqDto, order);

        // Defaults apply only when the field is still empty after the request is copied, so stored
        // or requested values win.
        if (StringUtils.isEmpty(order.getFrozenStatus())) {
            order.setFrozenStatus(FreezeStatusEnum.DEFAULT.getCode());
        }
        if (StringUtils.isEmpty(order.getOrderStatus())) {
            order.setOrderStatus(OrderStatusEnum.INIT.getCode());
        }
        // Always overwritten, so a request without isSplit resets the order to NO instead of
        // keeping its stored value.
        if (orderReqDto.getIsSplit() != null) {
            order.setIsSplit(orderReqDto.getIsSplit());
        } else {
            order.setIsSplit(DefaultValue.NO);
        }

        if (order.getPlaceTime() == null) {
            order.setPlaceTime(new Date());
        }

        baseInfoBo.setOrderEo(order);

        // 商品更新/添加
        TradeItemEo tradeItemEo_query = TradeItemEo.newInstance();
        tradeItemEo_query.setTradeNo(orderNo);
        List<TradeItemEo> select = tradeItemDas.select(tradeItemEo_query);
        List<TradeItemReqDto> tradeItems = orderReqDto.getOrderItems();
        // With no items in the request the Bo's item list is left as it was;
        // saveOrderBaseDetailInfoForUpdate replaces all stored items with that list.
        if (CollectionUtils.isNotEmpty(tradeItems)) {
            List<TradeItemEo> tradeItemEos = tradeItems.stream().map(t -> {
                TradeItemEo tradeItemEo = null;
                // An incoming item matches a stored one by id or by item number, whichever hits
                // first; unmatched items become new rows with a fresh item number.
                Optional<TradeItemEo> first = select.stream().filter(o -> Objects.equals(o.getId(), t.getId()) ||
                        Objects.equals(o.getTradeItemNo(), t.getTradeItemNo())).findFirst();
                if (first.isPresent()) {
                    tradeItemEo = first.get();
                    DtoHelper.dto2Eo(t, tradeItemEo);
                } else {
                    tradeItemEo = EoUtil.dtoToEo(t, TradeItemEo.class);
                    tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(orderReqDto.getTradeNo()));
                    tradeItemEo.setTradeNo(orderReqDto.getTradeNo());
                    tradeItemEo.setUserId(orderReqDto.getUserId());
                }
                // Market price falls back to the item price only when none is stored or supplied.
                if (Objects.isNull(tradeItemEo.getItemMarketPrice())) {
                    tradeItemEo.setItemMarketPrice(t.getItemPrice());
                }
                checkNullParams(tradeItemEo);
                return tradeItemEo;
            }).collect(Collectors.toList());

            baseInfoBo.setTradeItemEoList(tradeItemEos);
        }

        // 地址更新/添加
        orderReqDto.getDeliveryAddress().setPickupType(orderReqDto.getPickupType());
        orderReqDto.getDeliveryAddress().setShippingType(orderReqDto.getShippingType());
        orderReqDto.getDeliveryAddress().setWarehouseSerial(orderReqDto.getWarehouseSerial());
        order.setDeliveryAddress(JSON.toJSONString(orderReqDto.getDeliveryAddress()));
        OrderAddressEo orderAddressEo_query = OrderAddressEo.newInstance();
        orderAddressEo_query.setOrderNo(orderNo);
        OrderAddressEo orderAddressEo = orderAddressDas.selectOne(orderAddressEo_query);
        if (orderAddressEo != null) {
            DtoHelper.dto2Eo(orderReqDto.getDeliveryAddress(), orderAddressEo);
        } else {
            orderAddressEo = EoUtil.dtoToEo(orderReqDto.getDeliveryAddress(), OrderAddressEo.class);
            // Delivery type is set only for a new address, and only when the shipping type maps to
            // a known ShippingTypeEnum.
            if (Objects.nonNull(orderReqDto.getShippingType())) {
                if (Objects.nonNull(ShippingTypeEnum.getByType(orderReqDto.getShippingType()))) {
                    orderAddressEo.setDeliveryType(ShippingTypeEnum.getByType(orderReqDto.getShippingType()).getCode());
                }
            }
            orderAddressEo.setOrderNo(order.getOrderNo());
            // Clears any id carried over from the request DTO.
            orderAddressEo.setId(null);
        }
        baseInfoBo.setOrderAddressEo(orderAddressEo);
        baseInfoBo.setOrderEo(order);

        return baseInfoBo;
    }

    @Override
    public void saveOrderBaseDetailInfoForUpdate(OrderCreateBo orderCreateBo) {
        orderDas.update(orderCreateBo.getOrderEo());
        cacheService.delCache("order_address" + orderCreateBo.getOrderEo().getOrderNo());
        orderAddressDas.update(orderCreateBo.getOrderAddressEo());
        cacheService.delCache("order_item_list_" + orderCreateBo.getOrderEo().getOrderNo());
        // create items //
        // 1. 清空已存在订单商品
        TradeItemEo tradeItemEo = TradeItemEo.newInstance();
        // Items are keyed by the order number as trade number, matching the lookup in
        // packOrderBaseDetailInfoForUpdate.
        tradeItemEo.setTradeNo(orderCreateBo.getOrderEo().getOrderNo());
        // Deleting every stored item first makes the insert below a full replacement rather than a
        // merge.
        tradeItemDas.delete(tradeItemEo);
        // 2. 保存订单商品
        // 自动调catalog查出类目名称
        tradeItemService.setCatalogNames(orderCreateBo.getTradeItemEoList());
        tradeItemDas.insertBatch(orderCreateBo.getTradeItemEoList());
    }

    private OrderServiceImpl aopProxy() {
        return ((OrderServiceImpl) AopContext.currentProxy());
    }

    @Override
    public void refundCancelOrder(OrderEo orderEo, CancelReqDto cancelReq) {

        List<PayRecordEo> payRecordEos = payService.getPayRecordSuccessByOrderNo(orderEo.getOrderNo());
        RefundEo refundEo = new RefundEo();
        // With no successful payment there is nothing to refund, and the method returns without
        // creating a refund record.
        if (CollectionUtils.isEmpty(payRecordEos)) {
            return;
        }

        // Only the first successful record is refunded; any further records are ignored.
        PayRecordEo payRecordEo = payRecordEos.get(0);
        // A non-empty parent pay number other than "0" means this payment belongs to a parent
        // record, and the refund is built from the parent, so amounts and pay number below are the
        // parent's. "0" counts as no parent.
        if (StringUtils.isNotEmpty(payRecordEo.getParentPayNo()) && !payRecordEo.getParentPayNo().equals("0")) {
            payRecordEo = payService.getPayRecordByTradeNo(payRecordEo.getParentPayNo());
        }

        refundEo.setPayMethod(payRecordEo.getPayMethod());

        Optional.ofNullable(payRecordEo).map(p -> {
            // Status is accepted if it equals the SUCCESS name, message or code, so records
            // written with any of the three forms pass.
            if (!p.getPayStatus().equals(PayStatusEnum.SUCCESS.getName()) &&
                    !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getMsg()) &&
                    !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getCode())
            ) {
                throw new BizException(TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getCode(),
                        TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getMsg());
            }
            return p;
        }).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(),
                TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
        //新增退款申请单
        refundEo.setRefundTime(new Date());
        refundEo.setRefundPaymentType("1");

        refundEo.setRefundNo(TradeUtil.generateTradeNo());
        // The refund number doubles as the trade number of the refund.
        refundEo.setTradeNo(refundEo.getRefundNo());
        refundEo.setPayNo(payRecordEo.getPayNo());
        refundEo.setInstanceId(payRecordEo.getInstanceId());
        refundEo.setTenantId(payRecordEo.getTenantId());

        refundEo.setCreateTime(new Date());
        refundEo.setRefundFreightAmount(orderEo.getFreightAmount());
        if (orderEo.getFreightAmount() != null) {
            // Total is the whole paid amount and freight is split out of it, e.g. paid 100,
            // freight 10 gives item 90, freight 10, total 100.
            refundEo.setRefundItemAmount(payRecordEo.getPayAmount().subtract(orderEo.getFreightAmount()));
        } else {
            refundEo.setRefundItemAmount(payRecordEo.getPayAmount());
        }
        refundEo.setRefundTotalAmount(payRecordEo.getPayAmount());
        refundEo.setDiscountRefundAmount(new BigDecimal(0));
        refundEo.setRefundType(RefundTypeEnum.REFUND_CANCEl.getName());
        refundEo.setFlowDefId(orderEo.getFlowDefId());
        //生成资金单
        PayRefundReqDto payRefundReqDto = new PayRefundReqDto();
        BeanUtils.copyProperties(refundEo, payRefundReqDto);
        // Set after copyProperties so the refund total, not any same-named copied field, is the
        // amount sent.
        payRefundReqDto.setAmount(refundEo.getRefundTotalAmount());
        payRefundReqDto.setExtlPaySerial(payRecordEo.getExtlPaySerial());
        payRefundReqDto.setUserId(payRecordEo.getUserId());
        try {
            logger.info("订单号{}发起退款请求", orderEo.getOrderNo());
            RefundResponse response = payService.createRefundOrder(payRefundReqDto);
            // A result code other than "0" is the only response treated as accepted; the
            // BizException raised here is caught below, so callers always see the generic message
            // and the gateway's code and text reach only the log.
            if (!"0".equals(response.getResultCode())) {
                logger.error("发起退款失败{}", JSON.toJSONString(response));
                throw new BizException(response.getResultCode(), response.getResultMsg());
            }
        } catch (Exception e) {
            logger.error("订单号{}发起退款失败", orderEo.getOrderNo(), e);
            throw new BizException("发起退款失败");
        }

        // Status is set only after the gateway accepted the refund. On any failure the exception
        // above skips the save and the class-level transaction rolls back.
        refundEo.setRefundStatus(RefundStatusEnum.SUCCESS.getName());

        payService.saveInitRefund(refundEo, orderEo);
    }

    @Override
    public void refundloseOrder(OrderEo orderEo, CancelReqDto closeReqDto) {

        List<PayRecordEo> payRecordEos = payService.getPayRecordSuccessByOrderNo(orderEo.getOrderNo());
        RefundEo refundEo = new RefundEo();
        if (CollectionUtils.isEmpty(payRecordEos)) {
            return;
        }
        PayRecordEo payRecordEo = payRecordEos.get(0);

        if (StringUtils.isNotEmpty(payRecordEo.getParentPayNo()) && !payRecordEo.getParentPayNo().equals("0")) {
            payRecordEo = payService.getPayRecordByTradeNo(payRecordEo.getParentPayNo());
        }

        refundEo.setPayMethod(payRecordEo.getPayMethod());

        Optional.ofNullable(payRecordEo).map(p -> {
            if (!p.getPayStatus().equals(PayStatusEnum.SUCCESS.getName()) &&
                    !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getMsg()) &&
                    !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getCode())
            ) {
                throw new BizException(TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getCode(),
                        TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getMsg());
            }
            return p;
        }).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(),
                TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
        //新增退款申请单
        refundEo.setRefundTime(new Date());
        refundEo.setRefundPaymentType("1");
        refundEo.setRefundNo(TradeUtil.generateTradeNo());
        refundEo.setTradeNo(refundEo.getRefundNo());
        refundEo.setPayNo(payRecordEo.getPayNo());
        refundEo.setInstanceId(payRecordEo.getInstanceId());
        refundEo.setTenantId(payRecordEo.getTenantId());
        refundEo.setCreateTime(new Date());
        refundEo.setRefundFreightAmount(orderEo.getFreightAmount());
        if (orderEo.getFreightAmount() != null) {
            refundEo.setRefundItemAmount(payRecordEo.getPayAmount().subtract(orderEo.getFreightAmount()));
        } else {
            refundEo.setRefundItemAmount(payRecordEo.getPayAmount());
        }
        refundEo.setRefundTotalAmount(payRecordEo.getPayAmount());
        refundEo.setDiscountRefundAmount(new BigDecimal(0));
        refundEo.setRefundType(RefundTypeEnum.REFUND_CANCEl.getName());
        refundEo.setFlowDefId(orderEo.getFlowDefId());
        //生成资金单
        PayRefundReqDto payRefundReqDto = new PayRefundReqDto();
        BeanUtils.copyProperties(refundEo, payRefundReqDto);
        payRefundReqDto.setAmount(refundEo.getRefundTotalAmount());
        payRefundReqDto.setExtlPaySerial(payRecordEo.getExtlPaySerial());
        payRefundReqDto.setUserId(payRecordEo.getUserId());
        try {
            logger.info("订单号{}发起退款请求", orderEo.getOrderNo());
            RefundResponse response = payService.createRefundOrder(payRefundReqDto);
            if (!"0".equals(response.getResultCode())) {
                logger.error("发起退款失败{}", JSON.toJSONString(response));
                throw new BizException(response.getResultCode(), response.getResultMsg());
            }
        } catch (Exception e) {
            logger.error("订单号{}发起退款失败", orderEo.getOrderNo(), e);
            throw new BizException("发起退款失败");
        }

        refundEo.setRefundStatus(RefundStatusEnum.SUCCESS.getName());
        payService.saveInitRefund(refundEo, orderEo);
    }

    @Override
    public List<OrderEo> addSynOrder(List<TradeReqDto> tradeReqDtoList) {
        List<OrderEo> orderEos = new ArrayList<>();
        for (TradeReqDto tradeReqDto : tradeReqDtoList) {
            orderEos.addAll(handleSyncOrder(tradeReqDto));
        }
        // Delivery messages go out in one call, only after every request in the list has been
        // handled.
        sendDeliveryMsg(orderEos);
        return orderEos;
    }
}
