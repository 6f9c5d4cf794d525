/*
 * Builds and stores a receive or delivery result order, with its detail lines, from a
 * CsBasicsOrderReqDto, then tells the related business order and publishes the result over MQ. The
 * private method assigns a document number if the request has none and copies the request onto the
 * header entity. It places the request's single warehouse on the delivery side, the receive side
 * or both, and borrows shipping fields from the first live in/out result order with the same
 * relevance number. After inserting the header and details it wraps them in a response DTO. When
 * the relevance table maps to a callback strategy, it runs that business callback and hands a
 * publish task to transactionCallBackService, in an order that depends on whether the relevance
 * table is the transfer order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.impl;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.mq.ICspMqService;
import com.brasanor.yundt.cube.center.inventory.biz.mq.IEasMqService;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.AbstractCsBasicsOrderOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.anno.CsBasicsOrderOperateStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BasicsOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 收发货结果单基础服务类
 */
@CsBasicsOrderOperateStrategy(strategyName = "receiveDeliveryResultOrder")
@Component("CsreceiveDeliveryResultOrderbasicsOrderStrategyService")
public class CsReceiveDeliveryResultOrderOperateServiceImpl extends AbstractCsBasicsOrderOperateService {

    private static final Logger logger = LoggerFactory.getLogger(CsReceiveDeliveryResultOrderOperateServiceImpl.class);

    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Resource
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;

    @Resource
    private IEasMqService easMqService;

    @Resource
    private ICspMqService cspMqService;

    /**
     * Queried only for in/out result orders that share the new order's relevance number, to copy
     * their shipping fields onto the header.
     */
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    private MqService mqService;

    /**
     * Each MQ publish below is wrapped in a lambda and passed to this service rather than being
     * sent inline.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;

    /**
     * 生成收发货结果单
     */
    private Long generateReceiveDeliveryOrder(CsBasicsOrderReqDto orderReqDto) {

        ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo = new ReceiveDeliveryResultOrderEo();
        //生成唯一单号
        String documentNo = orderReqDto.getDocumentNo();
        // A number already on the request is kept as it is; one is generated only when the request
        // leaves it null or empty.
        if (StringUtils.isEmpty(documentNo)) {
            // Only RECEIVE takes this branch, so DELIVERY, any other operate type and a null type
            // all use the delivery-result strategies below.
            if (BasicsOrderOperateTypeEnum.RECEIVE.getCode().equals(orderReqDto.getBasicsOrderOperateType())) {
                String generateCodeStrategy = CsGenerateCodeStrategyEnum.RECEIVE_RESULT_ORDER.getCode();
                // Example: a receive whose business type is IN_TRANSIT_ADJUSTMENT_IN uses the
                // in-transit receive strategy; any other business type keeps RECEIVE_RESULT_ORDER.
                if (CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_IN.getCode().equals(orderReqDto.getBusinessType())) {
                    generateCodeStrategy = CsGenerateCodeStrategyEnum.IN_TRANSIT_RECEIVE_RESULT_ORDER.getCode();
                }
                documentNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            } else {
                String generateCodeStrategy = CsGenerateCodeStrategyEnum.DELIVERY_RESULT_ORDE.getCode();
                if (CsPcpBusinessTypeEnum.IN_TRANSIT_ADJUSTMENT_OUT.getCode().equals(orderReqDto.getBusinessType())) {
                    generateCodeStrategy = CsGenerateCodeStrategyEnum.IN_TRANSIT_DELIVERY_RESULT_ORDER.getCode();
                }
                documentNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            }
            // Writing the number back onto the request puts it there before the request is copied
            // to the entity, so the header, each detail and the callback context carry the same
            // number.
            orderReqDto.setDocumentNo(documentNo);
        }

        //将请求转换为eo
        CubeBeanUtils.copyProperties(csDeliveryResultOrderEo, orderReqDto);

        //补全其他信息
        if (CsRelevanceTableNameEnum.CS_BATCH_ADJUSTMENT_ORDER.getCode().equals(orderReqDto.getRelevanceTableName())) {
            // This check comes before the operate-type checks, so a batch adjustment fills both
            // the delivery and the receive warehouses with the same warehouse whatever its operate
            // type.
            csDeliveryResultOrderEo.setDeliveryLogicWarehouseCode(orderReqDto.getLogicWarehouseCode());
            csDeliveryResultOrderEo.setDeliveryLogicWarehouseName(orderReqDto.getLogicWarehouseName());
            csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseCode(orderReqDto.getPhysicsWarehouseCode());
            csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseName(orderReqDto.getPhysicsWarehouseName());

            csDeliveryResultOrderEo.setReceiveLogicWarehouseCode(orderReqDto.getLogicWarehouseCode());
            csDeliveryResultOrderEo.setReceiveLogicWarehouseName(orderReqDto.getLogicWarehouseName());
            csDeliveryResultOrderEo.setReceivePhysicsWarehouseCode(orderReqDto.getPhysicsWarehouseCode());
            csDeliveryResultOrderEo.setReceivePhysicsWarehouseName(orderReqDto.getPhysicsWarehouseName());
        } else if (BasicsOrderOperateTypeEnum.DELIVERY.getCode().equals(orderReqDto.getBasicsOrderOperateType())) {
            csDeliveryResultOrderEo.setDeliveryLogicWarehouseCode(orderReqDto.getLogicWarehouseCode());
            csDeliveryResultOrderEo.setDeliveryLogicWarehouseName(orderReqDto.getLogicWarehouseName());
            csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseCode(orderReqDto.getPhysicsWarehouseCode());
            csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseName(orderReqDto.getPhysicsWarehouseName());
        } else {
            // Any type that is neither a batch adjustment nor DELIVERY, including a null type, is
            // treated as the receiving side.
            csDeliveryResultOrderEo.setReceiveLogicWarehouseCode(orderReqDto.getLogicWarehouseCode());
            csDeliveryResultOrderEo.setReceiveLogicWarehouseName(orderReqDto.getLogicWarehouseName());
            csDeliveryResultOrderEo.setReceivePhysicsWarehouseCode(orderReqDto.getPhysicsWarehouseCode());
            csDeliveryResultOrderEo.setReceivePhysicsWarehouseName(orderReqDto.getPhysicsWarehouseName());
        }
        // Only DELIVERY is labelled "delivery"; every other operate type, null included, is stored
        // as "receive".
        csDeliveryResultOrderEo.setOrderType(BasicsOrderOperateTypeEnum.DELIVERY.getCode().equals(orderReqDto.getBasicsOrderOperateType()) ? "delivery" : "receive");
        // A missing total is stored as zero rather than null.
        csDeliveryResultOrderEo.setTotalQuantity(orderReqDto.getTotalQuantity() == null ? BigDecimal.ZERO : orderReqDto.getTotalQuantity());
        csDeliveryResultOrderEo.setRemark(orderReqDto.getRemark());

        //设置物流信息
        List<InOutResultOrderEo> csOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                .eq(InOutResultOrderEo::getRelevanceNo, csDeliveryResultOrderEo.getRelevanceNo())
                .eq(InOutResultOrderEo::getDr, YesNoHelper.NO));
        // The query above uses the relevance number already copied onto the entity and keeps only
        // rows whose dr equals YesNoHelper.NO.
        logger.info("查询出库结果单信息: {}", LogUtils.buildLogContent(csOutResultOrderEos));
        // Only the first matching row is used; when none match, the shipping fields keep whatever
        // the request copy put there.
        if (CollectionUtils.isNotEmpty(csOutResultOrderEos)) {
            InOutResultOrderEo csOutResultOrderEo = csOutResultOrderEos.get(0);
            csDeliveryResultOrderEo.setShippingCode(csOutResultOrderEo.getShippingCode());
            csDeliveryResultOrderEo.setShippingCompanyCode(csOutResultOrderEo.getShippingCompanyCode());
            csDeliveryResultOrderEo.setShippingType(csOutResultOrderEo.getShippingType());
            csDeliveryResultOrderEo.setShippingCompany(csOutResultOrderEo.getShippingCompany());
            csDeliveryResultOrderEo.setShippingCode(csOutResultOrderEo.getShippingCode());
            csDeliveryResultOrderEo.setShippingJson(csOutResultOrderEo.getShippingJson());
        }

        //生成收发货结果单明细
        List<CsBasicsOrderDetailReqDto> reqDtoList = orderReqDto.getOrderBasicsDetailReqDtoList();
        // The detail list is used without a null check, so a null list throws NullPointerException
        // here; an empty list gives a header with no details.
        List<ReceiveDeliveryResultOrderDetailEo> detailEoList = new ArrayList<>(reqDtoList.size());
        for (CsBasicsOrderDetailReqDto d : reqDtoList) {
            ReceiveDeliveryResultOrderDetailEo detailEo = new ReceiveDeliveryResultOrderDetailEo();
            // The SKU code comes from the request line's long code, not from a field named like
            // the SKU code.
            detailEo.setSkuCode(d.getLongCode());
            detailEo.setSkuName(d.getItemName());
            detailEo.setBatch(d.getBatch());
            detailEo.setDocumentNo(documentNo);
            //初始数量由入参的数量算出
            detailEo.setPlanQuantity(d.getQuantity());
            // Each line is stored as already fulfilled, for example quantity 5 gives plan 5, wait
            // 0, cancel 0, done 5 and quantity 5.
            detailEo.setWaitQuantity(BigDecimal.ZERO);
            detailEo.setCancelQuantity(BigDecimal.ZERO);
            detailEo.setDoneQuantity(d.getQuantity());
            detailEo.setQuantity(d.getQuantity());
            detailEo.setExternalOrderNo(orderReqDto.getExternalOrderNo());
            detailEo.setPreOrderNo(orderReqDto.getPreOrderNo());
            detailEo.setRelevanceNo(orderReqDto.getRelevanceNo());
            detailEo.setPreOrderItemId(d.getTradeOrderItemId());
            // Lines are marked as initial and in the common item status.
            detailEo.setInitFlag(YesNoEnum.YES.getValue());
            detailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
            detailEo.setExtension(d.getExtension());
            detailEoList.add(detailEo);
        }

        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = orderReqDto.getShippingInfoReqDtoList();
        // Shipping info on the request overrides any shippingJson borrowed from the in/out result
        // order; two entries, for example, are stored as one JSON array string.
        if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)) {
            String shippingJSON = JSON.toJSONString(shippingInfoReqDtoList);
            csDeliveryResultOrderEo.setShippingJson(shippingJSON);
        }


        //持久化
        receiveDeliveryResultOrderDomain.insert(csDeliveryResultOrderEo);
        // The header is inserted before its details, and the id returned at the end is read from
        // the header entity after this insert.
        receiveDeliveryResultOrderDetailDomain.insertBatch(detailEoList);

        CsOrderBusinessCallBackContext context = new CsOrderBusinessCallBackContext();
        CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = new CsDeliveryReceiveResultRespDto();
        // The response DTO is built from the entity after insert, so it carries the generated
        // document number, warehouses and shipping data.
        CubeBeanUtils.copyProperties(csDeliveryReceiveResultRespDto, csDeliveryResultOrderEo);

        //将明细加进去
        List<CsDeliveryReceiveResultDetailRespDto> deliveryReceiveResultDetailRespDtoList = Lists.newArrayList();
        // The stored detail entities are copied into response detail DTOs and attached to the
        // header DTO, so callbacks and the MQ message see the lines too.
        CubeBeanUtils.copyCollection(deliveryReceiveResultDetailRespDtoList, detailEoList, CsDeliveryReceiveResultDetailRespDto.class);
        csDeliveryReceiveResultRespDto.setDeliveryReceiveResultDetailRespDtoList(deliveryReceiveResultDetailRespDtoList);

        context.setDeliveryReceiveResultOrderNo(csDeliveryResultOrderEo.getDocumentNo());
        context.setCsDeliveryReceiveResultRespDto(csDeliveryReceiveResultRespDto);

        // The callback strategy is chosen by the relevance table name; with no match the order
        // stays saved but no callback runs and no MQ message is sent.
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(orderReqDto.getRelevanceTableName());

        //无对应回调策略时直接返回
        if (null == callBackStrategyEnum) {
            return csDeliveryResultOrderEo.getId();
        }

        // The strategy code selects the callback service, which receives the full context
        // assembled here.
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        context.setCsBasicsOrderReqDto(orderReqDto);

        context.setInFlag(false);
        // inFlag is true only for RECEIVE; delivery and any other type leave it false.
        if (BasicsOrderOperateTypeEnum.RECEIVE.getCode().equals(orderReqDto.getBasicsOrderOperateType())) {
            context.setInFlag(true);
        }

        context.setRelevanceNo(csDeliveryResultOrderEo.getRelevanceNo());
        //收发货的单号
        context.setDocumentNo(documentNo);
        context.setInResultOrderNo(documentNo);

        MessageVo messageVo = new MessageVo();
        // The message data is the whole response DTO, details included, serialized as JSON.
        messageVo.setData(JSON.toJSONString(csDeliveryReceiveResultRespDto));

        //调拨单：收货延时广播，发货直接广播，之后再回调业务单
        if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(orderReqDto.getRelevanceTableName())) {
            // For transfer orders a receive is published through the delay processor and a
            // delivery through the immediate processor; both publish tasks are handed over before
            // the business callback runs.
            if (BasicsOrderOperateTypeEnum.RECEIVE.getCode().equals(orderReqDto.getBasicsOrderOperateType())) {
                transactionCallBackService.execute(() -> {
                    mqService.publicSendResultDetailDelayProcessor(messageVo);
                    logger.info("生成收发货结果单,延时广播结果:{}", LogUtils.buildLogContent(messageVo));
                });
            } else {
                transactionCallBackService.execute(() -> {
                    mqService.publicSendResultDetailProcessor(messageVo);
                    logger.info("生成收发货结果单,广播结果:{}", LogUtils.buildLogContent(messageVo));
                });
            }
            businessOrderCallBackService.deliveryReceiveResultOrderCallBack(context);
        } else {
            // For every other relevance table the business callback runs first, and only then is
            // the immediate publish task handed to transactionCallBackService.
            businessOrderCallBackService.deliveryReceiveResultOrderCallBack(context);
            transactionCallBackService.execute(() -> {
                mqService.publicSendResultDetailProcessor(messageVo);
                logger.info("生成收发货结果单,广播结果:{}", LogUtils.buildLogContent(messageVo));
            });
        }
        // The id is returned whether or not a callback strategy matched, the early return above
        // giving the same value.
        return csDeliveryResultOrderEo.getId();
    }
}
