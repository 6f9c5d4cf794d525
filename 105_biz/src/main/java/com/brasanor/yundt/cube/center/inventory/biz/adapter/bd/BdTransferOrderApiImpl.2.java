package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsUpdatePreemptServer;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsShopEnquiryApplyStatusExtEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderSourceExtEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.transform.ITrLogisticsMappingRelationQueryApiProxy;
import com.ralrorix.dg.base.center.transform.LogisticsMappingType;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationReqDto;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationRespDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as the bean "bd_TransferOrderApi". It overrides the parent's create, cancel, close
 * and modify operations for transfer orders.
 */
@Service("bd_TransferOrderApi")
public class BdTransferOrderApiImpl extends TransferOrderApiImpl {
    private static final Logger log = LoggerFactory.getLogger(BdTransferOrderApiImpl.class);

    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    private CsTransferOrderDas csTransferOrderDas;
    @Resource
    private CsTransferOrderDetailDas csTransferOrderDetailDas;
    @Resource
    private CsUpdatePreemptServer csUpdatePreemptServer;
    @Resource
    private ITrLogisticsMappingRelationQueryApiProxy trLogisticsMappingRelationQueryApiProxy;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addTransferOrder(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        log.info("创建调拨单参数:{}", LogUtils.buildLogContent(csTransferOrderComboReqDto));
        // 下单参数检查
        checkParam(csTransferOrderComboReqDto);

        // ====== 校验物流编码是否在系统中存在 ======
        // 关联门店要货单的不在此校验
        if(ObjectUtils.isNotEmpty(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto())
                && StringUtils.isBlank(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getRequisitionOrderNo())) {
            checkShipmentEnterpriseCode(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getOutLogicWarehouseCode(),
                    csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getShipmentEnterpriseCode());
        }

        // 初始化参数
        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        Boolean sendInventoryAutoAuditMq = reqDto.getSendInventoryAutoAuditMq();
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        DtoHelper.dto2Eo(reqDto, insertEo);
        // A blank status defaults to WAIT_AUDIT. A caller-supplied status other than WAIT_AUDIT
        // also suppresses the auto-audit message sent below.
        if (StringUtils.isBlank(insertEo.getOrderStatus())) {
            insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
        }
        // The id is cleared so the insert assigns a new one, which is read back as the return
        // value.
        insertEo.setId(null);

        // 获取单据编号,并赋值
        String transferNo = insertEo.getTransferOrderNo();
        // A caller-supplied order number is kept. A number is generated only when the field is
        // blank.
        if (StringUtils.isBlank(transferNo)) {
            transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
            insertEo.setTransferOrderNo(transferNo);
        }

        List<CsTransferOrderDetailReqDto> detailList = csTransferOrderComboReqDto.getDetailList();
        // 计算调拨单总数
        BigDecimal totalQuantity = detailList.stream().map(CsTransferOrderDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        insertEo.setTotalQuantity(totalQuantity);
        // 赋值单据编号
        for (CsTransferOrderDetailReqDto d : detailList) {
            // The order number must be set on the detail DTOs before conversion, so the detail
            // rows and the preemption below carry the same number as the header.
            d.setTransferOrderNo(transferNo);
        }
        // 转换调拨单明细
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        DtoHelper.dtoList2EoList(detailList,detailEoList,CsTransferOrderDetailEo.class);

        // 保存调拨单
        csTransferOrderDas.insert(insertEo);
        csTransferOrderDetailDas.insertBatch(detailEoList);
        // 预占逻辑仓库存
        preemptLogicInventory(reqDto, transferNo, detailList);
        // 待审核且要求自动审核时发送MQ
        if (CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(insertEo.getOrderStatus()) && Boolean.TRUE.equals(sendInventoryAutoAuditMq)) {
            sendInventoryAutoAuditMq(insertEo);
        }
        return new RestResponse<>(insertEo.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<List<Long>> addTransferOrderList(List<CsTransferOrderComboReqDto> csTransferOrderComboReqDtos) {
        log.info("批量新增调拨单入参：{}", JSON.toJSONString(csTransferOrderComboReqDtos));
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(csTransferOrderComboReqDtos), "参数错误,新增调拨单集合不能为空");
        List<Long> ids = new ArrayList<>();
        // Every order is created inside this method's transaction, so one failing element rolls
        // back all orders already inserted in the batch. The ids come back in input order.
        csTransferOrderComboReqDtos.forEach(e -> {
            // This overwrites whatever flag the caller sent, so every order created through the
            // batch call sends the auto-audit message if it ends up in WAIT_AUDIT status.
            e.getCsOtherStorageOrderReqDto().setSendInventoryAutoAuditMq(true);
            RestResponse<Long> response = this.addTransferOrder(e);
            Long id = response.getData();
            ids.add(id);
        });
        return new RestResponse<>(ids);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> cancelTransferOrderByNO(String transferOrderNo) {
        log.info("cancelTransferOrderByNO==>根据调拨单号取消调拨单,transferOrderNo:{}", transferOrderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单号参数不能为空");
        // 取消调拨单
        Boolean resFlag = cancelInfo(transferOrderNo, CsTransferOrderEnum.Status.CANCELED.getCode());
        // If cancelInfo reports failure, the exception rolls back the transaction before POS is
        // notified or the status is updated.
        if (!resFlag) {
            throw new BizException("取消失败");
        }

        CsTransferOrderRespDto respDto = this.queryByTransferByOrderNo(transferOrderNo);

        // pos来源的门店要货退回调拨单，需要发送mq给pos
        if (CsTransferOrderSourceExtEnum.POS.getDesc().equals(respDto.getOrderSrc())
                && CsPcpBusinessTypeEnum.DICT_ALLOT_STORE_ENQUIRY_REFUND.getCode().equals(respDto.getType())) {
            log.info("取消调拨单，且是pos来源的门店要货退回调拨单，要发送mq到pos");
            MessageVo messageVo = new MessageVo();
            // The current request user is written onto the DTO before it is serialised, so the
            // message carries who cancelled the order.
            respDto.setUpdatePerson(ServiceContext.getContext().getRequestUserCode());
            messageVo.setData(JSONObject.toJSONString(respDto));
            log.info("closeTransferOrder====>即将发送MQ通知pos调拨单已取消：{}", LogUtils.buildLogContent(messageVo));
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_POS_CANCEL_TRANSFER_ORDER_TAG", messageVo);
        }
        log.info("cancelTransferOrderByNO==>根据调拨单号取消调拨单,即将调用调拨单单据更新状态操作,transferOrderNo:{},status:{}", transferOrderNo, CsTransferOrderEnum.Status.CANCELED.getCode());
        updateTransferOrderStatus(transferOrderNo, CsTransferOrderEnum.Status.CANCELED.getCode());
        return RestResponse.VOID;
    }

    /**
     * This returns silently when the mapping switch is off, when either code is empty, or when the
     * out warehouse has no interconnected logic warehouse. It throws only when the WMS mapping
     * lookup returns nothing.
     */
    private void checkShipmentEnterpriseCode(String outLogicWarehouseCode, String shipmentEnterpriseCode) {
        log.info("checkShipmentEnterpriseCode-->outLogicWarehouseCode:{}", outLogicWarehouseCode);
        log.info("checkShipmentEnterpriseCode-->shipmentEnterpriseCode:{}", shipmentEnterpriseCode);
        log.info("checkShipmentEnterpriseCode-->logisticsMapping:{}", InventoryConfig.isLogisticsMapping());
        // 开启卡开关则校验，关闭开关则不校验
        if (!InventoryConfig.isLogisticsMapping()) {
            return;
        }

        // 调出逻辑仓和物流编码都存在才校验
        if (StringUtils.isEmpty(outLogicWarehouseCode) || StringUtils.isEmpty(shipmentEnterpriseCode)) {
            return;
        }

        // The lookup asks for an interconnection flag of 1.
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.queryByCodeAndInterconnectionFlag(outLogicWarehouseCode, 1);
        log.info("auditTransferOrder-->logicWarehouseEo:{}", JSONObject.toJSONString(logicWarehouseEo));

        // 查不到互联的逻辑仓则不校验
        if (ObjectUtils.isEmpty(logicWarehouseEo)) {
            return;
        }
        TrLogisticsMappingRelationReqDto trLogisticsMappingRelationReqDto = new TrLogisticsMappingRelationReqDto();
        trLogisticsMappingRelationReqDto.setMappingType(LogisticsMappingType.WMS.getCode());
        trLogisticsMappingRelationReqDto.setLogisticsCode(shipmentEnterpriseCode);
        // The system code comes from the interconnected warehouse, so the mapping is checked
        // against that warehouse's system.
        trLogisticsMappingRelationReqDto.setSystematicCode(logicWarehouseEo.getWarehouseCorrespondingSystem());
        trLogisticsMappingRelationReqDto.setOrderType(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode());
        logger.info("logisticsMapping-->trLogisticsMappingRelationReqDto:{}", JSONObject.toJSONString(trLogisticsMappingRelationReqDto));
        TrLogisticsMappingRelationRespDto trLogisticsMappingRelationRespDto = trLogisticsMappingRelationQueryApiProxy.queryByRelationReqDtoSiteMatching(trLogisticsMappingRelationReqDto);
        logger.info("logisticsMapping-->trLogisticsMappingRelationRespDto:{}", JSONObject.toJSONString(trLogisticsMappingRelationRespDto));
        if (ObjectUtils.isEmpty(trLogisticsMappingRelationRespDto)) {
            throw new BizException("WMS物流" + shipmentEnterpriseCode + "映射不到物流编码。请去\"物流映射管理\"修改WMS系统映射。");
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> closeTransferOrder(String transferOrderNo) {
        log.info("关闭调拨单transferOrderNo:{}", transferOrderNo);
        CsTransferOrderRespDto respDto = this.queryByTransferByOrderNo(transferOrderNo);

        // 已取消、已关闭状态的调拨单直接返回成功，否则走正常流程
        if (CsTransferOrderEnum.Status.CANCELED.getCode().equals(respDto.getOrderStatus()) || CsTransferOrderEnum.Status.CLOSED.getCode().equals(respDto.getOrderStatus())) {
            log.info("关闭调拨单transferOrderNo:【{}】已是已取消或已关闭状态，不往下操作，返回成功", transferOrderNo);
            return RestResponse.VOID;
        }

        List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter()
                .eq("transfer_order_no", respDto.getTransferOrderNo())
                .list();

        log.info("查询调拨单明细信息：{}", JSON.toJSONString(detailList));
        // An order without detail rows cannot be closed. The assertion fails before any status or
        // inventory change.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "调拨单明细数据不存在");

        // 关闭调拨单单据更新状态
        String status = "";

        // 待审核、待出库直接取消调拨单，部分出库则关闭调拨单
        if (CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(respDto.getOrderStatus())) {
            status = CsTransferOrderEnum.Status.CANCELED.getCode();
        } else if (CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode().equals(respDto.getOrderStatus())) {
            status = CsTransferOrderEnum.Status.CANCELED.getCode();

            // 待出库的直接取消出库通知单和相关出库通知明细
            updateDeliveryNoticeOrder(transferOrderNo, new HashMap<>());
            selectAndUpdateOutNoticeOrder(transferOrderNo, BaseOrderStatusEnum.ONO_CANCEL.getCode(), new HashMap<>());
        } else if (CsTransferOrderEnum.Status.PORTION_DELIVERY.getCode().equals(respDto.getOrderStatus())) {
            // 部分出库的先把出库通知单相关按出库数量修正，然后未出库的再取消
            Map<String, BigDecimal> releaseItemMap = queryReleaseItem(detailList, transferOrderNo);
            updateDeliveryNoticeOrder(transferOrderNo, releaseItemMap);
            selectAndUpdateOutNoticeOrder(transferOrderNo, BaseOrderStatusEnum.ONO_CANCEL.getCode(), releaseItemMap);

            status = CsTransferOrderEnum.Status.CLOSED.getCode();
        }

        // 取消的pos来源的门店要货退回调拨单，需要发送mq给pos
        if (CsTransferOrderEnum.Status.CANCELED.getCode().equals(status) && CsTransferOrderSourceExtEnum.POS.getDesc().equals(respDto.getOrderSrc())
                && CsPcpBusinessTypeEnum.DICT_ALLOT_STORE_ENQUIRY_REFUND.getCode().equals(respDto.getType())) {
            log.info("取消调拨单，且是pos来源的门店要货退回调拨单，要发送mq到pos");
            MessageVo messageVo = new MessageVo();
            respDto.setUpdatePerson(ServiceContext.getContext().getRequestUserCode());
            messageVo.setData(JSONObject.toJSONString(respDto));
            log.info("closeTransferOrder====>即将发送MQ通知pos调拨单已取消：{}", LogUtils.buildLogContent(messageVo));
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_POS_CANCEL_TRANSFER_ORDER_TAG", messageVo);
        }

        // 释放库存
        Boolean rollbackFlag = this.checkRollback(respDto, detailList);
        log.info("关闭调拨单rollbackFlag:{}", rollbackFlag);
        if (rollbackFlag) {
            this.rollbackLogicInventory(respDto, detailList);
        }
        // 将逻辑预占单据关闭
        csUpdatePreemptServer.updateLogicPreemptRecord(CsWarehouseClassifyEnum.LOGIC.getCode(), Lists.newArrayList(respDto.getTransferOrderNo()), false,new ArrayList<>());

        // 更新调拨单状态
        this.updateStatusById(respDto.getId(), status, "");

        // 级联更新门店要货单状态
        CsTransferOrderEo transferOrderEo = new CsTransferOrderEo();
        CubeBeanUtils.copyProperties(transferOrderEo, respDto);
        // The requisition order cascade receives the status chosen above, so it sees either
        // CANCELED or CLOSED.
        Boolean cancelRequisitionOrderFlag = this.linkageUpdateRequisitionOrder(transferOrderEo, status, CsShopEnquiryApplyStatusExtEnum.CANCEL.getType());
        log.info("closeTransferOrder==>取消门店要货单结果,cancelRequisitionOrderFlag:{}", cancelRequisitionOrderFlag);

        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Integer> modifyTransferOrderByTransferOrderNo(CsTransferOrderReqDto transferOrderReqDto) {
        log.info("根据调拨单号修改调拨单主表信息参数:{}", LogUtils.buildLogContent(transferOrderReqDto));
        String transferOrderNo = transferOrderReqDto.getTransferOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单号不能为空");
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("transfer_order_no", transferOrderNo);
        queryWrapper.eq("dr", 0);
        // Both the existence check and the update match rows by order number with dr 0. This
        // method has no transaction of its own.
        List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(queryWrapper);
        log.info("根据调拨单号：{}查询到调拨单信息：{}", transferOrderNo, JSON.toJSONString(csTransferOrderEos));
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csTransferOrderEos), "调拨单信息不存在");
        //进行更新操作
        CsTransferOrderEo eo = new CsTransferOrderEo();
        // Only non-blank or non-null request values are copied onto the update entity. Other
        // columns are not set from the request.
        if (StringUtils.isNotBlank(transferOrderReqDto.getSourceShipmentEnterpriseCode())) {
            eo.setSourceShipmentEnterpriseCode(transferOrderReqDto.getSourceShipmentEnterpriseCode());
        }
        if (StringUtils.isNotBlank(transferOrderReqDto.getShipmentSourceStatus())) {
            eo.setShipmentSourceStatus(transferOrderReqDto.getShipmentSourceStatus());
        }
        if (Objects.nonNull(transferOrderReqDto.getShipmentSourceId())) {
            eo.setShipmentSourceId(transferOrderReqDto.getShipmentSourceId());
        }
        UpdateWrapper<CsTransferOrderEo> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("transfer_order_no", transferOrderNo);
        updateWrapper.eq("dr", 0);
        // Returns the number of rows updated.
        return new RestResponse<>(csTransferOrderMapper.update(eo, updateWrapper));
    }
}
