package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInventoryAutoAuditMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.BasicsOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as the "bd_TransferOrderApi" bean. It overrides completion and EAS creation from
 * TransferOrderApiImpl.
 */
@Service("bd_TransferOrderApi")
public class BdTransferOrderApiImpl extends TransferOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdTransferOrderApiImpl.class);

    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    private IRelWarehouseDomain relWarehouseDomain;
    @Resource
    private ILogicInventoryDomain logicInventoryDomain;
    @Resource
    private CsTransferOrderDas csTransferOrderDas;
    @Resource
    private CsTransferOrderDetailDas csTransferOrderDetailDas;
    @Resource
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    protected ICsOutNoticeOrderService csOutNoticeOrderService;
    @Autowired
    private ICalcInventoryService calcInventoryService;


    /**
     * Completes a transfer order. It must be waiting for receipt or partly received, and no
     * delivery notice may still be waiting or partly delivered. Every receive notice that is still
     * open is then finished, and the audit log is written only after all of them succeed.
     */
    @Override
    public RestResponse<Void> cancelByTransferOrderNo(String transferOrderNo) {
        logger.info("开始进行调拨单完结bd，transferOrderNo:{}", transferOrderNo);
        // If several rows share the number, only the first one is used.
        List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter().eq("transfer_order_no", transferOrderNo).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderEos), "调拨单不存在");
        CsTransferOrderRespDto csTransferOrderRespDto = new CsTransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrderEos.get(0), csTransferOrderRespDto);
        AssertUtil.isTrue(CsTransferOrderEnum.Status.PORTION_RECEIVE.getCode().equals(csTransferOrderRespDto.getOrderStatus())
                || CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode().equals(csTransferOrderRespDto.getOrderStatus()), "调拨单状态不正确!");

        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = this.receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(transferOrderNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEos), "调拨单下没有收发通知单，请检查数据准确性!");
        // Order types are compared ignoring case, and statuses are compared exactly.
        List<ReceiveDeliveryNoticeOrderEo> collect = receiveDeliveryNoticeOrderEos.stream().filter(notice -> BasicsOrderOperateTypeEnum.DELIVERY.getCode().equalsIgnoreCase(notice.getOrderType()) &&
                (BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode().equals(notice.getOrderStatus()) ||
                        BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode().equals(notice.getOrderStatus()))).collect(Collectors.toList());
        AssertUtil.isTrue(CollectionUtils.isEmpty(collect), "调拨单未全部出库，禁止完结");

        List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderRespDtos = receiveDeliveryNoticeOrderEos.stream().filter(notice -> BasicsOrderOperateTypeEnum.RECEIVE.getCode().equalsIgnoreCase(notice.getOrderType()) &&
                (BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode().equals(notice.getOrderStatus()) ||
                        BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode().equals(notice.getOrderStatus()))).collect(Collectors.toList());

        if (CollectionUtils.isNotEmpty(deliveryNoticeOrderRespDtos)) {
            StringBuffer sbuffer = new StringBuffer();
            for (ReceiveDeliveryNoticeOrderEo noticeOrderEo : deliveryNoticeOrderRespDtos) {
                try {
                    this.csOutNoticeOrderService.finishByDocumentNo(noticeOrderEo.getDocumentNo());			//关闭入库通知单的单据
                } catch (Exception e) {
                    logger.error("调拨单号{}通知单号{}调用完结异常:{}", new Object[]{transferOrderNo, noticeOrderEo.getDocumentNo(), e.getMessage()});
                    sbuffer.append(e.getMessage());
                }
            }
            // This check runs only after every notice has been tried, so one failing notice does
            // not stop the rest. A null exception message still counts as a failure, because
            // StringBuffer appends it as "null".
            AssertUtil.isTrue(StringUtils.isBlank(sbuffer), sbuffer.toString());
        }
        this.insertAuditLog("完结", "完结", transferOrderNo, csTransferOrderRespDto.getType());
        return new RestResponse<Void>();
    }


    /**
     * Any exception rolls back the header, the detail rows and the preemption together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> easAddTransferOrder(EasTransferOrderReqDto easTransferOrderDetailReqDto) {
        log.info("easAddTransferOrder创建调拨单参数:{}", LogUtils.buildLogContent(easTransferOrderDetailReqDto));
        return new RestResponse<>(covertParamAndInsert(easTransferOrderDetailReqDto));
    }

    /**
     * Checks the type, the warehouses, the physical warehouse links and the items. Then it inserts
     * the header and the details, reserves stock in the outbound warehouse and sends the
     * auto-audit message. Returns the id read from the header after the insert.
     */
    private Long covertParamAndInsert(EasTransferOrderReqDto easTransferOrderReqDto) {
        CsPcpBusinessTypeEnum typeEnum = CsPcpBusinessTypeEnum.getByCode(easTransferOrderReqDto.getAllotType());
        AssertUtil.isTrue(Objects.nonNull(typeEnum), "调拨单类型不存在");

        String outWarehouseCode = easTransferOrderReqDto.getOutWarehouseCode();
        String inWarehouseCode = easTransferOrderReqDto.getInWarehouseCode();
        LogicWarehouseEo outWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", outWarehouseCode).one();
        AssertUtil.isTrue(Objects.nonNull(outWarehouse), outWarehouseCode + "仓库不存在");
        LogicWarehouseEo intWarehouse = logicWarehouseDomain.filter().eq("warehouse_code", inWarehouseCode).one();
        AssertUtil.isTrue(Objects.nonNull(intWarehouse), inWarehouseCode + "仓库不存在");

        // Each logic warehouse must have exactly one enabled link to a physical warehouse. The
        // lookup fails if there is none.
        RelWarehouseEo outPhysicWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(outWarehouseCode);
        RelWarehouseEo inPhysicWarehouse = selectPhysicsWarehouseByLogicWarehouseCode(inWarehouseCode);


        // A null item list fails here with a NullPointerException. An empty list passes every
        // check and gives an order with a zero total.
        List<EasTransferOrderDetailReqDto> detailList = easTransferOrderReqDto.getItemDetailList();
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(detailList.size());
        detailList.forEach(detail -> {
            // Quantity must be strictly positive. A null quantity throws a NullPointerException
            // instead of the assert message.
            AssertUtil.isTrue(detail.getQuantity().compareTo(BigDecimal.ZERO) > 0, detail.getLongCode() + "商品数量必须大于0");
            AssertUtil.isTrue(StringUtils.isNotEmpty(detail.getBatch()), detail.getLongCode() + "批次号不能为空");
            // Stock is looked up in the outbound warehouse by SKU and batch, so the batch must
            // already exist there. The name and dates come from this inventory row, not from the
            // request.
            LogicInventoryEo inventoryEo = logicInventoryDomain.filter()
                    .eq("warehouse_code", outWarehouseCode)
                    .eq("sku_code", detail.getLongCode())
                    .eq("batch", detail.getBatch()).one();
            AssertUtil.isTrue(Objects.nonNull(inventoryEo), detail.getLongCode() + "商品不存在");

            CsTransferOrderDetailEo csTransferOrderDetailEo = new CsTransferOrderDetailEo();
            csTransferOrderDetailEo.setBatch(detail.getBatch());
            csTransferOrderDetailEo.setCargoName(inventoryEo.getSkuName());
            // Dates are stored as text by formatYMDHms and parsed back in preemptLogicInventory
            // with the pattern "yyyy-MM-dd HH:mm:ss", so the two formats must stay in step or
            // preemption cannot read them.
            csTransferOrderDetailEo.setProductDate(DateUtils.formatYMDHms(inventoryEo.getProduceTime()));
            csTransferOrderDetailEo.setDueDate(DateUtils.formatYMDHms(inventoryEo.getExpireTime()));
            csTransferOrderDetailEo.setQuantity(detail.getQuantity());
            csTransferOrderDetailEo.setLongCode(detail.getLongCode());
            detailEoList.add(csTransferOrderDetailEo);
        });

        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        insertEo.setOrderStatus(CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode());
        String transferNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.TRANSFER_ORDER.getCode()).getCode();
        insertEo.setTransferOrderNo(transferNo);

        insertEo.setRemark(easTransferOrderReqDto.getRemark());

        insertEo.setType(easTransferOrderReqDto.getAllotType());

        insertEo.setPreOrderNo(easTransferOrderReqDto.getPlatformOrderNo());

        insertEo.setOutLogicWarehouseCode(outWarehouseCode);
        insertEo.setOutLogicWarehouseName(outWarehouse.getWarehouseName());
        insertEo.setOutPhysicsWarehouseCode(outPhysicWarehouse.getRefWarehouseCode());
        insertEo.setOutPhysicsWarehouseName(outPhysicWarehouse.getRefWarehouseName());
        insertEo.setOutOrganization(outWarehouse.getOrganizationName());
        insertEo.setOutOrganizationId(outWarehouse.getOrganizationId());

        insertEo.setInLogicWarehouseCode(inWarehouseCode);
        insertEo.setInLogicWarehouseName(intWarehouse.getWarehouseName());
        insertEo.setInPhysicsWarehouseCode(inPhysicWarehouse.getRefWarehouseCode());
        insertEo.setInPhysicsWarehouseName(inPhysicWarehouse.getRefWarehouseName());
        insertEo.setInOrganization(intWarehouse.getOrganizationName());
        insertEo.setInOrganizationId(intWarehouse.getOrganizationId());
        // Marks orders created on this path as coming from EAS.
        insertEo.setOrderSrc("EAS");

        // For example, lines of 2 and 3.5 give a total of 5.5.
        BigDecimal totalQuantity = BigDecimal.ZERO;
        for (CsTransferOrderDetailEo csTransferOrderDetailEo : detailEoList) {
            // The transfer number is generated only after the detail loop, so the details get it
            // here, before the batch insert.
            csTransferOrderDetailEo.setTransferOrderNo(transferNo);
            totalQuantity = totalQuantity.add(csTransferOrderDetailEo.getQuantity());
        }
        insertEo.setTotalQuantity(totalQuantity);

        // The header is inserted before the details.
        csTransferOrderDas.insert(insertEo);
        csTransferOrderDetailDas.insertBatch(detailEoList);

        // This writes the generated number back into the caller's request object.
        easTransferOrderReqDto.setBusinessOrderNo(transferNo);

        preemptLogicInventory(detailEoList, insertEo);
        // The audit message is sent last, after the inserts and the preemption, so a failed
        // preemption throws before any message goes out.
        sendInventoryAutoAuditMq(insertEo);

        return insertEo.getId();
    }

    /**
     * Reserves stock in the outbound logic warehouse for each detail line, keyed by the transfer
     * number and the platform order number.
     */
    private void preemptLogicInventory(List<CsTransferOrderDetailEo> detailEoList, CsTransferOrderEo insertEo) {
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(insertEo.getTransferOrderNo());
        preemptParam.setExternalOrderNo(insertEo.getPreOrderNo());
        preemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_PREEMPT.getCode());
        preemptParam.setBusinessType(insertEo.getType());
        preemptParam.setValidNegative(true);
        preemptParam.setNoneLineNo(true);
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsTransferOrderDetailEo detailEo : detailEoList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // Quantities are already positive on the EAS path. The absolute value turns -3 into 3
            // for other callers.
            BigDecimal preemptNum = BigDecimalUtils.abs(detailEo.getQuantity());
            detailParam.setNum(preemptNum);
            // Details built by covertParamAndInsert never get a cargo code, so on that path the
            // long code is always the SKU.
            detailParam.setSkuCode(StringUtils.isNotBlank(detailEo.getCargoCode()) ? detailEo.getCargoCode() : detailEo.getLongCode());
            detailParam.setLogicWarehouseCode(insertEo.getOutLogicWarehouseCode());
            detailParam.setBatch(detailEo.getBatch());
            // Blank dates are skipped, so those fields stay unset.
            if (StringUtils.isNotBlank(detailEo.getProductDate())) {
                Date produceDate = DateUtil.parseDate(detailEo.getProductDate(), "yyyy-MM-dd HH:mm:ss");
                detailParam.setProduceDate(produceDate);
            }
            if (StringUtils.isNotBlank(detailEo.getDueDate())) {
                Date expireDate = DateUtil.parseDate(detailEo.getDueDate(), "yyyy-MM-dd HH:mm:ss");
                detailParam.setExpireDate(expireDate);
            }

            detailParams.add(detailParam);
        }
        preemptParam.setDetails(detailParams);
        calcInventoryService.preempt(preemptParam);
    }

    private RelWarehouseEo selectPhysicsWarehouseByLogicWarehouseCode(String logicWarehouseCode) {
        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("warehouse_code", logicWarehouseCode);
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        // MyBatis selectOne throws when more than one link matches.
        RelWarehouseEo outPhysicWarehouse = relWarehouseDomain.getMapper().selectOne(queryWrapper);
        AssertUtil.isTrue(Objects.nonNull(outPhysicWarehouse), logicWarehouseCode + "关联物理仓不存在");
        return outPhysicWarehouse;
    }

    /**
     * Builds the same preemption from a request DTO, with the transfer number passed in
     * separately.
     */
    private void preemptLogicInventory(CsTransferOrderReqDto reqDto, String transferNo, List<CsTransferOrderDetailReqDto> detailList) {
        PreemptDto preemptParam = new PreemptDto();
        preemptParam.setSourceNo(transferNo);
        preemptParam.setExternalOrderNo(reqDto.getPreOrderNo());
        preemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_PREEMPT.getCode());
        preemptParam.setBusinessType(reqDto.getType());
        preemptParam.setValidNegative(true);
        preemptParam.setNoneLineNo(true);
        List<CalcDetailDto> detailParams = Lists.newArrayList();
        for (CsTransferOrderDetailReqDto detailReqDto : detailList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            BigDecimal preemptNum = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(preemptNum);
            detailParam.setSkuCode(StringUtils.isNotBlank(detailReqDto.getCargoCode()) ? detailReqDto.getCargoCode() : detailReqDto.getLongCode());
            detailParam.setLogicWarehouseCode(reqDto.getOutLogicWarehouseCode());
            detailParam.setBatch(detailReqDto.getBatch());
            if (StringUtils.isNotBlank(detailReqDto.getProductDate())) {
                Date produceDate = DateUtil.parseDate(detailReqDto.getProductDate(), "yyyy-MM-dd HH:mm:ss");
                detailParam.setProduceDate(produceDate);
            }
            if (StringUtils.isNotBlank(detailReqDto.getDueDate())) {
                Date expireDate = DateUtil.parseDate(detailReqDto.getDueDate(), "yyyy-MM-dd HH:mm:ss");
                detailParam.setExpireDate(expireDate);
            }

            detailParams.add(detailParam);
        }
        preemptParam.setDetails(detailParams);
        calcInventoryService.preempt(preemptParam);
    }

    /**
     * Asks the auto-audit consumer to review this transfer order. The message carries the allot
     * type and the document number, grouped under the transfer-order document type.
     */
    private void sendInventoryAutoAuditMq(CsTransferOrderEo insertEo) {
        MessageVo messageVo = new MessageVo();
        CsInventoryAutoAuditMessageReqDto auditMessageReqDto = new CsInventoryAutoAuditMessageReqDto();
        auditMessageReqDto.setBusinessTypeCode(insertEo.getType());
        auditMessageReqDto.setGroupCode(BdTypeOfDocumentEnum.TRANSFER_ORDER.getCode());
        auditMessageReqDto.setDocumentNo(insertEo.getTransferOrderNo());
        messageVo.setData(auditMessageReqDto);
        log.info("发送库存自动审核消费者mq消息,map:{}", LogUtils.buildLogContent(messageVo));
        commonsMqService.sendSingleMessage("SINGLE_TOPIC", "INVENTORY_AUTO_AUDIT_TAG", messageVo);
    }
}
