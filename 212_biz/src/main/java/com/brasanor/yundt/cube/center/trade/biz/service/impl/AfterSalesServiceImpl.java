/*
 * Handles after-sales work for the trade center: it creates and updates exchange, return and
 * audit-record rows, answers paged and detail queries over returns, computes refundable money and
 * points, imports after-sales orders pushed from external channels, and cancels them. Queries fill
 * an entity that acts as a filter, add SqlFilter conditions, run them through the data-access
 * objects, and then enrich the DTOs with item, apply-item, refund and audit rows fetched in bulk
 * by return number. The import path finds the original order, maps each channel item to exactly
 * one platform item, and then inserts the return, audit record, refund, link and item rows inside
 * one transaction. Status changes either pass a forward-only enum code check or go through the
 * TradeEngine flow helpers, which share the flow definition id held by TradeEngineUtil.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemRelationComparisonQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.AuditRecordStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliverStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeviceType;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShopTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.ReturnStatusToBEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSettingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AfterSalesItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemExtensionConvertDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AuditRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderProofRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnBundleItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.ReturnOrderStatusCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.vo.OrderDeliverMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.mq.OrderAfterSalesProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.PerformanceProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.ReturnItemMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.ReturnMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IApplyReturnItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderProofService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.dto.BizItemDetailRespDto;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.biz.util.ResponseUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.ApplyReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.AuditRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ExchangeDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ProblemOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefReturnRefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefTradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnOmniDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ApplyReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExchangeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ProblemOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefReturnRefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefTradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnOmniEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefReturnRefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefundDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngine;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngineUtil;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSaleCancelReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSalesBeanReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSalesReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.ReturnItemReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.response.AfterSaleCancelRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton implementing IAfterSalesService. Apart from the static logger, its fields are
 * injected collaborators only, so each call works from its arguments and the database.
 */
@Service
public class AfterSalesServiceImpl implements IAfterSalesService {

     private static Logger logger = LoggerFactory.getLogger(AfterSalesServiceImpl.class);

    @Autowired
    ExchangeDas exchangeDas;

    @Autowired
    ReturnDas returnDas;

    @Autowired
    AuditRecordDas auditRecordDas;

    @Autowired
    RefTradeItemDas refTradeItemDas;

    @Autowired
    TradeItemDas tradeItemDas;

    @Autowired
    ITradeItemService tradeItemService;

    @Resource
    IOrderService orderService;

    @Autowired
    IOrderProofService orderProofService;

    @Resource
    private OrderDas orderDas;

    @Autowired
    private ReturnOmniDas returnOmniDas;

    @Autowired
    private RefundDas refundDas;

    @Autowired
    private ReturnItemDas returnItemDas;

    @Autowired
    private ApplyReturnItemDas applyReturnItemDas;

    @Autowired
    private RefReturnRefundDas refReturnRefundDas;

    /**
     * Gets a performance message when an imported after-sales order comes from the DRP device
     * channel.
     */
    @Resource
    private PerformanceProducer performanceProducer;


    /**
     * Source of the tenant-level ORDER_SETTING dictionary group, read at the start of each import
     * to decide the new return's starting status.
     */
    @Resource
    private IDictQueryApi dictQueryApi;
    @Autowired
    private IShopQueryApi shopQueryApi;

    /**
     * Publishes the return summary built by syncAfterSalesOrder, passing the order's shop type
     * along with it.
     */
    @Autowired
    private OrderAfterSalesProducer orderAfterSalesProducer;

    @Autowired
    private ProblemOrderDas problemOrderDas;

    /**
     * Maps a channel item code and SKU code to platform items; the import accepts a returned line
     * only when exactly one match comes back.
     */
    @Autowired
    private IItemRelationComparisonQueryApi itemRelationComparisonQueryApi;

    @Resource
    private RefundDetailDas refundDetailDas;

    /**
     * Loads apply-return items for the detail view, with their related trade items.
     */
    @Resource
    private IApplyReturnItemService applyReturnItemService;
    /**
     * 保存换货单初始化数据
     *
     * @param exchangeEo
     * @return
     */
    @Override
    public ExchangeEo saveInitExchange(ExchangeEo exchangeEo) {
        // The status is forced to INIT before the insert and overwrites anything the caller set;
        // the object passed in is returned.
        exchangeEo.setExchangeStatus(ExchangeStatusEnum.INIT.getName());
        exchangeDas.insert(exchangeEo);
        return exchangeEo;
    }

    @Override
    public void modifyReturn(String tradeNo, ReturnModReqDto order) {
        // Only bizStatus and bizType are set on the update template. The rows are chosen by the
        // trade number and tenant id carried inside the request DTO.
        ReturnEo returnEo = new ReturnEo();
        returnEo.setBizStatus(order.getBizStatus());
        returnEo.setBizType(order.getBizType());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("trade_no",order.getTradeNo()));
        sqlFilters.add(SqlFilter.eq("tenant_id",order.getTenantId()));
        returnEo.setSqlFilters(sqlFilters);
        returnDas.updateSelectiveSqlFilter(returnEo);
    }

    @Override
    public void updateIsRefund(String returnNo, Integer isRefund) {
        // Lists every item of the return, then updates each one by id, one at a time. A return
        // with no items returns early and nothing is written.
        ReturnItemEo returnItemEo=new ReturnItemEo();
        returnItemEo.setReturnNo(returnNo);
       List<ReturnItemEo> returnItemEoList= returnItemDas.select(returnItemEo);
        if(CollectionUtils.isEmpty(returnItemEoList)){
            return;
        }
        for(ReturnItemEo eo : returnItemEoList){
            ReturnItemEo returnItem=new ReturnItemEo();
            returnItem.setId(eo.getId());
            returnItem.setIsRefund(isRefund);
            returnItemDas.updateSelective(returnItem);
        }
    }

    @Override
    public ExchangeEo modifyExchangeStatus(String tradeNo, String status) {
        // Status may only move forward or stay the same: the requested status's enum code must not
        // be below the stored one. Example: stored code 3 and requested code 2 throws
        // EXCHANGE_STATUS_ERROR, while requested 3 or 4 is written. An unknown trade number throws
        // EXCHANGE_NOT_EXIST.
        return Optional.ofNullable(exchangeDas.selectByTradeNo(tradeNo)).map(exchangeEo -> {
                if(ExchangeStatusEnum.getByName(status).getCode() < ExchangeStatusEnum.getByName(exchangeEo.getExchangeStatus()).getCode()){
                    throw new BizException(TradeExceptionCode.EXCHANGE_STATUS_ERROR.getCode(), TradeExceptionCode.EXCHANGE_STATUS_ERROR.getMsg());
                }
                exchangeEo.setExchangeStatus(status);
                exchangeDas.updateSelective(exchangeEo);
                return exchangeEo;
        }).orElseThrow(() -> new BizException(TradeExceptionCode.EXCHANGE_NOT_EXIST.getCode(), TradeExceptionCode.EXCHANGE_NOT_EXIST.getMsg()));
    }

    @Override
    public ReturnReqDto initParam(ReturnReqDto returnReqDto) {
        // Turns a list of redemption codes into after-sales item lines. The request must carry
        // codes, and the order must have proofs returned by the service for arguments 1 and 2;
        // otherwise Assert fails with the given message.
        Assert.isTrue(CollectionUtils.isNotEmpty(returnReqDto.getOrderProofReturnList()),"核销码退款列表不能为空");
        List<OrderProofRespDto> listByOrderNoAndStatus = orderProofService.findListByOrderNoAndStatusAndReturnType(returnReqDto.getOrderTradeNo(),1,2);
        Assert.isTrue(CollectionUtils.isNotEmpty(listByOrderNoAndStatus),"没有符合满足退款条件的虚拟商品");
        // The return type must be present and must name a ReturnTypeEnum value, otherwise
        // RETURN_TYPE_ERROR is thrown.
        if (StringUtils.isEmpty(returnReqDto.getReturnType()) || ReturnTypeEnum.getByName(returnReqDto.getReturnType()) == null){
            throw new BizException(TradeExceptionCode.RETURN_TYPE_ERROR.getCode(), TradeExceptionCode.RETURN_TYPE_ERROR.getMsg());
        }
        // Eligible proofs are grouped by code so that each requested code resolves with one map
        // lookup.
        Map<String,List<OrderProofRespDto>> codeMap = listByOrderNoAndStatus.stream().collect(Collectors.groupingBy(OrderProofRespDto::getCode));
        //是否匹配核销码

        List<OrderProofRespDto> filterOrderProofReturnList = new ArrayList<>();
        // Each requested code must match an eligible proof. The first match's id is written back
        // onto the request entry and that proof is kept. A code repeated in the request resolves
        // to the same proof again and is counted twice below.
        for (OrderProofReturnReqDto orderProofReturnReqDto : returnReqDto.getOrderProofReturnList()) {
            List<OrderProofRespDto> orderProofRespDtoList = codeMap.get(orderProofReturnReqDto.getCode());
            Assert.isTrue(CollectionUtils.isNotEmpty(orderProofRespDtoList),"核销码不正确(不存在或者状态不对)");
            orderProofReturnReqDto.setId(orderProofRespDtoList.get(0).getId());
            filterOrderProofReturnList.add(orderProofRespDtoList.get(0));
        }
        // Proofs are regrouped by target serial, which becomes the trade item number, giving one
        // line per trade item with itemNum equal to its number of codes. Example: codes A and B on
        // item T1 and code C on T2 give T1 with 2 and T2 with 1.
        Map<String,List<OrderProofRespDto>> returnItemNoMap = filterOrderProofReturnList.stream().collect(Collectors.groupingBy(OrderProofRespDto::getTargetSerial));
        List<AfterSalesItemReqDto> afterSalesItemReqDtos = new ArrayList<>();
        for (List<OrderProofRespDto> orderProofRespDtoList : returnItemNoMap.values()) {
            String tradeItemNo = orderProofRespDtoList.get(0).getTargetSerial();
            AfterSalesItemReqDto afterSalesItemReqDto = new AfterSalesItemReqDto();
            afterSalesItemReqDto.setItemNum(orderProofRespDtoList.size());
            afterSalesItemReqDto.setTradeItemNo(tradeItemNo);
            afterSalesItemReqDto.setInstanceId(returnReqDto.getInstanceId());
            afterSalesItemReqDto.setTenantId(returnReqDto.getTenantId());
            afterSalesItemReqDtos.add(afterSalesItemReqDto);
        }
        // The built lines replace any afterSalesItems already on the request, and the same request
        // object is returned.
        returnReqDto.setAfterSalesItems(afterSalesItemReqDtos);
        return returnReqDto;
    }

    /**
     * 修改换货单
     *
     * @param tradeNo
     * @param exchangeEo
     */
    @Override
    public void modifyExchange(String tradeNo, ExchangeEo exchangeEo) {
        // The filter is on trade_no only; the caller's entity supplies the columns to write.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
        exchangeEo.setSqlFilters(sqlFilters);
        exchangeDas.updateSelectiveSqlFilter(exchangeEo);
    }

    /**
     * 保存退货单初始化数据
     *
     * @param returnEo
     * @return
     */
    @Override
    public ReturnEo saveInitReturn(ReturnEo returnEo) {
        // INIT is forced as the starting status before the insert, whatever status the caller set.
        returnEo.setReturnStatus(ReturnStatusEnum.INIT.getName());
        returnDas.insert(returnEo);
        return returnEo;
    }

    /**
     * 根据退款单号获取退款详情
     *
     * @param returnNo 退款单号
     * @return ReturnEo
     */
    @Override
    public ReturnEo getByTradeNo(String returnNo) {
        // The given number is matched against the trade number through selectByTradeNo.
        return returnDas.selectByTradeNo(returnNo);
    }

    /**
     * 流程编排保存退货单初始化数据
     *
     * @param returnEo      退货单对象
     * @param curActionNode 当前操作节点
     * @param result        操作当前节点处理结果
     * @return ReturnEo
     */
    @Override
    public ReturnEo saveInitReturn4Flow(ReturnEo returnEo, String curActionNode, String result) {
        // Stamps the flow definition id currently held by TradeEngineUtil onto the return, lets
        // TradeEngine set the status for this node and result, then inserts.
        Long flowId = TradeEngineUtil.getFLowDefId();
        returnEo.setFlowDefId(flowId);
        TradeEngine.setFlowStatus(returnEo, result, curActionNode);
        returnDas.insert(returnEo);
        return returnEo;
    }

    /**
     * 退货单状态更新
     *
     * @param tradeNo
     * @param status
     * @return
     */
    @Override
    public ReturnEo modifyReturnStatus(String tradeNo, String status) {
        // Same forward-only rule as exchanges: the requested ReturnStatusEnum code must be at
        // least the stored one, otherwise RETURN_STATUS_ERROR. An unknown return gives
        // RETURN_NOT_EXIST.
        return Optional.ofNullable(returnDas.selectByTradeNo(tradeNo)).map(returnEo -> {
            if(ReturnStatusEnum.getByName(status).getCode() < ReturnStatusEnum.getByName(returnEo.getReturnStatus()).getCode()){
                throw new BizException(TradeExceptionCode.RETURN_STATUS_ERROR.getCode(), TradeExceptionCode.RETURN_STATUS_ERROR.getMsg());
            }
            returnEo.setReturnStatus(status);
            returnDas.updateSelective(returnEo);
            return returnEo;
        }).orElseThrow(() -> new BizException(TradeExceptionCode.RETURN_NOT_EXIST.getCode(), TradeExceptionCode.RETURN_NOT_EXIST.getMsg()));
    }

    /**
     * 流程编排环境，退货单状态更新
     *
     * @param returnNo      退款单号
     * @param curActionNode 当前操作节点
     * @param bizResult     操作当前节点处理结果
     * @return ReturnEo
     */
    @Override
    public ReturnEo modifyReturnStatus4Flow(String returnNo,String curActionNode, String bizResult) {
        // A blank return number is rejected before any lookup.
        if(StringUtils.isEmpty(returnNo)) {
            throw new BizException("退款单号不能为空");
        }
        return Optional.ofNullable(returnDas.selectByTradeNo(returnNo)).map(returnEo -> {
            // The stored flow definition id is pushed into TradeEngineUtil first, so validate and
            // setFlowStatus use the flow the return was created under. The row is updated only
            // after validate has returned.
            TradeEngineUtil.setFlowDefId(returnEo.getFlowDefId());
            TradeEngine.validate(returnEo, curActionNode);
            TradeEngine.setFlowStatus(returnEo, bizResult, curActionNode);
            returnDas.updateSelective(returnEo);
            return returnEo;
        }).orElseThrow(() -> new BizException(TradeExceptionCode.RETURN_NOT_EXIST.getCode(), TradeExceptionCode.RETURN_NOT_EXIST.getMsg()));
    }

    /**
     * 修改退货单
     *
     * @param tradeNo  退款单号
     * @param returnEo 退货单信息
     */
    @Override
    public void modifyReturn(String tradeNo, ReturnEo returnEo) {
        // Writes the given entity's columns onto every return row whose trade_no matches.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
        returnEo.setSqlFilters(sqlFilters);
        returnDas.updateSelectiveSqlFilter(returnEo);
    }

    /**
     * 保存审核记录
     *
     * @param auditRecordEo
     * @return
     */
    @Override
    public AuditRecordEo saveInitAuditRecord(AuditRecordEo auditRecordEo) {
        // Inserts the record as given; unlike the exchange and return savers, no status is forced.
        auditRecordDas.insert(auditRecordEo);
        return auditRecordEo;
    }

    /**
     * 修改审核记录状态
     *
     * @param tradeNo
     * @param status
     * @return
     */
    @Override
    public AuditRecordEo modifyAuditRecordStatus(String tradeNo, String status) {
            // Forward-only audit status: the requested AuditRecordStatusEnum code may not be below
            // the stored one. Failures reuse the return error codes RETURN_STATUS_ERROR and
            // RETURN_NOT_EXIST.
            return Optional.ofNullable(auditRecordDas.selectByTradeNo(tradeNo)).map(auditRecordEo -> {
                if(AuditRecordStatusEnum.getByName(status).getCode() < AuditRecordStatusEnum.getByName(auditRecordEo.getAuditStatus()).getCode()){
                    throw new BizException(TradeExceptionCode.RETURN_STATUS_ERROR.getCode(), TradeExceptionCode.RETURN_STATUS_ERROR.getMsg());
                }
                auditRecordEo.setAuditStatus(status);
                auditRecordDas.updateSelective(auditRecordEo);
                return auditRecordEo;
            }).orElseThrow(() -> new BizException(TradeExceptionCode.RETURN_NOT_EXIST.getCode(), TradeExceptionCode.RETURN_NOT_EXIST.getMsg()));
    }

    /**
     * 修改审核记录
     *
     * @param auditRecordNo
     * @param auditRecordEo
     */
    @Override
    public void modifyAuditRecord(String auditRecordNo, AuditRecordEo auditRecordEo) {
        // Rows are chosen by audit_record_no, not by id.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("audit_record_no", auditRecordNo));
        auditRecordEo.setSqlFilters(sqlFilters);
        auditRecordDas.updateSelectiveSqlFilter(auditRecordEo);
    }

    /**
     * 换货单查询
     *
     * @param filter   查询条件
     * @param pageNum  页号
     * @param pageSize 页大小
     * @return 分页结果
     */
    @Override
    public PageInfo<ExchangeRespDto> queryExchangeByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes the exchange query entity, and the newest rows come first by
        // descending id. The page keeps its counts while its list is swapped from entities to
        // DTOs.
        ExchangeEo exchangeEo = JSON.parseObject(filter, ExchangeEo.class);
        exchangeEo.setOrderByDesc("id");
        PageInfo pageInfo = this.exchangeDas.selectPage(exchangeEo, pageNum, pageSize);
        List<ExchangeRespDto> exchangeRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), exchangeRespDtoList, ExchangeRespDto.class);
        pageInfo.setList(exchangeRespDtoList);
        return pageInfo;
    }

    /**
     * 换货单查询详情
     *
     * @param tradeNo 换货单号
     * @param filter  查询条件
     * @return 换货单详情
     */
    @Override
    public ExchangeDetailRespDto queryExchangeDetail(String tradeNo, String filter) {
        // The filter JSON supplies extra conditions, and the trade number is set on top of them,
        // so it always takes part in the lookup. Audit records and after-sales items are fetched
        // by the same trade number. No order number is passed, so the items carry no delivery
        // details.
        ExchangeEo exchangeQuery = JSON.parseObject(filter, ExchangeEo.class);
        exchangeQuery.setTradeNo(tradeNo);
        ExchangeEo exchangeEo = exchangeDas.selectOne(exchangeQuery);

        ExchangeDetailRespDto exchangeRepDto = new ExchangeDetailRespDto();
        DtoHelper.eo2Dto(exchangeEo, exchangeRepDto);

        exchangeRepDto.setAuditRecordReps(queryAuditRecord(tradeNo));

        exchangeRepDto.setAfterSalesItems(queryAfterSalesItem(tradeNo, null));
        return exchangeRepDto;
    }

    /**
     * 退货单查询
     *
     * @param filter   查询条件
     * @param pageNum  页号
     * @param pageSize 页大小
     * @return
     */
    @Override
    public PageInfo<ReturnRespDto> queryReturnByPage(String filter, Integer pageNum, Integer pageSize) {
        // Parses the JSON filter and delegates to the DTO overload, so both entry points share the
        // same conditions and enrichment.
        ReturnQueryReqDto returnQueryReqDto = JSON.parseObject(filter, ReturnQueryReqDto.class);
        return queryReturnByPage(returnQueryReqDto, pageNum, pageSize);
    }

    @Override
    public PageInfo<RefundRespDto> queryReturnDetailByPage(String filter, Integer pageNum, Integer pageSize) {
        ReturnQueryReqDto returnQueryReqDto = JSON.parseObject(filter, ReturnQueryReqDto.class);
        // The result holds refunds, not returns: the page query runs over return rows, and the
        // refunds of that page's returns, with their refund details, form the result list.
        ReturnOmniEo returnOmniEo = new ReturnOmniEo();
        DtoHelper.dto2Eo(returnQueryReqDto, returnOmniEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        //是否存在订单号列表条件查询
        if (ObjectUtil.isNotEmpty(returnQueryReqDto.getOrderTradeNo())) {
            // orderTradeNo may hold several comma-separated numbers; they are split into separate
            // values for the IN condition.
            sqlFilters.add(SqlFilter.in("order_trade_no", splitFilterList(returnQueryReqDto.getOrderTradeNo())));
        }
        returnOmniEo.setSqlFilters(sqlFilters);
        returnOmniEo.setOrderByDesc("id");
        // Paged over return rows, newest id first.
        PageInfo pageInfo = this.returnOmniDas.selectPage(returnOmniEo, pageNum, pageSize);
        List<ReturnRespDto> returnRespDtoList = new ArrayList<>(pageInfo.getList().size());
        DtoHelper.eoList2DtoList(pageInfo.getList(), returnRespDtoList, ReturnRespDto.class);
        pageInfo.setList(returnRespDtoList);
        // An empty page is returned as it is. Otherwise the page's return numbers are joined into
        // one quoted text such as 'R1','R2' for the return_no IN filter.
        if (CollectionUtils.isEmpty(returnRespDtoList)) {
            return pageInfo;
        }
        String returnNos = returnRespDtoList.stream().map(ReturnRespDto::getReturnNo).collect(Collectors.joining("','", "'", "'"));
        RefundEo queryEo = new RefundEo();
        List<SqlFilter> refundSqlList = new ArrayList<>();
        refundSqlList.add(SqlFilter.in("return_no", returnNos));
        queryEo.setSqlFilters(refundSqlList);
        List<RefundEo> refundEoList = refundDas.select(queryEo);
        List<RefundRespDto> refundRespDtos = new ArrayList<>();

        // Refund details for all distinct refund numbers are fetched in one query, grouped by
        // refund number, and attached to each refund DTO that has any.
        if (CollectionUtils.isNotEmpty(refundEoList)){
            DtoHelper.eoList2DtoList(refundEoList,refundRespDtos,RefundRespDto.class);

            List<String> refundNos=refundEoList.stream().map(StdRefundEo::getRefundNo).distinct().collect(Collectors.toList());
            RefundDetailEo queryDetailEo=RefundDetailEo.newInstance();
            List<SqlFilter> detailSqlFilters=new ArrayList<>();
            detailSqlFilters.add(SqlFilter.in("refund_no",refundNos));
            queryDetailEo.setSqlFilters(detailSqlFilters);
            List<RefundDetailEo> refundDetailEos = refundDetailDas.select(queryDetailEo);
            if(CollectionUtils.isNotEmpty(refundDetailEos)){

              Map<String,List<RefundDetailEo>> refundDetailMap=  refundDetailEos.stream().collect(Collectors.groupingBy(StdRefundDetailEo::getRefundNo));
                if ( null != refundDetailMap && refundDetailMap.size() >0){
                    refundRespDtos.stream().forEach(bean->{
                        List<RefundDetailEo> detailEos= refundDetailMap.get(bean.getRefundNo());
                        if (CollectionUtils.isNotEmpty(detailEos)){
                            List<RefundDetailRespDto> refundDetailRespDtos=new ArrayList<>();
                            DtoHelper.eoList2DtoList(detailEos,refundDetailRespDtos,RefundDetailRespDto.class);
                            bean.setRefundDetailRespDtos(refundDetailRespDtos);
                        }
                    });
                }
            }
        }
        // Page counts and paging fields are copied from the return page, so totals count returns
        // while the list holds that page's refunds. A return with two refunds gives two entries.
        PageInfo<RefundRespDto> pageInfoDto = new PageInfo<>();
        BeanUtils.copyProperties(pageInfo,pageInfoDto);
        pageInfoDto.setList(refundRespDtos);
        return pageInfoDto;
    }

    /**
     * 退货单查询
     *
     * @param returnQueryReqDto 查询条件
     * @param pageNum           页号
     * @param pageSize          页大小
     * @return
     */
    @Override
    public PageInfo<ReturnRespDto> queryReturnByPage(ReturnQueryReqDto returnQueryReqDto, Integer pageNum, Integer pageSize) {
        // Main paged return query, shared by the string filter and post variants.
        logger.info("退货订单列表查询：{}", JSONObject.toJSON(returnQueryReqDto));
        ReturnOmniEo returnOmniEo = new ReturnOmniEo();
        // A non-null result from the condition builder is the empty page used when a keyword or
        // item search matched no return. Returning it skips the page query.
        PageInfo paramPage = buildPageCommonQueryParam(returnQueryReqDto, returnOmniEo);
        if (paramPage != null) {return paramPage;}
        PageInfo pageInfo = this.returnOmniDas.selectPage(returnOmniEo, pageNum, pageSize);
        List<ReturnRespDto> returnRespDtoList = new ArrayList<>(pageInfo.getList().size());
        DtoHelper.eoList2DtoList(pageInfo.getList(), returnRespDtoList, ReturnRespDto.class);
        pageInfo.setList(returnRespDtoList);
        if(CollectionUtils.isEmpty(returnRespDtoList)){
            return pageInfo;
        }
        List<ReturnRespDto> returnRespDtos = pageInfo.getList();
        ReturnRespDto returnResp = returnRespDtos.get(0);
        Boolean flag = false;
        if(StringUtils.isEmpty(returnResp.getExtFields().get("customerId")+"")){
            flag = true;
        }
        // All enrichment is fetched in bulk for the page's return numbers, joined as one quoted
        // list, and then grouped by return number in memory.
        String returnNos = returnRespDtoList.stream().map(ReturnRespDto::getReturnNo).collect(Collectors.joining("','", "'", "'"));
        //售后单明细
        List<ReturnItemEo> returnItemEos = getReturnItems(returnNos);
        List<ApplyReturnItemEo> applyReturnItemEos = getApplyReturnItems(returnNos);
        Map<String, List<ReturnItemEo>> itemMap = getItemMap(returnItemEos);
        Map<String, List<ApplyReturnItemEo>> applyItemMap = getApplyItemMap(applyReturnItemEos);
        Map<String, List<ReturnItemEo>> itemAmountMoney = getItemAmountMoney(returnItemEos);
        Map<String, BigDecimal> payAmount = getPayAmount(returnNos);
        Boolean finalFlag = flag;

        // Each return gets its stored return items, its apply items, a refund amount and a pay
        // amount. A return missing from a map gets an empty list or keeps its copied value.
        returnRespDtoList.stream().forEach(returnRespDto -> {
            //本期售后数量信息
            returnRespDto.setReturnOmniItemRespDtoList(convertReturnOmniItemRespDto(itemMap.get(returnRespDto.getReturnNo())));
            //申请售后是数量
            returnRespDto.setApplyReturnItemRespDtoList(converApplyReturnItemRespDto(applyItemMap.get(returnRespDto.getReturnNo())));
            //金额
            if (null != itemAmountMoney){
                List<ReturnItemEo>  tempReturnItemEos= itemAmountMoney.get(returnRespDto.getReturnNo());
                if (CollectionUtils.isNotEmpty(tempReturnItemEos)){

                    // The refund amount is the absolute sum over the return's items of (itemPrice
                    // + adjustNum) × returnNum, with a null adjustNum or returnNum counted as 0.
                    // Example: price 10, adjust -2, returned 3 gives 24; price 5, no adjust,
                    // returned 1 gives 5; the total is 29.
                    returnRespDto.setRefundAmount(tempReturnItemEos.stream().map(bean -> bean.getItemPrice().add(Optional.ofNullable(bean.getAdjustNum()).orElse(BigDecimal.ZERO)).multiply(new BigDecimal(Optional.ofNullable(bean.getReturnNum()).orElse(0)))).reduce(BigDecimal.ZERO,BigDecimal::add).abs());
                }
            }
            //支付金额
            if (null != payAmount){
                // The pay amount is the sum of refund totals linked to the return, as computed by
                // getPayAmount.
                BigDecimal  payMoney= payAmount.get(returnRespDto.getReturnNo());
                if (null != payMoney){
                    returnRespDto.setPayAmount(payMoney);
                }
            }
        });

        // The refund status comes from the first refund row found for each return. Returns without
        // refunds keep the value from the DTO copy.
        RefundEo queryEo = new RefundEo();
        List<SqlFilter> refundSqlList = new ArrayList<>();
        refundSqlList.add(SqlFilter.in("return_no", returnNos));
        queryEo.setSqlFilters(refundSqlList);
        List<RefundEo> refundEoList = refundDas.select(queryEo);
        if(CollectionUtils.isNotEmpty(refundEoList)){
            Map<String, List<RefundEo>> returnNoMap = refundEoList.stream().collect(Collectors.groupingBy(RefundEo::getReturnNo));
            returnRespDtoList.stream().forEach(returnRespDto -> {
                List<RefundEo> refunds = returnNoMap.get(returnRespDto.getReturnNo());
                if(CollectionUtils.isNotEmpty(refunds)){
                    returnRespDto.setRefundStatus(refunds.get(0).getRefundStatus());
                }
            });
        }
        return pageInfo;
    }

    /**
     * A comma list from the filter, its items bare or single-quoted as in '1','2', as separate
     * values to bind rather than text for the SQL.
     */
    private static List<String> splitFilterList(String values) {
        // Example: "'A', 'B',C" becomes A, B and C. Trimming happens before quote stripping, so
        // spaces inside the quotes are kept.
        return Arrays.stream(values.split(",")).map(value -> StringUtils.strip(value.trim(), "'")).collect(Collectors.toList());
    }

    /**
     * 构建售后单分页公共查询条件
     * @param returnQueryReqDto
     * @param returnOmniEo
     * @return
     */
    private PageInfo buildPageCommonQueryParam(ReturnQueryReqDto returnQueryReqDto, ReturnOmniEo returnOmniEo) {
        // Fills returnOmniEo for the caller: plain fields become equality conditions through
        // dto2Eo, and the rest become SqlFilters. A null result means go on with the query; a
        // non-null empty PageInfo means a pre-search found no return numbers, and the caller
        // should return it as the result.
        DtoHelper.dto2Eo(returnQueryReqDto, returnOmniEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Both fields are cleared after the copy. The biz type then applies only through the
        // filters below, and no extWhere text from the request carries over.
        returnOmniEo.setOrderReturnBizType(null);
        returnOmniEo.setExtWhere(null);
        if (StringUtils.isNotBlank(returnQueryReqDto.getOrderReturnBizType())) {
            sqlFilters.add(SqlFilter.eq("order_return_biz_type", returnQueryReqDto.getOrderReturnBizType()));
        } else if (StringUtils.isNotBlank(returnQueryReqDto.getExcludeOrderReturnBizType())) {
            // Excluding a biz type uses a raw SQL fragment that also keeps rows whose type is
            // null. Backslashes and single quotes are doubled before the value goes inside the
            // quotes, so a'b becomes a''b.
            String excludeCode = returnQueryReqDto.getExcludeOrderReturnBizType().replace("\\", "\\\\").replace("'", "''");
            String fragment = "(order_return_biz_type IS NULL OR order_return_biz_type <> '" + excludeCode + "')";
            returnOmniEo.setExtWhere(fragment);
        }
        // Both date bounds are sent as formatted text, and both are inclusive.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (returnQueryReqDto.getReturnTimeStart() != null) {
            sqlFilters.add(SqlFilter.ge("create_time", format.format(returnQueryReqDto.getReturnTimeStart())));
        }
        if (returnQueryReqDto.getReturnTimeEnd() != null) {
            sqlFilters.add(SqlFilter.le("create_time", format.format(returnQueryReqDto.getReturnTimeEnd())));
        }
        if (!CollectionUtils.isEmpty(returnQueryReqDto.getSellerIds())) {
            List<Long> sellerIds = returnQueryReqDto.getSellerIds();
            // Seller ids are turned into strings for the IN filter.
            List<String> sellerIdList = sellerIds.stream().map(String::valueOf).collect(Collectors.toList());
            sqlFilters.add(SqlFilter.in("seller_id", sellerIdList));
        }

        //根据userAuth查询
        if (StringUtils.isNotBlank(returnQueryReqDto.getUserId())) {
            sqlFilters.add(SqlFilter.eq("user_id", returnQueryReqDto.getUserId()));
        }
        if (StringUtils.isNotBlank(returnQueryReqDto.getUserIds())) {
            sqlFilters.add(SqlFilter.in("user_id", splitFilterList(returnQueryReqDto.getUserIds())));
        }

        //根据customer查询
        if (StringUtils.isNotEmpty(returnQueryReqDto.getCustomerIds())) {
            // Customer ids are split on commas without trimming or quote stripping, unlike the
            // lists handled by splitFilterList.
            String[] customerIds = returnQueryReqDto.getCustomerIds().split(",");
            sqlFilters.add(SqlFilter.in("customer_id", Arrays.asList(customerIds)));
        }


        //根据退货单状态查询
        if (StringUtils.isNotBlank(returnQueryReqDto.getReturnStatusList())) {
            sqlFilters.add(SqlFilter.in("return_status", splitFilterList(returnQueryReqDto.getReturnStatusList())));
        }
        //根据售后单号列表查询
        if (StringUtils.isNotBlank(returnQueryReqDto.getReturnNoList())) {
            sqlFilters.add(SqlFilter.in("return_no", splitFilterList(returnQueryReqDto.getReturnNoList())));
        }
        //根据订单号列表查询
        if (CollectionUtils.isNotEmpty(returnQueryReqDto.getOrderTradeNos())) {
            sqlFilters.add(SqlFilter.in("order_trade_no", returnQueryReqDto.getOrderTradeNos()));
        }
        //是否存在购买人，商品名搜索条件
        List<String> returnNoList = new ArrayList<>();
        // The keyword search runs only when customer ids are also given. Matching return numbers
        // are collected from both apply items and return items; if none are found, the query ends
        // early with an empty page.
        if (StringUtils.isNotBlank(returnQueryReqDto.getKeyword()) && StringUtils.isNotBlank(returnQueryReqDto.getCustomerIds())) {
            String[] customerIds = returnQueryReqDto.getCustomerIds().split(",");
            returnNoList.addAll(applyReturnItemDas.queryTradeNoByKeywordAndCustomerIds(returnQueryReqDto.getKeyword(), customerIds));
            returnNoList.addAll(returnItemDas.queryTradeNoByKeywordAndCustomerIds(returnQueryReqDto.getKeyword(), customerIds));
            if (CollectionUtils.isEmpty(returnNoList)) {
                return new PageInfo<>();
            }
            sqlFilters.add(SqlFilter.in("return_no", returnNoList));
        }
        // Return number, order number and remark become substring LIKE matches. The copied
        // equality fields are cleared so they do not also require an exact match.
        if (StrUtil.isNotBlank(returnQueryReqDto.getReturnNo())) {
            sqlFilters.add(SqlFilter.like("return_no", "%" + returnQueryReqDto.getReturnNo() + "%"));
            returnOmniEo.setReturnNo(null);
        }
        if (StrUtil.isNotBlank(returnQueryReqDto.getOrderTradeNo())) {
            sqlFilters.add(SqlFilter.like("order_trade_no", "%" + returnQueryReqDto.getOrderTradeNo() + "%"));
            returnOmniEo.setOrderTradeNo(null);
        }
        //下单人查询
        if (CollectionUtils.isNotEmpty(returnQueryReqDto.getPlaceUserIds())) {
            sqlFilters.add(SqlFilter.in("place_user_id", returnQueryReqDto.getPlaceUserIds()));
        }

        //商品 批次 查询
        if (CollectionUtils.isNotEmpty(returnQueryReqDto.getItemCodes()) || CollectionUtils.isNotEmpty(returnQueryReqDto.getBatchNos()) ||
                StringUtils.isNotBlank(returnQueryReqDto.getItemCode()) || StringUtils.isNotBlank(returnQueryReqDto.getBatchNo())) {
            // Item and batch conditions are turned into return numbers through the apply-item
            // table. The search is narrowed to the shops of the requested sellers when any shops
            // are found; an empty result ends the query early.
            List<Long> shopIds = null;
            //根据商家查询店铺
            if (!CollectionUtils.isEmpty(returnQueryReqDto.getSellerIds())) {
                ShopQueryDto queryDto = new ShopQueryDto();
                queryDto.setSellerIdList(returnQueryReqDto.getSellerIds());
                RestResponse<List<ShopDto>> response =  shopQueryApi.shopList(queryDto);
                List<ShopDto> shopDtos = RestResponseHelper.extractData(response);
                if (CollectionUtils.isNotEmpty(shopDtos)) {
                    shopIds = shopDtos.stream().map(ShopDto::getId).collect(Collectors.toList());
                }
            }
            List<String> returnNoByDetails = applyReturnItemDas.queryReturnNoByDetail(returnQueryReqDto, shopIds);
            if (CollectionUtils.isEmpty(returnNoByDetails)) {
                return new PageInfo<>();
            }
            sqlFilters.add(SqlFilter.in("return_no", returnNoByDetails));
        }

        if (StrUtil.isNotBlank(returnQueryReqDto.getRemark())) {
            sqlFilters.add(SqlFilter.like("remark", "%" + returnQueryReqDto.getRemark() + "%"));
            returnOmniEo.setRemark(null);
        }
        // Filters are attached only at the end, and results are ordered newest first by id.
        returnOmniEo.setSqlFilters(sqlFilters);
        returnOmniEo.setOrderByDesc("id");
        return null;
    }

    @Override
    public PageInfo<ReturnOmniItemRespDto> queryReturnItemByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is copied straight into a return item entity and paged, with no further
        // conditions.
        ReturnQueryReqDto returnQueryReqDto = JSON.parseObject(filter, ReturnQueryReqDto.class);
        ReturnItemEo returnItemEo = new ReturnItemEo();
        DtoHelper.dto2Eo(returnQueryReqDto, returnItemEo);
        PageInfo pageInfo = this.returnItemDas.selectPage(returnItemEo, pageNum, pageSize);

        List<ReturnOmniItemRespDto> returnRespDtoList = new ArrayList<>(pageInfo.getList().size());
        DtoHelper.eoList2DtoList(pageInfo.getList(), returnRespDtoList, ReturnOmniItemRespDto.class);
        pageInfo.setList(returnRespDtoList);
        return pageInfo;
    }

    /**
     * Sums refund totals per return through the return-refund link table. Example: return R1
     * linked to refunds F1 of 100 and F2 of 20 gives 120, and a linked refund number with no
     * refund row adds 0. No links or no refunds gives an empty map. The input is the quoted list
     * built by the callers, or a single return number from queryReturnDetail.
     */
    private Map<String, BigDecimal> getPayAmount(String returnNos) {
        Map<String, BigDecimal> map = new HashMap<>();

        //退货明细 refreturnrefundEo
        RefReturnRefundEo record = new RefReturnRefundEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("return_no", returnNos));
        record.setSqlFilters(sqlFilters);
        List<RefReturnRefundEo> select = refReturnRefundDas.select(record);
        if (CollectionUtils.isEmpty(select)) {
            return Maps.newHashMap();
        }
        //退款单明细
        String refundNos = select.stream().map(StdRefReturnRefundEo::getRefundNo).collect(Collectors.joining("','", "'", "'"));
        List<SqlFilter> sqlFiltersRefund = new ArrayList<>();
        sqlFiltersRefund.add(SqlFilter.in("refund_no", refundNos));
        RefundEo refundEo = new RefundEo();
        refundEo.setSqlFilters(sqlFiltersRefund);
        List<RefundEo> refundEos = refundDas.select(refundEo);

        if (CollectionUtils.isEmpty(refundEos)) {
            return Maps.newHashMap();
        }
        // Collectors.toMap throws IllegalStateException when two refund rows share a refund
        // number.
        Map<String, BigDecimal> refundMoney = refundEos.stream().collect(Collectors.toMap(StdRefundEo::getRefundNo, StdRefundEo::getRefundTotalAmount));
        Map<String, List<RefReturnRefundEo>> refundReturnMap = select.stream().collect(Collectors.groupingBy(StdRefReturnRefundEo::getReturnNo));
        refundReturnMap.keySet().forEach(returnNo -> {
            List<RefReturnRefundEo> refReturnRefundEos = refundReturnMap.get(returnNo);
            if (CollectionUtils.isNotEmpty(refReturnRefundEos)) {
                map.put(returnNo, refReturnRefundEos.stream().map(refReturnRefundEo -> refundMoney.getOrDefault(refReturnRefundEo.getRefundNo(), BigDecimal.ZERO)).reduce(BigDecimal.ZERO, BigDecimal::add));
            }
        });
        return map;
    }

    /**
     * Groups items by return number for the list query's refund amount; empty input gives an empty
     * map.
     */
    private Map<String, List<ReturnItemEo>> getItemAmountMoney(List<ReturnItemEo> returnItemEos) {
        if (CollectionUtils.isEmpty(returnItemEos)) {

            return Maps.newHashMap();
        }
        return returnItemEos.stream().collect(Collectors.groupingBy(StdReturnItemEo::getReturnNo));
    }

    /**
     * Orders are read by trade_no, and each order's JSON delivery address is parsed. Orders
     * without an address are left out of the map.
     */
    private Map<String, OrderDeliveryEo> getAfterSalesOrderDeliveryMap(List<String> orderTradeNoList) {
        OrderEo orderEo = new OrderEo();
        List<SqlFilter> sqlFilter = new ArrayList<>();
        sqlFilter.add(SqlFilter.in("trade_no", orderTradeNoList));
        orderEo.setSqlFilters(sqlFilter);
        orderEo.setOrderByDesc("id");
        List<OrderEo> orderEoList = orderDas.select(orderEo);
        Map<String, OrderDeliveryEo> orderDeliveryEoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(orderEoList)) {
            orderEoList.forEach(order -> {
                if (StringUtils.isNotEmpty(order.getDeliveryAddress())) {
                    orderDeliveryEoMap.put(order.getTradeNo(), JSON.parseObject(order.getDeliveryAddress(), OrderDeliveryEo.class));
                }
            });
        }
        return orderDeliveryEoMap;
    }

    /**
     * @Description 校验订单是否已全部退货完结
     * @Param orderNo
     **/
    @Override
    public boolean checkOrderReturnFinish(String orderNo) {
        //查询已完结的售后明细
        List<ReturnItemEo> returnItemEos = queryReturnItemByOrderNo(orderNo);
        // The order counts as fully returned only when finished returns exist and, for every trade
        // item of the order, the quantity returned on its SKU equals the item quantity. Example:
        // item S with 3 units and finished lines of 2 and 1 on S passes; a single line of 2 gives
        // false. With no finished return the result is false.
        if (CollectionUtils.isNotEmpty(returnItemEos)) {
            //再查询订单所有的实物订单
            List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(orderNo);
            for (TradeItemEo tradeItemEo : tradeItemEos) {
                //原始的数量和某关联商品售后通过的数量（可能有多个相同sku）
                int skuNum = countNumBySkuId(returnItemEos, tradeItemEo);
                if (skuNum != tradeItemEo.getItemNum()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Adds the returnNum of every return line whose SKU serial equals the trade item's. A line
     * with a null returnNum counts as the whole trade item quantity, and null serials never match.
     */
    private int countNumBySkuId(List<ReturnItemEo> returnItemEos, TradeItemEo tradeItemEo) {
        if (CollectionUtils.isEmpty(returnItemEos)) {
            return 0;
        }
        int num = 0;
        //每个售后明细逐个比较
        for (ReturnItemEo returnItemEo : returnItemEos) {
            if (returnItemEo.getSkuSerial() != null
                && tradeItemEo.getSkuSerial() != null
                && returnItemEo.getSkuSerial().equals(tradeItemEo.getSkuSerial())) {
                if (returnItemEo.getReturnNum() != null) {
                    num += returnItemEo.getReturnNum();
                } else {
                    num += tradeItemEo.getItemNum();
                }
            }
        }
        return num;
    }

    /**
     * Finds the order's returns in FINISH status, then their items. The result is null when there
     * are none, and the caller treats that as empty.
     */
    private List<ReturnItemEo> queryReturnItemByOrderNo(String orderNo) {
        ReturnEo returnEo = ReturnEo.newInstance();
        returnEo.setOrderTradeNo(orderNo);
        //查询已完结的售后单
        returnEo.setReturnStatus(ReturnStatusEnum.FINISH.getName());
        List<ReturnEo> returnList = returnDas.select(returnEo);
        if (CollectionUtils.isNotEmpty(returnList)) {
            List<String> returnNos = returnList.stream().map(StdReturnEo::getReturnNo).collect(Collectors.toList());
            //查询售后单下明细
            return queryReturnItemByReturnNos(returnNos);
        }
        return null;
    }

    /**
     * Loads every item of the given return numbers with one IN query.
     */
    private List<ReturnItemEo> queryReturnItemByReturnNos(List<String> returnNos) {
        ReturnItemEo returnItemEo = new ReturnItemEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("returnNo", returnNos));
        returnItemEo.setSqlFilters(sqlFilters);
        return returnItemDas.select(returnItemEo);

    }

    /**
     * 售后单查询退货详情
     *
     * @param returnNo 售后单号
     * @param filter   查询条件
     * @return
     */
    @Override
    public ReturnDetailRespDto queryReturnDetail(String returnNo, String filter) {
        // Builds the return detail from the header row, its items, the pay and refund amounts,
        // apply items, refund status and audit records. A blank number or an unknown return raises
        // BizException.
        if (StringUtils.isBlank(returnNo)){
            throw new BizException("returnNo is not null");
        }

        ReturnDetailRespDto returnRespDto = new ReturnDetailRespDto();
        ReturnOmniEo returnOmniEo = new ReturnOmniEo();
        returnOmniEo.setReturnNo(returnNo);
        ReturnOmniEo tempReturnOmniEo = returnOmniDas.selectOne(returnOmniEo);

        if (null == tempReturnOmniEo){
            throw new BizException("not find the return order info,returnNo:{}",returnNo);
        }
        DtoHelper.eo2Dto(tempReturnOmniEo, returnRespDto);

        //售后单明细
        List<ReturnOmniItemRespDto> returnOmniItemRespDtos = getOmniReturnItemInfo(returnNo);
        returnRespDto.setReturnOmniItemRespDtoList(returnOmniItemRespDtos);

        // The pay amount depends on the channel. For SALECHANNEL_ZYSC it is the absolute sum of
        // itemPrice × itemNum over the items, with a null count as 0; otherwise it is the problem
        // order's pay amount for the same trade number, when one exists. Example: lines of 12.5 ×
        // 2 and 5 × 1 give 30. With no items, neither is set.
        if (CollectionUtils.isNotEmpty(returnOmniItemRespDtos)) {
            if (SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnRespDto.getSaleChannel())) {
                returnRespDto.setPayAmount(returnOmniItemRespDtos.stream().map(bean -> bean.getItemPrice().multiply(new BigDecimal(Optional.ofNullable(bean.getItemNum()).orElse(0)))).reduce(BigDecimal.ZERO, BigDecimal::add).abs());
            } else {
                //支付金额
                ProblemOrderEo problemOrderEoSelect = new ProblemOrderEo();
                problemOrderEoSelect.setTradeNo(returnRespDto.getTradeNo());
                ProblemOrderEo problemOrderEo = problemOrderDas.selectOne(problemOrderEoSelect);
                if (problemOrderEo != null) {
                    returnRespDto.setPayAmount(problemOrderEo.getPayAmount());
                }
            }

        }
        // The refund amount is the linked refund total from getPayAmount, and stays unset when the
        // return has no linked refund.
        Map<String, BigDecimal> payAmount = getPayAmount(returnNo);
        if (null != payAmount) {
            BigDecimal payMoney = payAmount.get(returnNo);
            if (null != payMoney) {
                returnRespDto.setRefundAmount(payMoney);
            }
        }
        boolean queryRelTradeItem=true;
        //申请售后明细
        List<ApplyReturnItemRespDto> applyReturnItemRespDtoList=applyReturnItemService.queryByReturnNo(returnNo,queryRelTradeItem);
        // Each apply item with an extension JSON is merged with its parsed
        // ApplyReturnItemExtensionConvertDto through CubeBeanUtils.copyProperties, as in the list
        // query.
        for (ApplyReturnItemRespDto applyReturnItemRespDto : applyReturnItemRespDtoList) {
            if (StringUtils.isNotEmpty(applyReturnItemRespDto.getExtension())) {
                ApplyReturnItemExtensionConvertDto convertDto = JSONObject.parseObject(applyReturnItemRespDto.getExtension(), ApplyReturnItemExtensionConvertDto.class);
                CubeBeanUtils.copyProperties(applyReturnItemRespDto,convertDto);
            }
        }
        returnRespDto.setApplyReturnItemRespDtoList(applyReturnItemRespDtoList);
        // The refund status is the first refund's status, or an empty string when there is no
        // refund.
        returnRespDto.setRefundStatus(getReturnStatus(returnNo));
        if (StringUtils.isNotBlank(tempReturnOmniEo.getTradeNo())) {
            returnRespDto.setAuditRecordReps(queryAuditRecord(tempReturnOmniEo.getTradeNo()));
        }
        return returnRespDto;

    }

    /**
     * Matches refunds on the return number with no ordering and takes the first one's status;
     * returns "" when none exists.
     */
    private String getReturnStatus(String returnNo) {
        RefundEo refundEo = new RefundEo();
        refundEo.setReturnNo(returnNo);
        List<RefundEo> refundEos = refundDas.select(refundEo);
        if (CollectionUtils.isNotEmpty(refundEos)) {
            return refundEos.get(0).getRefundStatus();
        }
        return "";
    }

    /**
     * 售后单查询退货详情
     *
     * @param tradeNo 售后单号
     * @return
     */
    public ReturnRespDto queryReturnByNo(String tradeNo) {
        // Reads one return by trade number and copies it into a ReturnDetailRespDto;
        // countAfterByTradeItemNo reads only its status.
        ReturnEo returnQuery = new ReturnEo();
        returnQuery.setTradeNo(tradeNo);
        ReturnEo returnEo = returnDas.selectOne(returnQuery);

        ReturnDetailRespDto returnRepDto = new ReturnDetailRespDto();
        DtoHelper.eo2Dto(returnEo, returnRepDto);
        return returnRepDto;
    }

    /**
     * Audit records are keyed by business trade number and sorted newest first, so index 0 is the
     * latest record.
     */
    private List<AuditRecordRespDto> queryAuditRecord(String tradeNo) {
        AuditRecordEo auditRecord = new AuditRecordEo();
        auditRecord.setBizTradeNo(tradeNo);
        auditRecord.setOrderByDesc("id");
        List<AuditRecordEo> auditRecordEoList = auditRecordDas.select(auditRecord);
        List<AuditRecordRespDto> auditRecordRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(auditRecordEoList, auditRecordRespDtoList, AuditRecordRespDto.class);
        return auditRecordRespDtoList;
    }

    /**
     * The trade's ref rows give the items, and each row's refDetail JSON holds a TradeItemEo
     * snapshot whose name, amount, serials and detail are copied onto the DTO. Delivery name,
     * mobile and address are added only when an order number is given and that order has a stored
     * address.
     */
    private List<AfterSalesItemRespDto> queryAfterSalesItem(String tradeNo, String orderTradeNo) {
        //RefTradeItemEo
        RefTradeItemEo refTradeItemEo = new RefTradeItemEo();
        refTradeItemEo.setTradeNo(tradeNo);
        refTradeItemEo.setOrderByDesc("id");
        List<RefTradeItemEo> refTradeItemEoList = refTradeItemDas.select(refTradeItemEo);
        if (CollectionUtils.isEmpty(refTradeItemEoList)) {
            return new ArrayList<>();
        }

        OrderDeliveryEo orderDeliveryEo = null;
        if (StringUtils.isNotBlank(orderTradeNo)) {
            List<String> orderTradeNoList = new ArrayList<>();
            orderTradeNoList.add(orderTradeNo);
            Map<String, OrderDeliveryEo> orderDeliveryEoMap = getAfterSalesOrderDeliveryMap(orderTradeNoList);
            if (MapUtils.isNotEmpty(orderDeliveryEoMap)) {
                orderDeliveryEo = orderDeliveryEoMap.get(orderTradeNo);
            }
        }

        List<AfterSalesItemRespDto> afterSalesItemRespDtoList = new ArrayList<>(refTradeItemEoList.size());
        DtoHelper.eoList2DtoList(refTradeItemEoList, afterSalesItemRespDtoList, AfterSalesItemRespDto.class);
        // 内容填充
        for (AfterSalesItemRespDto afterSalesItemRespDto : afterSalesItemRespDtoList) {
            // Matching is by trade item number across all ref rows, so when several rows share a
            // number, the last one with details wins.
            for (RefTradeItemEo refTradeItem : refTradeItemEoList) {
                if (afterSalesItemRespDto.getTradeItemNo().equals(refTradeItem.getTradeItemNo())) {
                    if (StringUtils.isNotEmpty(refTradeItem.getRefDetail())) {
                        TradeItemEo tradeItemEo = JSON.parseObject(refTradeItem.getRefDetail(), TradeItemEo.class);
                        afterSalesItemRespDto.setItemName(tradeItemEo.getItemName());
                        afterSalesItemRespDto.setPayTotalAmount(tradeItemEo.getPayTotalAmount());
                        afterSalesItemRespDto.setBrandSerial(tradeItemEo.getBrandSerial());
                        afterSalesItemRespDto.setCatalogSerial(tradeItemEo.getCatalogSerial());
                        afterSalesItemRespDto.setItemSerial(tradeItemEo.getItemSerial());
                        afterSalesItemRespDto.setSkuSerial(tradeItemEo.getSkuSerial());
                        afterSalesItemRespDto.setSkuDesc(tradeItemEo.getSkuDesc());
                        afterSalesItemRespDto.setItemDetail(tradeItemEo.getItemDetail());
                        if (null != orderDeliveryEo) {
                            afterSalesItemRespDto.setDeliveryName(orderDeliveryEo.getDeliveryName());
                            afterSalesItemRespDto.setDeliveryMobile(orderDeliveryEo.getDeliveryMobile());
                            afterSalesItemRespDto.setDeliveryAddr(orderDeliveryEo.getAddress());
                        }
                    }
                }
            }
        }
        return afterSalesItemRespDtoList;
    }

    @Override
    public int countAfterByTradeItemNo(String tradeNo, String tradeItemNo) {
        // Counts units of the trade item already held by other returns. It reads RETURN ref rows
        // for the item, skips those of tradeNo itself, and adds itemNum for each whose return
        // still holds quantity. Example: refs of 2 units on an AUDITING return, 1 unit on a REJECT
        // return and 1 unit on the current trade give 2.
        RefTradeItemEo refTradeItemEo = new RefTradeItemEo();
        refTradeItemEo.setTradeItemNo(tradeItemNo);
        refTradeItemEo.setRefType("RETURN");
        refTradeItemEo.setOrderByDesc("id");
        List<RefTradeItemEo> refTradeItemEoList = refTradeItemDas.select(refTradeItemEo);
        if (CollectionUtils.isEmpty(refTradeItemEoList)) {
            return 0;
        }
        int sumCount = 0;
        for (RefTradeItemEo refTradeItem : refTradeItemEoList) {
            if (refTradeItem.getTradeNo().equals(tradeNo)) {
                continue;
            }
            ReturnRespDto returnRespDto = queryReturnByNo(refTradeItem.getTradeNo());

            if (isTakeUpStatus(returnRespDto)) {
                sumCount += refTradeItem.getItemNum();
            }
        }

        return sumCount;
    }

    @Override
    public boolean isTakeUpStatus(ReturnRespDto returnRespDto) {
        // Only the REJECT and CANCEL status names release the quantity; any other status holds it.
        if (ReturnStatusEnum.REJECT.getName().equals(returnRespDto.getReturnStatus())) {
            return false;
        }
        if (ReturnStatusEnum.CANCEL.getName().equals(returnRespDto.getReturnStatus())) {
            return false;
        }
        return true;
    }

    @Override
    public void modifyReturnBizStatus(String tradeNo, String status) {
        // Sets only bizStatus on the returns matched by the trade number filter.
        ReturnEo returnEo = ReturnEo.newInstance();
        returnEo.setBizStatus(status);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("tradeNo", tradeNo));
        returnEo.setSqlFilters(sqlFilters);
        returnDas.updateSelectiveSqlFilter(returnEo);

    }

    @Override
    public ReturnReqDto countReturn(ReturnReqDto returnReqDto) {
        // The amount is computed first, then the points. Each step is skipped when the request
        // already carries its value.
        returnReqDto = countReturnAmount(returnReqDto);
        returnReqDto = countReturnIntegral(returnReqDto);
        return returnReqDto;
    }

    /**
     * countReturnIntegral:(计算退货积分). <br/>
     *
     * @param returnReqDto
     * @return
     */
    @Override
    public ReturnReqDto countReturnIntegral(ReturnReqDto returnReqDto) {
        //如果积分为空，按照下单单商品积分实际支付比例进行计算的
        if (returnReqDto.getReturnIntegral() == null) {
            // Points are split per unit with integer division, and the return that completes the
            // item takes the remainder. Example: 10 points over 3 units. Returning 1 with none
            // returned adds 10/3 × 1 = 3; returning the last 1 after 2 adds 10 − 3 × 2 = 4;
            // returning all 3 at once adds 10.
            Integer sum = 0;
            List<AfterSalesItemReqDto> afterSalesItemReqDtos = returnReqDto.getAfterSalesItems();
            for (AfterSalesItemReqDto afterSalesItemReqDto : afterSalesItemReqDtos) {
                TradeItemEo tradeItemEo = tradeItemService.queryByTradeItemNo(afterSalesItemReqDto.getTradeItemNo());

                // Items with no points are skipped before the quantity check, so their quantities
                // are not checked in this pass.
                if (tradeItemEo.getIntegral() == null || tradeItemEo.getIntegral().equals(0)) {
                    continue;
                }
                Integer haveReturnNum = countAfterByTradeItemNo(returnReqDto.getTradeNo(), afterSalesItemReqDto.getTradeItemNo());

                // Units held by other returns plus this request may not exceed the bought
                // quantity; otherwise BizException is thrown.
                Integer sumNum = haveReturnNum + afterSalesItemReqDto.getItemNum();
                if (sumNum > tradeItemEo.getItemNum()) {
                    throw new BizException("发起退款商品数量已经超出商品的数量");
                }
                if (tradeItemEo.getItemNum().equals(afterSalesItemReqDto.getItemNum())) {
                    sum = sum + tradeItemEo.getIntegral();
                } else if (sumNum < tradeItemEo.getItemNum()) {
                    Integer addIntegral = tradeItemEo.getIntegral() / tradeItemEo.getItemNum() * afterSalesItemReqDto.getItemNum();
                    sum = sum + addIntegral;
                } else {
                    //商品剩余退款积分，即总积分减去已经退款的积分

                    Integer haveIntegral = (tradeItemEo.getIntegral() / tradeItemEo.getItemNum()) * haveReturnNum;
                    sum = sum + (tradeItemEo.getIntegral() - haveIntegral);
                }

            }
            returnReqDto.setReturnIntegral(sum);
        }
        return returnReqDto;
    }

    /**
     * countReturnAmount:(计算退货金额). <br/>
     *
     * @param returnReqDto
     * @return
     */
    @Override
    public ReturnReqDto countReturnAmount(ReturnReqDto returnReqDto) {
        // Money uses the same split. The unit price is payTotalAmount / itemNum at 2 decimals with
        // HALF_DOWN, and the completing return takes what is left. Example: 100.00 over 3 units.
        // Returning 1 adds 33.33; the last 1 after 2 adds 100 − 66.66 = 33.34; all 3 at once adds
        // 100.
        if (returnReqDto.getRefundAmount() == null) {
            BigDecimal sumAmount = new BigDecimal(0);
            List<AfterSalesItemReqDto> afterSalesItemReqDtos = returnReqDto.getAfterSalesItems();
            for (AfterSalesItemReqDto afterSalesItemReqDto : afterSalesItemReqDtos) {
                TradeItemEo tradeItemEo = tradeItemService.queryByTradeItemNo(afterSalesItemReqDto.getTradeItemNo());

                // Items with a null or zero paid total are skipped, together with their quantity
                // check.
                if (tradeItemEo.getPayTotalAmount() == null || tradeItemEo.getPayTotalAmount().compareTo(new BigDecimal(0))==0) {
                    continue;
                }
                Integer haveReturnNum = countAfterByTradeItemNo(returnReqDto.getTradeNo(), afterSalesItemReqDto.getTradeItemNo());

                Integer sumNum = haveReturnNum + afterSalesItemReqDto.getItemNum();
                if (sumNum > tradeItemEo.getItemNum()) {
                    throw new BizException("发起退款商品数量已经超出商品的数量");
                }
                if (tradeItemEo.getItemNum().equals(afterSalesItemReqDto.getItemNum())) {
                    sumAmount = sumAmount.add(tradeItemEo.getPayTotalAmount());
                } else if (sumNum < tradeItemEo.getItemNum()) {
                    BigDecimal addAmount = (tradeItemEo.getPayTotalAmount().divide(new BigDecimal(tradeItemEo.getItemNum()), 2, BigDecimal.ROUND_HALF_DOWN)).multiply(new BigDecimal(afterSalesItemReqDto.getItemNum()));
                    sumAmount = sumAmount.add(addAmount);
                } else {
                    //商品剩余退款金额，即支付金额减去已经退款的金额
                    BigDecimal haveAmount = (tradeItemEo.getPayTotalAmount().divide(new BigDecimal(tradeItemEo.getItemNum()), 2, BigDecimal.ROUND_HALF_DOWN)).multiply(new BigDecimal(haveReturnNum));
                    sumAmount = sumAmount.add(tradeItemEo.getPayTotalAmount().subtract(haveAmount));
                }

            }
            returnReqDto.setRefundAmount(sumAmount);
        }
        return returnReqDto;


    }

    /**
     * @return 售后单号列表
     * @Description 同步售后单，写入售后单
     * @Param
     **/
    @Transactional(rollbackFor = Exception.class)
    @Override
    public List<String> addSynReturn(AfterSalesReqDto afterSalesReqDto) {
        //查询售后单设置
        OrderSettingReqDto.AfterSaleSettingDto afterSaleSettingDto=null;
        // The AFTER_SALE_SETTING dictionary value is wrapped as {afterSaleSettingDto:<value>} and
        // parsed into OrderSettingReqDto. Without that dictionary entry the setting stays null and
        // afterSalesAutoAudit receives null. Duplicate dictionary codes make toMap throw.
        RestResponse<List<DictDto>> dictDtos = dictQueryApi.queryByGroupCode(ComConstants.TENANT, "ORDER_SETTING");
        if (null != dictDtos && !org.springframework.util.CollectionUtils.isEmpty(dictDtos.getData())) {
            Map<String,DictDto> dictDtoMap= dictDtos.getData().stream().collect(Collectors.toMap(DictDto::getCode, dictDto -> dictDto));
            Map<String,String> orderSettingDtoMap=new HashMap<>();
            orderSettingDtoMap.put("AFTER_SALE_SETTING","afterSaleSettingDto");
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            orderSettingDtoMap.keySet().forEach(key->{
                DictDto dictDto= dictDtoMap.get(key);
                if (null != dictDto && StringUtils.isNotBlank(dictDto.getValue())){
                    builder.append(orderSettingDtoMap.get(key)).append(":").append(dictDto.getValue()).append(",");
                }
            });
            if (builder.length()>1){
                builder.deleteCharAt(builder.length()-1);
            }
            builder.append("}");

            OrderSettingReqDto orderSettingReqDto= JSONObject.parseObject(builder.toString(),OrderSettingReqDto.class);
            afterSaleSettingDto=orderSettingReqDto.getAfterSaleSettingDto();
        }

        List<String> returnNos = new ArrayList<>();
        // Every failure inside, Assert failures included, is logged and rethrown as BizException
        // with the original message. With rollbackFor = Exception, the whole transaction is rolled
        // back, including rows already inserted for earlier entries in this call.
        try {
            List<AfterSalesBeanReqDto> afterSalesBeanReqDtos = afterSalesReqDto.getAfterSalesBeanReqDtoList();
            Assert.isTrue(!CollectionUtils.isEmpty(afterSalesBeanReqDtos), "中台新增奇门退货入库单入参为空");
            logger.info("addSynReturn params:{}", afterSalesReqDto.toString());
            for (AfterSalesBeanReqDto afterSalesBeanReqDto : afterSalesBeanReqDtos) {
                //来源订单号转存为子来源订单号
                afterSalesBeanReqDto.setSubSourceOrderCode(afterSalesBeanReqDto.getSourceOrderCode());
                // The source order code has just been copied to the sub-source field and is
                // cleared here, so the order lookup below always gets null as its second argument.
                afterSalesBeanReqDto.setSourceOrderCode(null);
                Assert.isTrue(!StringUtils.isEmpty(afterSalesBeanReqDto.getSubSourceOrderCode()), "第三方订单号为空");
                List<ReturnItemReqDto> returnItemReqDtos = afterSalesBeanReqDto.getReturnItemReqDtos();
                Assert.isTrue(!CollectionUtils.isEmpty(returnItemReqDtos), "退货单没有退货商品明细，第三方订单号third_order_no:" + afterSalesBeanReqDto.getSubSourceOrderCode());
                logger.info("奇门退货原订单号：{}", afterSalesBeanReqDto.getSubSourceOrderCode());
                //关联查询原订单
                OrderEo origOrderEo = orderService.queryDetailByThirdOrderNo(afterSalesBeanReqDto.getSubSourceOrderCode(), afterSalesBeanReqDto.getSourceOrderCode());
                // Entries whose original order is unknown, or that match an existing return, are
                // skipped and not added. checkReturnIsExist may still update the existing return
                // and add its number to the list.
                if (origOrderEo == null) {
                    logger.info("中台不存在对应的原订单,第三方订单号third_order_no:" + afterSalesBeanReqDto.getSubSourceOrderCode());
                    continue;
                }
                if(checkReturnIsExist(afterSalesBeanReqDto,returnNos)){
                    continue;
                }


                //生成退货单号
                String returnNo = TradeUtil.generateTradeNo();
                //退货出库单组装
                List<ReturnItemEo> returnItemEos = convertReturnItemEo(afterSalesBeanReqDto, returnNo, origOrderEo);
                // If any line failed channel item mapping, the whole entry is skipped before
                // anything is written, and the collected error maps are logged.
                List<Map<String, Object>> errorList = returnItemEos.stream().filter(tradeItemEo ->{
                    Map<String,Object> extFields = tradeItemEo.getExtFields();
                    return MapUtils.isNotEmpty(extFields) && extFields.get("errorMsg") != null;
                }).map(BaseEo::getExtFields).collect(Collectors.toList());
                if(CollectionUtils.isNotEmpty(errorList)){
                    logger.info("售后单明细商品对照异常，第三方订单号：{}，错误信息：{}", afterSalesBeanReqDto.getSubSourceOrderCode(), JSON.toJSONString(errorList));
                    continue;
                }
                //生成售后单
                ReturnOmniEo returnOmniEo = convertReturnOmniEo(afterSalesBeanReqDto, returnNo, origOrderEo,afterSaleSettingDto);
                // Write order: the return header, an audit record when the header is AUDITING, the
                // refund rows stamped with the new return number, the link rows, then the return
                // items.
                returnOmniDas.insert(returnOmniEo);
                generateAuditRecord(returnOmniEo);
                //生成退款单
                List<RefundEo> refundEos = convertRefundOmniEo(afterSalesBeanReqDto, origOrderEo);
                if(CollectionUtils.isNotEmpty(refundEos)){
                    refundEos.stream().forEach(refundEo -> {
                        refundEo.setReturnNo(returnNo);
                        refundDas.insert(refundEo);
                    });
                }
                //退款关联
                List<RefReturnRefundEo> refTradeItemEos = convertRefReturnRefund(refundEos,returnNo,origOrderEo.getTradeNo());
                // One link row ties each new refund to the return and to the original order's
                // trade number.
                if (CollectionUtils.isNotEmpty(refTradeItemEos)){
                    refReturnRefundDas.insertBatch(refTradeItemEos);
                }


                //插入退货出库单数据
                if (CollectionUtils.isNotEmpty(returnItemEos)) {
                    returnItemEos.stream().forEach(returnItemEo -> {
                        returnItemDas.insert(returnItemEo);
                    });
                }
                // For the DRP device channel, a performance message is sent with the original
                // order number, its pay amount and the SALE_AFTER_ORDER status.
                if (OrderDeviceType.DRP.getCode().equals(afterSalesBeanReqDto.getSaleChannel())) {
                    //兑换券退款
                    OrderDeliverMessageVo messageVo = new OrderDeliverMessageVo();
                    messageVo.setOrderNo(origOrderEo.getOrderNo());
                    messageVo.setActualMoney(origOrderEo.getPayAmount());
                    messageVo.setDeliverStatus(DeliverStatusEnum.SALE_AFTER_ORDER.getCode());
                    performanceProducer.sendPerformance(messageVo);
                }
                returnNos.add(returnNo);
            }
            if (CollectionUtils.isNotEmpty(afterSalesReqDto.getStorageChangeReqDtos())) {}
            return returnNos;
        } catch (Exception e) {
            logger.info("售后单同步失败：{}",e.getMessage());
            throw new BizException("售后单同步失败,"+e.getMessage());
        }
    }

    private void generateAuditRecord(ReturnOmniEo returnOmniEo) {
        // Only AUDITING returns get a record. Its number is derived from the return number, and it
        // stores the return reason.
        if(ReturnStatusEnum.AUDITING.getName().equals(returnOmniEo.getReturnStatus())){
            AuditRecordEo auditRecordEo = new AuditRecordEo();
            auditRecordEo.setTenantId(returnOmniEo.getTenantId());
            auditRecordEo.setInstanceId(returnOmniEo.getInstanceId());
            auditRecordEo.setBizTradeNo(returnOmniEo.getReturnNo());
            auditRecordEo.setAuditStatus(returnOmniEo.getReturnStatus());
            auditRecordEo.setBuyerRemark("");
            auditRecordEo.setSellerRemark("");
            auditRecordEo.setReqType("RETURN");
            auditRecordEo.setReqReason(returnOmniEo.getReturnReason());
            auditRecordEo.setReqMethod("1");
            auditRecordEo.setReqMedia("");
            auditRecordEo.setHandleType("");
            auditRecordEo.setHandleDesc("");
            auditRecordEo.setAuditRecordNo(TradeUtil.generateTradeNo(returnOmniEo.getReturnNo()));
            auditRecordDas.insert(auditRecordEo);
        }
    }

    @Override
    public AfterSaleCancelRespDto cancelOmniReturn(AfterSaleCancelReqDto afterSaleCancelReqDto) {
        // Cancels an imported return by its external serial. Exactly one return must match, it
        // must not already be CANCELED, and it must be in TO_ACCEPTANCE. Each failed check raises
        // through Assert with the serial in the message.
        AfterSaleCancelRespDto afterSaleCancelRespDto = new AfterSaleCancelRespDto();
        ReturnOmniEo returnOmniEo = new ReturnOmniEo();
        returnOmniEo.setExtlReturnSerial(afterSaleCancelReqDto.getThirdReturnNo());
        List<ReturnOmniEo> returnOmniEos = returnOmniDas.select(returnOmniEo);
        Assert.isTrue(!CollectionUtils.isEmpty(returnOmniEos), "中台不存在该售后单，extlReturnSerial:" + afterSaleCancelReqDto.getThirdReturnNo());
        Assert.isTrue(returnOmniEos.size() <= 1, "中台售后单单据存在多条， 单据号：" + afterSaleCancelReqDto.getThirdReturnNo());
        ReturnOmniEo returnOmniEoResp = returnOmniEos.get(0);

        //若该退货单已经取消，不可以再次取消
        Assert.isTrue(null==returnOmniEoResp || !ReturnStatusEnum.CANCELED.getName().equals(returnOmniEoResp.getReturnStatus()),"单据："+afterSaleCancelReqDto.getThirdReturnNo()+"已经取消，请您不要重复操作");

        //待收货状态之后不可以进行取消操作
        Assert.isTrue(null==returnOmniEoResp || ReturnStatusEnum.TO_ACCEPTANCE.getName().equals(returnOmniEoResp.getReturnStatus()),"单据："+afterSaleCancelReqDto.getThirdReturnNo()+"不可以取消");

        // The return is cancelled by external serial, then each linked refund gets the cancel
        // fields. The response echoes the request's serial, owner code, order type and cancel
        // description.
        updateReturnCancelStatus(afterSaleCancelReqDto);
        updateRefundCancelStatus(returnOmniEoResp.getReturnNo(),afterSaleCancelReqDto);
        handleAfterSaleCancelResp(afterSaleCancelReqDto,afterSaleCancelRespDto);
        return afterSaleCancelRespDto;
    }

    private void handleAfterSaleCancelResp(AfterSaleCancelReqDto afterSaleCancelReqDto,
        AfterSaleCancelRespDto afterSaleCancelRespDto) {
        afterSaleCancelRespDto.setOrderCode(afterSaleCancelReqDto.getThirdReturnNo());
        afterSaleCancelRespDto.setGoodsOwner(afterSaleCancelReqDto.getOwnerCode());
        afterSaleCancelRespDto.setOrderType(afterSaleCancelReqDto.getOrderType());
        afterSaleCancelRespDto.setRemark(afterSaleCancelReqDto.getCancelDesc());
    }

    private void updateRefundCancelStatus(String returnNo, AfterSaleCancelReqDto afterSaleCancelReqDto) {

        // Finds the refund numbers linked to the return and updates each refund by refund_no with
        // the cancel description, the current time and the buyer-cancel type. With no links,
        // nothing changes.
        RefReturnRefundEo refReturnRefundEo = new RefReturnRefundEo();
        refReturnRefundEo.setReturnNo(returnNo);
        List<RefReturnRefundEo> refReturnRefundEos =  refReturnRefundDas.select(refReturnRefundEo);
        if(CollectionUtils.isEmpty(refReturnRefundEos)){
            return ;
        }
        refReturnRefundEos.stream().forEach(refReturnRefundEo1 -> {
            RefundEo updateRefundEo = new RefundEo();
            updateRefundEo.setCancelDesc(afterSaleCancelReqDto.getCancelDesc());
            updateRefundEo.setCancelTime(Date.from(LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()));
            updateRefundEo.setCancelType(OrderCancelTypeEnum.BUYER_CANCLE.getName());
            List<SqlFilter> refundSqlFilters = new ArrayList<>();
            refundSqlFilters.add(SqlFilter.eq("refund_no", refReturnRefundEo1.getRefundNo()));
            updateRefundEo.setSqlFilters(refundSqlFilters);
            refundDas.updateSelectiveSqlFilter(updateRefundEo);
        });
    }

    private void updateReturnCancelStatus(AfterSaleCancelReqDto afterSaleCancelReqDto) {

        // Sets CANCELED, the buyer-cancel type, the request's description and the current time on
        // every return carrying that external serial.
        ReturnOmniEo updateReturnOmniEo = new ReturnOmniEo();
        updateReturnOmniEo.setCancelDesc(afterSaleCancelReqDto.getCancelDesc());
        updateReturnOmniEo.setCancelTime(Date.from(LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()));
        updateReturnOmniEo.setCancelType(OrderCancelTypeEnum.BUYER_CANCLE.getName());
        updateReturnOmniEo.setReturnStatus(ReturnStatusEnum.CANCELED.getName());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("extl_return_serial", afterSaleCancelReqDto.getThirdReturnNo()));
        updateReturnOmniEo.setSqlFilters(sqlFilters);
        returnOmniDas.updateSelectiveSqlFilter(updateReturnOmniEo);
    }

    /**
     * getOmniReturnItemInfo:(售后单明细). <br/>
     *
     * @param returnNo
     * @return
     */

    private List<ReturnOmniItemRespDto> getOmniReturnItemInfo(String returnNo) {
        // Builds detail item DTOs in id order and enriches those tied to a trade with data from
        // the matching trade item.
        List<ReturnOmniItemRespDto> returnOmniItemRespDtos = Lists.newArrayList();
        ReturnItemEo returnItemEo = new ReturnItemEo();
        returnItemEo.setReturnNo(returnNo);
        returnItemEo.setOrderBy("id");
        List<ReturnItemEo> returnItemEos = returnItemDas.select(returnItemEo);
        if (CollectionUtils.isNotEmpty(returnItemEos)) {
            DtoHelper.eoList2DtoList(returnItemEos, returnOmniItemRespDtos, ReturnOmniItemRespDto.class);
            for (ReturnOmniItemRespDto returnOmniItemRespDto : returnOmniItemRespDtos) {
                // Lines without a trade number use their own original price as the market price
                // and get no further enrichment.
                if (StringUtils.isEmpty(returnOmniItemRespDto.getTradeNo())) {
                    //设置划线价
                    returnOmniItemRespDto.setItemMarketPrice(returnOmniItemRespDto.getItemOrigPrice());
                    continue;
                }

                // The trade item is looked up by id, trade number, item and SKU serials, and the
                // gift, exchange and combined-package flags. Only the first hit is used; with no
                // hit, the line keeps its own values.
                TradeItemEo tradeItemEo = new TradeItemEo();
                tradeItemEo.setId(returnOmniItemRespDto.getTradeItemId());
                tradeItemEo.setTradeNo(returnOmniItemRespDto.getTradeNo());
                tradeItemEo.setItemSerial(returnOmniItemRespDto.getItemId());
                tradeItemEo.setSkuSerial(returnOmniItemRespDto.getSkuSerial());
                //赠品、换购和组合商品需要设置标志
                tradeItemEo.setGift(returnOmniItemRespDto.getGift());
                tradeItemEo.setIfExchange(returnOmniItemRespDto.getIfExchange());
                tradeItemEo.setIsCombinedPackage(returnOmniItemRespDto.getIsCombinedPackage());
                tradeItemEo.setCombinedPackageActivityId(returnOmniItemRespDto.getCombinedPackageActivityId());

                //设置划线价
                BigDecimal itemMarketPrice = returnOmniItemRespDto.getItemOrigPrice();
                List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeItemEo(tradeItemEo);
                if (CollectionUtils.isNotEmpty(tradeItemEos)) {
                    returnOmniItemRespDto.setDeliveredNum(tradeItemEos.get(0).getDeliveredNum());
                    returnOmniItemRespDto.setTradeItemNo(tradeItemEos.get(0).getTradeItemNo());
                    itemMarketPrice = tradeItemEos.get(0).getItemMarketPrice();
                    //非赠品：计算优惠分摊
                    if (tradeItemEos.get(0).getGift() == 0) {
                        //商品优惠单分摊金额
                        BigDecimal discountTotalAmount = tradeItemEos.get(0).getDiscountTotalAmount();
                        //商品优惠单分摊金额
                        BigDecimal eachShareAmount = null;
                        // For non-gift lines the per-unit discount share is computed to 2
                        // decimals, rounded down. For exchange purchases it is the discount total
                        // / quantity; otherwise the time discount, (market − original price) ×
                        // quantity, is removed first. Example: total 30, market 50, original 45,
                        // quantity 2 gives 30 − 10 = 20, so 10.00 each.
                        if (discountTotalAmount != null && discountTotalAmount.compareTo(BigDecimal.ZERO) > 0) {
                            //商品优惠单分摊金额 存储的为优惠总价；每件商品分摊金额 = (优惠总价 - 考虑实际优惠金额后)/商品数量
                            if (ExchangeEnum.YES.getType().equals(tradeItemEos.get(0).getIfExchange())) {
                                //换购不用考虑商品实际优惠，取正常优惠
                                eachShareAmount = discountTotalAmount.divide(BigDecimal.valueOf(tradeItemEos.get(0).getItemNum()), 2, BigDecimal.ROUND_DOWN);
                            } else {
                                //需要考虑实际优惠
                                BigDecimal timeDiscount = tradeItemEos.get(0).getItemMarketPrice().subtract(tradeItemEos.get(0).getItemOrigPrice());
                                BigDecimal shareAmount = discountTotalAmount.subtract(timeDiscount.multiply(new BigDecimal(tradeItemEos.get(0).getItemNum())));
                                eachShareAmount = shareAmount.divide(BigDecimal.valueOf(tradeItemEos.get(0).getItemNum()), 2, BigDecimal.ROUND_DOWN);
                            }
                            returnOmniItemRespDto.setEachShareAmount(eachShareAmount);
                        }
                        // The promotion price shown is the trade item's original price.
                        returnOmniItemRespDto.setPromotionPrice(tradeItemEos.get(0).getItemOrigPrice());

                        Integer itemNum = tradeItemEos.get(0).getItemNum();
                        //已退数量
                        Map<String, Object> extFields = returnOmniItemRespDto.getExtFields();
                        // returnNum is read from the line's ext fields and defaults to 0.
                        Integer returnNum = extFields.get("returnNum") == null ? 0:(Integer)extFields.get("returnNum");
                        //满赠抵扣分摊
                        BigDecimal giftDeductionTotalAmount = tradeItemEos.get(0).getGiftDeduction();
                        // Gift deduction per unit is the total / quantity, rounded down. When
                        // returnNum equals the bought quantity, the whole total is used so the
                        // rounding remainder is kept; otherwise it is per-unit × returnNum.
                        // Example: 10.00 over 3 gives 3.33 per unit, 6.66 for 2 returned and 10.00
                        // for 3.
                        if (giftDeductionTotalAmount != null && giftDeductionTotalAmount.compareTo(BigDecimal.ZERO) > 0) {
                            BigDecimal eachGiftDeductionAmount = giftDeductionTotalAmount.divide(BigDecimal.valueOf(tradeItemEos.get(0).getItemNum()), 2, BigDecimal.ROUND_DOWN);
                            // 最后一个，将剩余的值合并进来
                            BigDecimal curGiftTotalAmount = (itemNum.intValue() - returnNum.intValue() == 0) ? giftDeductionTotalAmount : eachGiftDeductionAmount.multiply(BigDecimal.valueOf(returnNum));
                            returnOmniItemRespDto.setGiftDeductionAmount(curGiftTotalAmount);
                            returnOmniItemRespDto.setEachGiftDeductionAmount(eachGiftDeductionAmount);
                        }else {
                            returnOmniItemRespDto.setGiftDeductionAmount(BigDecimal.ZERO);
                            returnOmniItemRespDto.setEachGiftDeductionAmount(BigDecimal.ZERO);
                        }

                        //折扣抵扣
                        BigDecimal rebateTotalAmount = tradeItemEos.get(0).getRebateAmount();
                        // The per-unit rebate is the total / quantity, rounded down, while the
                        // line's discount amount is its own stored return rebate. Without a
                        // rebate, both are zero.
                        if (rebateTotalAmount != null && rebateTotalAmount.compareTo(BigDecimal.ZERO) > 0) {
                            //按商品数量平摊折扣金额
                            BigDecimal eachRebateAmount = rebateTotalAmount.divide(BigDecimal.valueOf(tradeItemEos.get(0).getItemNum()), 2, BigDecimal.ROUND_DOWN);
                            returnOmniItemRespDto.setEachDiscountAmount(eachRebateAmount);
                            returnOmniItemRespDto.setDiscountAmount(returnOmniItemRespDto.getReturnRebate());
                        }else {
                            returnOmniItemRespDto.setEachDiscountAmount(BigDecimal.ZERO);
                            returnOmniItemRespDto.setDiscountAmount(BigDecimal.ZERO);
                        }
                    }
                    // The market price comes from the trade item, for gift lines too.
                    returnOmniItemRespDto.setItemMarketPrice(itemMarketPrice);
                    //设置捆绑商品明细
                    String itemDetail = tradeItemEos.get(0).getItemDetail();
                    // Bundle lines come from the trade item's itemDetail JSON: its skuBundleItems
                    // are copied into ReturnBundleItemRespDto. An empty detail skips this step.
                    if (StringUtils.isEmpty(itemDetail)) {
                        continue;
                    }
                    BizItemDetailRespDto bizItemDetailRespDto = ObjectHelper.Json2Bean(itemDetail, BizItemDetailRespDto.class);
                    List<ReturnBundleItemRespDto> returnBundleItemRespDtos = new ArrayList<>();
                    CubeBeanUtils.copyCollection(returnBundleItemRespDtos, bizItemDetailRespDto.getSkuBundleItems(), ReturnBundleItemRespDto.class);
                    returnOmniItemRespDto.setBundleItemDtos(returnBundleItemRespDtos);
                }

            }
        }
        return returnOmniItemRespDtos;


    }

    /**
     * Builds one link row per refund, tying refund, return and original trade together. Tenant and
     * instance ids are copied only when present.
     */
    private List<RefReturnRefundEo>  convertRefReturnRefund(List<RefundEo> refundEoList,String returnNo, String tradeNo) {
        if(CollectionUtils.isEmpty(refundEoList)){
            return Lists.newArrayList();
        }
        return refundEoList.stream().map(refundEo -> {
            RefReturnRefundEo refReturnRefundEo = new RefReturnRefundEo();
            refReturnRefundEo.setTradeNo(tradeNo);
            refReturnRefundEo.setReturnNo(returnNo);
            refReturnRefundEo.setRefundNo(refundEo.getRefundNo());
            if(null != refundEo.getInstanceId()){
                refReturnRefundEo.setInstanceId(refundEo.getInstanceId());
            }
            if(null != refundEo.getTenantId()){
                refReturnRefundEo.setTenantId(refundEo.getTenantId());
            }
            return refReturnRefundEo;
        }).collect(Collectors.toList());
    }

    /**
     * eo2Dto copies matching fields first, then the explicit setters fill the listed fields,
     * mapping cargoSerial to catalogSerial. A null itemNum leaves the DTO's value as copied.
     */
    private List<ReturnOmniItemRespDto>  convertReturnOmniItemRespDto(List<ReturnItemEo> returnItemEos) {
        if(CollectionUtils.isEmpty(returnItemEos)){
            return Lists.newArrayList();
        }
        return returnItemEos.stream().map(returnItemEo -> {
            ReturnOmniItemRespDto returnOmniItemRespDto = new ReturnOmniItemRespDto();
            DtoHelper.eo2Dto(returnItemEo,returnOmniItemRespDto);
            returnOmniItemRespDto.setItemPrice(returnItemEo.getItemPrice());
            returnOmniItemRespDto.setItemCode(returnItemEo.getItemCode());
            returnOmniItemRespDto.setItemName(returnItemEo.getItemName());
            if(null != returnItemEo.getItemNum()){
                returnOmniItemRespDto.setItemNum(returnItemEo.getItemNum());
            }
            returnOmniItemRespDto.setItemId(returnItemEo.getItemId());
            returnOmniItemRespDto.setCatalogSerial(returnItemEo.getCargoSerial());
            returnOmniItemRespDto.setBrandId(returnItemEo.getBrandId());
            returnOmniItemRespDto.setGift(returnItemEo.getGift());
            return returnOmniItemRespDto;
        }).collect(Collectors.toList());
    }
    /**
     * Copies apply items to DTOs and merges each non-empty extension JSON the same way as the
     * detail view.
     */
    private List<ApplyReturnItemRespDto>  converApplyReturnItemRespDto(List<ApplyReturnItemEo> applyReturnItemEos) {
        if(CollectionUtils.isEmpty(applyReturnItemEos)){
            return Lists.newArrayList();
        }
        List<ApplyReturnItemRespDto> respDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtoList,applyReturnItemEos,ApplyReturnItemRespDto.class);
        for(ApplyReturnItemRespDto applyReturnItemRespDto: respDtoList){
            if (StringUtils.isNotEmpty(applyReturnItemRespDto.getExtension())) {
                ApplyReturnItemExtensionConvertDto convertDto = JSONObject.parseObject(applyReturnItemRespDto.getExtension(), ApplyReturnItemExtensionConvertDto.class);
                CubeBeanUtils.copyProperties(applyReturnItemRespDto,convertDto);
            }

        }
        return respDtoList;
    }
    /**
     * returnNos is the already quoted list text; empty input skips the query.
     */
    private List<ReturnItemEo> getReturnItems(String returnNos) {
        if(StringUtils.isEmpty(returnNos)){
            return Lists.newArrayList();
        }
        ReturnItemEo returnItemEo = new ReturnItemEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("return_no",returnNos));
        returnItemEo.setSqlFilters(sqlFilters);
        return returnItemDas.select(returnItemEo);
    }

    /**
     * Same quoted list, also restricted to rows with dr equal to 0.
     */
    private List<ApplyReturnItemEo> getApplyReturnItems(String returnNos) {
        if (StringUtils.isEmpty(returnNos)) {
            return Lists.newArrayList();
        }
        ApplyReturnItemEo applyReturnItemEo = new ApplyReturnItemEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("return_no", returnNos));
        applyReturnItemEo.setSqlFilters(sqlFilters);
        applyReturnItemEo.setDr(0);
        return applyReturnItemDas.select(applyReturnItemEo);
    }

    /**
     * Groups by return number; empty input gives an empty map, so lookups return null.
     */
    private Map<String, List<ReturnItemEo>> getItemMap(List<ReturnItemEo> returnItemEos) {
        if (CollectionUtils.isEmpty(returnItemEos)) {
            return  Maps.newHashMap();
        }
        return returnItemEos.stream().collect(Collectors.groupingBy(StdReturnItemEo::getReturnNo));
    }

    private Map<String, List<ApplyReturnItemEo>> getApplyItemMap(List<ApplyReturnItemEo> applyReturnItemEos) {
        if (CollectionUtils.isEmpty(applyReturnItemEos)) {
            return Maps.newHashMap();
        }
        return applyReturnItemEos.stream().collect(Collectors.groupingBy(ApplyReturnItemEo::getReturnNo));
    }

    /**
     * Builds the return header for an imported entry. Missing tenant and instance ids are first
     * filled from the original order onto the request itself, so the refund rows built afterwards
     * see them too.
     */
    private ReturnOmniEo convertReturnOmniEo(AfterSalesBeanReqDto afterSalesBeanReqDto, String returnNo, OrderEo origOrderEo,OrderSettingReqDto.AfterSaleSettingDto afterSaleSettingDto) {

        ReturnOmniEo returnOmniEo = new ReturnOmniEo();
        if(null == afterSalesBeanReqDto.getInstanceId()){
            afterSalesBeanReqDto.setInstanceId(origOrderEo.getInstanceId());
        }
        if(null == afterSalesBeanReqDto.getTenantId()){
            afterSalesBeanReqDto.setTenantId(origOrderEo.getTenantId());
        }
        DtoHelper.dto2Eo(afterSalesBeanReqDto,returnOmniEo);
        returnOmniEo.setReturnNo(returnNo);
        // The trade number comes from the order's trade number and the order trade number from its
        // order number. The refund amount is the whole order's pay amount, or 0 when that is null.
        returnOmniEo.setTradeNo(origOrderEo.getTradeNo());
        returnOmniEo.setOrderTradeNo(origOrderEo.getOrderNo());
        returnOmniEo.setExtlReturnSrc(" ");
        returnOmniEo.setReturnType(afterSalesBeanReqDto.getReturnType());
        returnOmniEo.setRefundAmount(origOrderEo.getPayAmount() == null ? BigDecimal.ZERO : origOrderEo.getPayAmount());
        //兑换券（线上商城同步过来的售后单），新增默认完成状态
        if (OrderDeviceType.DRP.getCode().equals(afterSalesBeanReqDto.getSaleChannel())) {
            returnOmniEo.setReturnStatus(ReturnStatusEnum.FINISH.getName());
        }else {

            // A TO_RECEIVE status from the channel is kept; any other status is replaced by
            // whatever afterSalesAutoAudit writes.
            String returnStatus = afterSalesBeanReqDto.getReturnStatus();
            if(ReturnStatusEnum.TO_RECEIVE.getName().equals(returnStatus)){
                returnOmniEo.setReturnStatus(returnStatus);
            }else{
                //售后单自动审核判断
                afterSalesAutoAudit(afterSaleSettingDto, returnOmniEo);
            }

        }
        //根据店铺编码设置店铺id
        ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
        // The shop id is taken from the first shop returned for the channel shop code; with no
        // match it stays unset.
        shopQueryReqDto.setCodes(Arrays.asList(new String[]{afterSalesBeanReqDto.getShopCode()}));
        List<ShopDto> shopList = shopQueryApi.queryShopByCode(shopQueryReqDto).getData();
        if(CollectionUtils.isNotEmpty(shopList)){
            ShopDto shopDto = shopList.get(0);
            returnOmniEo.setShopId(String.valueOf(shopDto.getId()));
        }
        // Fixed defaults for imported returns: 0 points, the buyer-cancel type with the current
        // time, and biz type normal.
        returnOmniEo.setReturnIntegral(0);
        returnOmniEo.setCancelType(OrderCancelTypeEnum.BUYER_CANCLE.getName());
        returnOmniEo.setCancelTime(Date.from(LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant()));
        returnOmniEo.setBizType("normal");
        returnOmniEo.setThirdOrderNo(afterSalesBeanReqDto.getSubSourceOrderCode());
        // An external return serial copied from the request wins; the return order code fills it
        // only when it is empty.
        if(StringUtils.isEmpty(returnOmniEo.getExtlReturnSerial()) && StringUtils.isNotEmpty(afterSalesBeanReqDto.getReturnOrderCode())){
            returnOmniEo.setExtlReturnSerial(afterSalesBeanReqDto.getReturnOrderCode());
        }
        // A non-blank reason is stored in the extension JSON under reqReason.
        String returnReason = afterSalesBeanReqDto.getReturnReason();
        if (StringUtils.isNotBlank(returnReason)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("reqReason", returnReason);
            returnOmniEo.setExtension(jsonObject.toJSONString());
        }
        return returnOmniEo;
    }

    /**
     * 售后单自动审核判断
     *
     * @param afterSaleSettingDto
     * @param returnOmniEo
     */
    private void afterSalesAutoAudit(OrderSettingReqDto.AfterSaleSettingDto afterSaleSettingDto, ReturnOmniEo returnOmniEo) {
        //默认待审核
        String status = ReturnStatusEnum.AUDITING.getName();

        // Auto-audit applies only when autoCheckSwitch is ON. Each ON switch enables one type:
        // refundGoodsSwitch enables RETURN_ONLY, refundOnlySwitch enables REFUND_ONLY,
        // returnBaseSwitch enables RETURN_BASE. The money bounds are checked only for an enabled
        // type with refundSwitch ON.
        if(null != afterSaleSettingDto &&  "ON".equals(afterSaleSettingDto.getAutoCheckSwitch())){
            List<String> types = new ArrayList<>(3);
            if("ON".equals(afterSaleSettingDto.getRefundGoodsSwitch())){
                types.add(ReturnTypeEnum.RETURN_ONLY.getName());
            }
            if("ON".equals(afterSaleSettingDto.getRefundOnlySwitch())){
                types.add(ReturnTypeEnum.REFUND_ONLY.getName());
            }
            if("ON".equals(afterSaleSettingDto.getReturnBaseSwitch())){
                types.add(ReturnTypeEnum.RETURN_BASE.getName());
            }
            if(CollectionUtils.isNotEmpty(types)
                    && types.contains(returnOmniEo.getReturnType())
                    && "ON".equals(afterSaleSettingDto.getRefundSwitch())){
                //金额开关
                BigDecimal refundAmount = returnOmniEo.getRefundAmount();
                BigDecimal refundMoneyGe = afterSaleSettingDto.getRefundMoneyGe();
                BigDecimal refundMoneyLe = afterSaleSettingDto.getRefundMoneyLe();

                if(refundMoneyGe!=null&&refundAmount.compareTo(refundMoneyGe)>=0){
                    status = ReturnStatusEnum.AUDITING.getName();
                }
                if(refundMoneyLe!=null&&refundAmount.compareTo(refundMoneyLe)<=0){
                    status = ReturnStatusEnum.AUDITING.getName();
                }
            }
        }
        returnOmniEo.setReturnStatus(status);
    }


    /**
     * Builds exactly one refund per import, covering the order's pay amount (0 when null), in
     * AUDITING status with type RETURN_BASE. The refund number is new, and the caller sets the
     * return number.
     */
    private List<RefundEo> convertRefundOmniEo(AfterSalesBeanReqDto afterSalesBeanReqDto, OrderEo origOrderEo) {
        List<RefundEo> refundEos =new ArrayList<>();

        RefundEo refundEo = new RefundEo();
        String refundNo = TradeUtil.generateTradeNo();
        refundEo.setRefundNo(refundNo);
        refundEo.setRefundType(RefundTypeEnum.RETURN_BASE.getName());
        refundEo.setRefundStatus(RefundStatusEnum.AUDITING.getName());
        refundEo.setTradeNo(origOrderEo.getTradeNo());
        refundEo.setPayMethod("XSZF");
        refundEo.setExtlReturnSrc(" ");
        refundEo.setExtlRefundSerail("0");
        refundEo.setRefundTime(new Date());
        refundEo.setRefundReason(afterSalesBeanReqDto.getReturnReason());
        refundEo.setRefundDesc(afterSalesBeanReqDto.getReturnReason());
        refundEo.setRefundPaymentType("0");

        // Item, freight and discount refund amounts are zero; the full amount is in the total.
        refundEo.setRefundTotalAmount(origOrderEo.getPayAmount() == null ? BigDecimal.ZERO : origOrderEo.getPayAmount());
        //退款金额
        refundEo.setRefundItemAmount(BigDecimal.ZERO);
        refundEo.setRefundFreightAmount(BigDecimal.ZERO);
        refundEo.setPayNo("0");
        refundEo.setCancelType("0");
        refundEo.setCancelTime(new Date());
        refundEo.setCancelDesc(afterSalesBeanReqDto.getReturnReason());
        refundEo.setDiscountRefundAmount(BigDecimal.ZERO);
        if(null != afterSalesBeanReqDto.getInstanceId()){
            refundEo.setInstanceId(afterSalesBeanReqDto.getInstanceId());
        }
        if(null != afterSalesBeanReqDto.getTenantId()){
            refundEo.setTenantId(afterSalesBeanReqDto.getTenantId());
        }
        refundEos.add(refundEo);
        return refundEos;
    }

    /**
     * Trade items are loaded by the order's order number and must exist. Each channel line is
     * mapped; a line that fails mapping comes back with only its copied fields and an errorMsg ext
     * field, which the caller uses to skip the entry.
     */
    private List<ReturnItemEo> convertReturnItemEo(AfterSalesBeanReqDto afterSalesBeanReqDto, String returnNo, OrderEo origOrderEo) {
        List<String> tradeNoList = Lists.newArrayList();
        tradeNoList.add(origOrderEo.getOrderNo());
        List<TradeItemEo> tradeItemEos = tradeItemDas.queryByTradeNoList(tradeNoList);
        Assert.isTrue(!CollectionUtils.isEmpty(tradeItemEos), "get original order item fail,orderNo:" + origOrderEo.getOrderNo());
        //售后单明细
        List<ReturnItemEo> returnItemEos = new ArrayList<>();
        String channelCode = afterSalesBeanReqDto.getSaleChannel();
        if(CollectionUtils.isNotEmpty(afterSalesBeanReqDto.getReturnItemReqDtos())){
            // Trade items are keyed by item code and SKU code joined with an underscore, with a
            // null SKU as empty: I100 with S1 gives "I100_S1", and without a SKU "I100_".
            Map<String, List<TradeItemEo>> tradeItemMap = tradeItemEos.stream().collect(Collectors.groupingBy(tradeItemEo -> {
                String skuCode = tradeItemEo.getSkuCode();
                String skuCodeNew = skuCode != null ? skuCode:"";
                return tradeItemEo.getItemCode() + "_" + skuCodeNew;
            }));
            returnItemEos = afterSalesBeanReqDto.getReturnItemReqDtos().stream().map(skuItemReqDto -> {
                ReturnItemEo returnItemEo = new ReturnItemEo();
                DtoHelper.dto2Eo(skuItemReqDto, returnItemEo);
                String channelItemCode = skuItemReqDto.getItemCode();
                String channelSkuCode = skuItemReqDto.getSkuCode();
                Map<String,Object> errorMap = new HashMap<>(1);
                //是否渠道商品编码为空
                if(StringUtils.isBlank(channelItemCode)){
                    errorMap.put("errorMsg",String.format("渠道商品：%s，渠道商品编码不存在",skuItemReqDto.getItemName()));
                    returnItemEo.setExtFields(errorMap);
                }
                // The comparison lookup runs even after a blank channel item code. All errors use
                // the same errorMsg key, so a later error replaces an earlier one.
                List<ItemRelationComparisonRespDto> itemRelationComparisonRespDtos = ResponseUtil.getSuccessResult(itemRelationComparisonQueryApi.queryByParam(channelCode,channelItemCode,channelSkuCode));
                if(CollectionUtils.isEmpty(itemRelationComparisonRespDtos)){
                    errorMap.put("errorMsg",String.format("渠道商品：%s，未匹配到全渠道运营平台商品，请完善商品对照，渠道商品编码：%s，渠道SKU编码：%s",skuItemReqDto.getItemName(),channelItemCode,channelSkuCode));
                    returnItemEo.setExtFields(errorMap);
                }else if(itemRelationComparisonRespDtos.size() > 1){
                    errorMap.put("errorMsg",String.format("渠道商品：%s，匹配到全渠道运营平台商品大于一个，请检查商品对照，渠道商品编码：%s，渠道SKU编码：%s",skuItemReqDto.getItemName(),channelItemCode,channelSkuCode));
                    returnItemEo.setExtFields(errorMap);
                }
                if(MapUtils.isNotEmpty(errorMap)){return returnItemEo;}
                returnItemEo.setReturnNo(returnNo);
                //退货数量
                if (null != skuItemReqDto.getItemNum()) {
                    returnItemEo.setItemNum(skuItemReqDto.getItemNum());
                }
                returnItemEo.setItemId(skuItemReqDto.getItemId());
                returnItemEo.setItemCode(skuItemReqDto.getItemCode());
                returnItemEo.setSkuCode(skuItemReqDto.getSkuCode());
                returnItemEo.setItemName(skuItemReqDto.getItemName());
                returnItemEo.setBrandId(skuItemReqDto.getBrandId());
                returnItemEo.setSkuDesc(skuItemReqDto.getSkuDesc());
                returnItemEo.setBrandId(skuItemReqDto.getBrandId());
                // The line's refund amount is the channel's item price as sent.
                returnItemEo.setRefundAmount(skuItemReqDto.getItemPrice());
                if(null != afterSalesBeanReqDto.getInstanceId()){
                    returnItemEo.setInstanceId(afterSalesBeanReqDto.getInstanceId());
                }
                if(null != afterSalesBeanReqDto.getTenantId()){
                    returnItemEo.setTenantId(afterSalesBeanReqDto.getTenantId());
                }
                // The single comparison match gives the platform item and SKU codes. The first
                // trade item under that key supplies price, original price, trade number and item
                // id, and its extension JSON gets the reason under reqReason. With no matching
                // trade item, these stay unset.
                ItemRelationComparisonRespDto itemRelationComparisonRespDto = itemRelationComparisonRespDtos.get(0);
                String itemCode = itemRelationComparisonRespDto.getItemCode();
                String skuCode = itemRelationComparisonRespDto.getSkuCode();
                String key = itemCode + "_" + (skuCode != null ? skuCode:"");
                List<TradeItemEo> tradeItemTemp = tradeItemMap.get(key);
                if (CollectionUtils.isNotEmpty(tradeItemTemp)) {
                    TradeItemEo tradeItemEo = tradeItemTemp.get(0);
                    returnItemEo.setItemPrice(tradeItemEo.getItemPrice());
                    returnItemEo.setItemOrigPrice(tradeItemEo.getItemOrigPrice());
                    returnItemEo.setTradeNo(tradeItemEo.getTradeNo());
                    returnItemEo.setItemId(tradeItemEo.getItemSerial());
                    String extension = tradeItemEo.getExtension();
                    if(StringUtils.isNotBlank(extension)){
                        JSONObject jsonObject = JSONObject.parseObject(extension);
                        jsonObject.put("reqReason",afterSalesBeanReqDto.getReturnReason());
                        returnItemEo.setExtension(jsonObject.toJSONString());
                    }

                }
                return returnItemEo;
            }).collect(Collectors.toList());
        }
        return returnItemEos;
    }

    /**
     * Finds an already imported return by third order number plus external serial. If found, it
     * adds express details when both company and serial are given, and for an incoming FINISH
     * marks the return FINISH and the refund selected by the return's trade number SUCCESS. Each
     * update adds the return number to the caller's list, possibly twice; otherwise a duplicate is
     * logged. True always means skip creation.
     */
    private boolean  checkReturnIsExist(AfterSalesBeanReqDto afterSalesBeanReqDto,List<String> orderNos) {
        ReturnOmniEo returnOmniEoSelect = new ReturnOmniEo();
        returnOmniEoSelect.setThirdOrderNo(afterSalesBeanReqDto.getSubSourceOrderCode());
        returnOmniEoSelect.setExtlReturnSerial(afterSalesBeanReqDto.getExtlReturnSerial());
        ReturnOmniEo returnOmniEo = returnOmniDas.selectOne(returnOmniEoSelect);
        if (returnOmniEo != null) {
            //是否满足更新的情况下
            boolean logPrintFlag = false;
            //有退货物流信息时更新物流信息
            String returnExpressCompany = afterSalesBeanReqDto.getReturnExpressCompany();
            String returnExpressSerial = afterSalesBeanReqDto.getReturnExpressSerial();
            if(StringUtils.isNotBlank(returnExpressCompany) && StringUtils.isNotBlank(returnExpressSerial)){
                ReturnOmniEo returnOmniEoUpdate = new ReturnOmniEo();
                returnOmniEoUpdate.setId(returnOmniEo.getId());
                returnOmniEoUpdate.setDeliveryType(String.valueOf(DeliveryTypeEnum.NORMAL.getId()));
                returnOmniEoUpdate.setReturnExpressCompanyName(returnExpressCompany);
                returnOmniEoUpdate.setReturnExpressCompany(returnExpressCompany);
                returnOmniEoUpdate.setReturnExpressSerial(returnExpressSerial);
                returnOmniDas.updateSelective(returnOmniEoUpdate);
                orderNos.add(returnOmniEo.getReturnNo());
            }else{
                logPrintFlag = true;
            }
            //更新售后单和退款单为，退款成功
            if(ReturnStatusEnum.FINISH.getName().equals(afterSalesBeanReqDto.getReturnStatus())){
                ReturnOmniEo returnOmniEoUpdate = new ReturnOmniEo();
                returnOmniEoUpdate.setId(returnOmniEo.getId());
                returnOmniEoUpdate.setReturnStatus(ReturnStatusEnum.FINISH.getName());
                returnOmniDas.updateSelective(returnOmniEoUpdate);
                RefundEo refundEo = refundDas.selectByTradeNo(returnOmniEo.getTradeNo());
                refundEo.setRefundStatus(RefundStatusEnum.SUCCESS.getName());
                refundDas.update(refundEo);
                orderNos.add(returnOmniEo.getReturnNo());
            }else{
                logPrintFlag = true;
            }
            if(logPrintFlag){
                logger.info("售后单重复，第三方订单号：{}，第三方售后单号：{}",afterSalesBeanReqDto.getSubSourceOrderCode(),afterSalesBeanReqDto.getExtlReturnSerial());
            }
            return true;
        }
        return false;
    }

    /**
     * 判断订单的售后单是否已收到赠品
     *
     * @param orderTradeNo
     * @return
     */
    @Override
    public Boolean isReceivedGift(String orderTradeNo) {
        // True when any return of the order has receivedGift set to true; null flags count as
        // false.
        ReturnEo param = new ReturnEo();
        param.setOrderTradeNo(orderTradeNo);
        List<ReturnEo> returnEos = returnDas.select(param);
        return returnEos.stream().anyMatch(returnEo -> null != returnEo.getReceivedGift() && returnEo.getReceivedGift());
    }

    @Override
    public void syncAfterSalesOrder(String tradeNo) {
        // Loads the full detail for the number, then builds a message with the order number,
        // refund amount, creation day, status and the reason from the newest audit record.
        ReturnDetailRespDto returnDetailRespDto = queryReturnDetail(tradeNo, null);
        // mq消息
        ReturnMessageVo returnMessageVo = new ReturnMessageVo();
        returnMessageVo.setOrderNo(returnDetailRespDto.getOrderTradeNo());
        returnMessageVo.setReturnBalance(returnDetailRespDto.getRefundAmount());
        returnMessageVo.setCreateTime(DateUtil.getDateFormat(returnDetailRespDto.getCreateTime(), "yyyy-MM-dd"));
        returnMessageVo.setReturnNo(returnDetailRespDto.getReturnNo());
        returnMessageVo.setReturnStauts(returnDetailRespDto.getReturnStatus());
        if (CollectionUtils.isNotEmpty(returnDetailRespDto.getAuditRecordReps())) {
            AuditRecordRespDto recordRespDto = returnDetailRespDto.getAuditRecordReps().get(0);
            if (null != recordRespDto) {
                returnMessageVo.setReturnReason(returnDetailRespDto.getAuditRecordReps().get(0).getReqReason());
            }
        }

        List<ReturnOmniItemRespDto> returnOmniItemRespDtoList = returnDetailRespDto.getReturnOmniItemRespDtoList();
        // The quantity is the sum of item quantities, sent as a double.
        int returnNum = returnOmniItemRespDtoList.stream().mapToInt(ReturnOmniItemRespDto::getItemNum).sum();
        returnMessageVo.setReturnQuantity((double)returnNum);
        // 默认为空
        returnMessageVo.setRemark("");

        String orderTradeNo = returnDetailRespDto.getOrderTradeNo();
        OrderEo orderEo = orderService.getByOrderNo(orderTradeNo);
        // 线上订单
        if (ShopTypeEnum.ONLINE.getType().equals(orderEo.getShopType())) {
            // The pkType constant is picked by whether the order's shop type is ONLINE.
            returnMessageVo.setPkType("1001E410000000AN2IGE");
        } else {
            // 线下订单
            returnMessageVo.setPkType("1001E41000000000CX58");
        }
        
        // The shop code is looked up from the order's shop id; with no shop found, the source
        // stays unset.
        RestResponse<List<ShopDto>> listRestResponse = shopQueryApi.queryByIds(Sets.newHashSet(Long.valueOf(orderEo.getShopId())));
        List<ShopDto> shopDtos = listRestResponse.getData();
        if (CollectionUtils.isNotEmpty(shopDtos)) {
            ShopDto shopDto = shopDtos.get(0);
            returnMessageVo.setShopSource(shopDto.getCode());
        }
        List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(orderEo.getOrderNo());

        // Trade items are keyed by item code and SKU code joined with no separator, keeping the
        // first on duplicates. Each return line finds its trade item number by the same key, and
        // its fee is itemPrice × itemNum.
        Map<String, TradeItemEo> tradeItemEoMap =
            tradeItemEos.stream().collect(Collectors.toMap(eo -> eo.getItemCode() + eo.getSkuCode(), a -> a, (a, b) -> a));

        List<ReturnItemMessageVo> returnItemMessageVos = Lists.newArrayList();
        for (ReturnOmniItemRespDto dto : returnOmniItemRespDtoList) {
            ReturnItemMessageVo returnItemMessageVo = new ReturnItemMessageVo();
            returnItemMessageVo.setReturnNum(dto.getItemNum());
            returnItemMessageVo.setReturnFee(dto.getItemPrice().multiply(new BigDecimal(dto.getItemNum())));
            TradeItemEo tradeItemEo = tradeItemEoMap.get(dto.getItemCode() + dto.getSkuCode());
            returnItemMessageVo.setTradeItemNo(tradeItemEo.getTradeItemNo());
            returnItemMessageVo.setReturnReason(returnMessageVo.getReturnReason());
            returnItemMessageVos.add(returnItemMessageVo);
        }
        returnMessageVo.setReturnItemMessageVoList(returnItemMessageVos);
        // The message goes out with the order's shop type.
        orderAfterSalesProducer.sendMqMessage(returnMessageVo , orderEo.getShopType());
    }

    @Override
    public void modifyItemOrigPriceById(Long id, BigDecimal itemOrigPrice) {
        // A null id is rejected; only the original price is written to the item.
        if(id==null){
            throw new  BizException("id不能为空");
        }
        ReturnItemEo returnItemEo = new ReturnItemEo();
        returnItemEo.setId(id);
        returnItemEo.setItemOrigPrice(itemOrigPrice);
        this.returnItemDas.updateSelective(returnItemEo);
    }

    @Override
    public void updateReturnItemTableCustomerId(List<String> returnNos){
        // With return numbers, only those returns are processed. With none, every return is walked
        // in pages of 1000 until an empty page comes back. Each return's customerId is copied onto
        // its apply items and return items.
        if(CollectionUtils.isNotEmpty(returnNos)){
            logger.info("指定退货单号设置customerId:{}",returnNos);
            ReturnEo returnEo = new ReturnEo();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("return_no",returnNos));
            returnEo.setSqlFilters(sqlFilters);
            List<ReturnEo> eos = returnDas.select(returnEo);
            if(CollectionUtils.isNotEmpty(eos)){
                for(ReturnEo eo : eos){
                    //tb_apply_return_item,return_item
                    this.updateCustomerId(eo);
                }
            }
        }else{
            logger.info("全量设置");
            Integer pageNum =1;
            Integer pageSize =1000;
            ReturnEo returnEo = new ReturnEo();
            while(true){
                logger.info("当前页数：{}",pageNum);
                PageInfo<ReturnEo> pageInfo = returnDas.selectPage(returnEo,pageNum,pageSize);
                if(pageInfo==null ||CollectionUtils.isEmpty(pageInfo.getList())){
                    break;
                }
                for(ReturnEo eo : pageInfo.getList()){
                    this.updateCustomerId(eo);
                }
                pageNum++;
            }
            logger.info("全量设置结束，当前页数：{}",pageNum);
        }
    }

    @Override
    public PageInfo<ReturnRespDto> queryPostReturnByPage(String filter) {
        // Page number and size are read from the filter JSON itself.
        ReturnQueryReqDto returnQueryReqDto = JSON.parseObject(filter, ReturnQueryReqDto.class);
        return queryReturnByPage(returnQueryReqDto, returnQueryReqDto.getPageNum(),returnQueryReqDto.getPageSize());
    }

    @Override
    public ReturnOrderStatusCountRespDto countReturnOrder(ReturnQueryReqDto returnQueryReqDto) {
        // Counts per status over the same conditions as the list query, reading only the
        // return_status column. When the condition builder stops early or nothing matches, the
        // counts stay unset, and statuses with no rows are null.
        ReturnOrderStatusCountRespDto respDto = new ReturnOrderStatusCountRespDto();
        ReturnOmniEo returnOmniEo = new ReturnOmniEo();
        PageInfo paramPage = buildPageCommonQueryParam(returnQueryReqDto, returnOmniEo);
        if (paramPage == null) {
            List<ReturnOmniEo> returnEos = this.returnOmniDas.selectWithColumn(returnOmniEo, new String[]{"return_status"});
            if (CollectionUtils.isNotEmpty(returnEos)) {
                // Long counts become Integer through their string form, and ToB status codes pick
                // each counter. Example: three rows carrying the WAIT_AUDIT code give
                // waitAuditCount 3, while allCount is the total number of rows read.
                Map<String, Long> groupMap = returnEos.stream().collect(Collectors.groupingBy(ReturnOmniEo::getReturnStatus, Collectors.counting()));
                Map<String, Integer> groupIntMap = new HashMap<>();
                groupMap.forEach((k,v) -> {
                    if (ObjectUtils.isNotEmpty(v)) {
                        Integer num = Integer.valueOf(String.valueOf(v));
                        groupIntMap.put(k,num);
                    }
                });
                respDto.setAllCount(returnEos.size());
                respDto.setWaitAuditCount(groupIntMap.get(ReturnStatusToBEnum.WAIT_AUDIT.getCode()));
                respDto.setWaitInStorageCount(groupIntMap.get(ReturnStatusToBEnum.WAIT_IN_STORAGE.getCode()));
                respDto.setWaitRefundCount(groupIntMap.get(ReturnStatusToBEnum.WAIT_REFUND.getCode()));
                respDto.setCompleteCount(groupIntMap.get(ReturnStatusToBEnum.COMPLETE.getCode()));
                respDto.setCancelCount(groupIntMap.get(ReturnStatusToBEnum.CANCEL.getCode()));
                respDto.setCloseCount(groupIntMap.get(ReturnStatusToBEnum.CLOSE.getCode()));
            }
        }
        return respDto;
    }

    /**
     * Copies the return's customerId onto every apply item and return item with the same
     * return_no, in that order.
     */
    private void updateCustomerId(ReturnEo eo) {
        String customerId = eo.getCustomerId();
        String returnNo = eo.getReturnNo();
        //第一步：设置tb_apply_return_item,customerId
        ApplyReturnItemEo applyReturnItemEo = new ApplyReturnItemEo();
        List<SqlFilter> appSqlFilters = Lists.newArrayList();
        appSqlFilters.add(SqlFilter.eq("return_no",returnNo));
        applyReturnItemEo.setCustomerId(customerId);
        applyReturnItemEo.setSqlFilters(appSqlFilters);
        applyReturnItemDas.updateSelectiveSqlFilter(applyReturnItemEo);
        //第二步，设置tb_return_item-customerId
        ReturnItemEo updateEo = new ReturnItemEo();
        List<SqlFilter> returnSqlFilters = Lists.newArrayList();
        returnSqlFilters.add(SqlFilter.eq("return_no",returnNo));
        updateEo.setCustomerId(customerId);
        updateEo.setSqlFilters(returnSqlFilters);
        returnItemDas.updateSelectiveSqlFilter(updateEo);
    }


}
