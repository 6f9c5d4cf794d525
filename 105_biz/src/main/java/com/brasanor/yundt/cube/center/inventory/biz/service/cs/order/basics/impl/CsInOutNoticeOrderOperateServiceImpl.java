/*
 * Builds warehouse (WMS) stock-in or stock-out request messages from an in/out notice order and
 * its detail lines, and hands them to the message queue. The private sendWms runs a fixed chain of
 * early returns: allot business types, the caller's sendWms flag, adjustment-order relevance
 * tables, then a virtual logic warehouse. Only when none of these returns does it queue the send
 * through the transaction callback service. joinInWmsSendInfo and joinOutWmsSendInfo fill the
 * request from warehouse address, logic and physical warehouse records, item lines and
 * relevance-specific contact data, then serialize it to JSON. The public sendWms(documentNo)
 * reloads a non-deleted order by document number to re-push it, and sendE3 forwards finished
 * in-type notices to a separate queue processor.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.AbstractCsBasicsOrderOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.anno.CsBasicsOrderOperateStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.WarehouseAreaMappingMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics.InOutTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 通用出入库通知基础单据处理类
 */
@CsBasicsOrderOperateStrategy(strategyName = "inOutNoticeOrder")
@Component("CsinOutNoticeOrderbasicsOrderStrategyService")
public class CsInOutNoticeOrderOperateServiceImpl extends AbstractCsBasicsOrderOperateService {

    private static final Logger logger = LoggerFactory.getLogger(CsInOutNoticeOrderOperateServiceImpl.class);

    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Resource
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    @Resource
    IWarehouseAddressDomain warehouseAddressDomain;

    @Resource
    MqService mqService;

    @Autowired
    CsTransferOrderMapper csTransferOrderMapper;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Autowired
    private WarehouseAreaMappingMapper warehouseAreaMappingMapper;

    /**
     * Used to wrap the MQ push so it runs inside the callback passed to execute rather than
     * directly in sendWms.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;

    /**
     * inFlag picks the in-side or out-side warehouse and request type; sendWms is the caller's
     * decision to push at all. The message is built before the virtual-warehouse check, so
     * warehouse and contact lookups run even when the push is later aborted.
     */
    private void sendWms(InOutNoticeOrderEo outNoticeOrderEo, List<InOutNoticeOrderDetailEo> detailEoList, Boolean inFlag, Boolean sendWms) {
        // These direction-specific skips apply only to business types in cAllotList: CC allots are
        // never pushed; CB skips out notices; BC, the MAIYOU_ALLOT_OUT code and BC equal-org
        // allots skip in notices.
        if (CsPcpBusinessTypeEnum.cAllotList().contains(outNoticeOrderEo.getBusinessType())) {
            if (outNoticeOrderEo.getBusinessType().equals(CsPcpBusinessTypeEnum.CC_ALLOT.getCode())) {
                logger.info("CC调拨无需通知wms");
                return;
            }
            if(outNoticeOrderEo.getBusinessType().equals(CsPcpBusinessTypeEnum.CB_ALLOT.getCode()) &&  "out".equals(outNoticeOrderEo.getOrderType())){
                logger.info("CB调拨，出库通知无需通知wms");
                return;
            }
            if(outNoticeOrderEo.getBusinessType().equals(CsPcpBusinessTypeEnum.BC_ALLOT.getCode()) &&  "in".equals(outNoticeOrderEo.getOrderType())) {
                logger.info("BC调拨，入库通知无需通知wms");
                return;
            }
            if(outNoticeOrderEo.getBusinessType().equals(CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode()) &&  "in".equals(outNoticeOrderEo.getOrderType())){
                logger.info("麦优BC调拨，入库通知无需通知wms");
                return;
            }
            if(outNoticeOrderEo.getBusinessType().equals(CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode()) && "in".equals(outNoticeOrderEo.getOrderType())) {
                logger.info("BC同组织调拨，入库通知无需通知wms，自动完成");
                return;
            }

        }
        // Checked after the allot rules but before any lookup, so a false flag skips the assembly
        // queries entirely.
        if (!sendWms) {
            logger.info("生成出入库通知单,单号documentNo：{}，调拨单入库出入库物理仓一致 或逻辑仓為报废仓 或者逻辑仓为虚拟仓 无需通知wms", outNoticeOrderEo.getDocumentNo());
            return;
        }

        // Orders whose relevance table is either adjustment-order table return with no push and no
        // log entry.
        if(CsRelevanceTableNameEnum.CS_BATCH_ADJUSTMENT_ORDER.getCode().equals(outNoticeOrderEo.getRelevanceTableName())
                || CsRelevanceTableNameEnum.CS_ADJUSTMENT_ORDER.getCode().equals(outNoticeOrderEo.getRelevanceTableName())) {
            // 调整单不通知wms
            return;
        }
        MessageVo messageVo;
        String warehouseCode = "";
        // For an in notice the in logic warehouse is both the virtual-check target and the
        // warehouse side of the entry request; for an out notice both come from the out side.
        if(inFlag) {
            warehouseCode = outNoticeOrderEo.getInLogicWarehouseCode();
            messageVo = joinInWmsSendInfo(outNoticeOrderEo, detailEoList);
        } else {
            warehouseCode = outNoticeOrderEo.getOutLogicWarehouseCode();
            messageVo = joinOutWmsSendInfo(outNoticeOrderEo, detailEoList);
        }

        AssertUtils.notBlank(warehouseCode, "通知单仓库编号不存在");
        // 查询仓库类型
        List<LogicWarehouseEo> logicWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class).eq(LogicWarehouseEo::getWarehouseCode, warehouseCode).eq(LogicWarehouseEo::getWarehouseStatus, EnableDisableEnum.ENABLE.getCode()).eq(BaseEo::getDr, YesNoHelper.NO));
        // Requires at least one enabled, non-deleted logic warehouse with this code; only the
        // first match decides whether the warehouse is virtual.
        AssertUtils.notEmpty(logicWarehouseEos, "通知单仓库编号查询不存在");
        LogicWarehouseEo logicWarehouseEo = logicWarehouseEos.get(0);
        // A virtual logic warehouse aborts here, after the message has already been built, so
        // nothing is queued.
        if(Objects.equals(logicWarehouseEo.getIsVirtual(), YesNoHelper.YES)) {
            logger.info("逻辑仓为虚仓，中止WMS推送, warehouseCode: {}", warehouseCode);
            return;
        }

        // 注册事物后，mq发送推送wms
        transactionCallBackService.execute(() -> {
            // messageVo is assigned exactly once in each branch above, which lets the lambda
            // capture it; the log and send run whenever the transaction callback service invokes
            // the lambda.
            logger.info("生成出入库通知单,单号documentNo：{}，通知wms出/入库,messageVo:{}", outNoticeOrderEo.getDocumentNo(), JSON.toJSONString(messageVo));
            mqService.stockOutAndInAddProcessor(messageVo);
        });
    }

    /**
     * Any exception, including from the checks below, is logged and swallowed, so a failed
     * notification never reaches the caller.
     */
    private void sendE3(InOutNoticeOrderEo outNoticeOrderEo) {
        logger.info("出入通知单完成，通知E3");
        try {
            if (!outNoticeOrderEo.getRelevanceTableName().equals(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode())) {
                if (CsPcpBusinessTypeEnum.cAllotList().contains(outNoticeOrderEo.getOrderType())) {

                    logger.info("非cc、cb、bc调拨业务，无需通知E3");
                    return;
                }
            }
            // Out notices stop here. Every other order type is converted to
            // CsOutNoticeOrderRespDto and sent as JSON to the stock-in processor.
            if ("out".equals(outNoticeOrderEo.getOrderType())) {
                logger.info("出库通知无需通知E3，单据创建后已通知");
                return;
            }
            MessageVo messageVo = new MessageVo();
            CsOutNoticeOrderRespDto respDto = new CsOutNoticeOrderRespDto();
            DtoHelper.eo2Dto(outNoticeOrderEo, respDto);
            messageVo.setData(JSON.toJSONString(respDto));
            mqService.stockInToE3Processor(messageVo);
        } catch (Exception e) {
            logger.error("出入通知单完成，通知E3异常");
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Sender info comes from the address of the out physical warehouse and is left unset when no
     * address exists. Organization data comes from the out logic warehouse and the physical
     * warehouse. Contacts are added by the callback service chosen from the relevance table.
     */
    private MessageVo joinOutWmsSendInfo(InOutNoticeOrderEo outNoticeOrderEo, List<InOutNoticeOrderDetailEo> detailEoList) {
        WmsStockOutOrderReqDto wmsStockOutOrderReqDto = new WmsStockOutOrderReqDto();
        // 查询仓库信息放入
        WarehouseAddressEo csWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(outNoticeOrderEo.getOutPhysicsWarehouseCode());
        if (null != csWarehouseAddressEo) {
            WmsStockOutOrderReqDto.SenderInfo senderInfo = new WmsStockOutOrderReqDto.SenderInfo();
            CubeBeanUtils.copyProperties(senderInfo, csWarehouseAddressEo);
            wmsStockOutOrderReqDto.setSenderInfo(senderInfo);
        }
        wmsStockOutOrderReqDto.setDocumentNo(outNoticeOrderEo.getDocumentNo());
        wmsStockOutOrderReqDto.setRelevanceNo(outNoticeOrderEo.getRelevanceNo());
        wmsStockOutOrderReqDto.setThirdOrderNo(outNoticeOrderEo.getExternalOrderNo());
        wmsStockOutOrderReqDto.setCreateTime(DateUtils.formatYMDHms(outNoticeOrderEo.getCreateTime()));
        wmsStockOutOrderReqDto.setRemark(outNoticeOrderEo.getRemark());
        wmsStockOutOrderReqDto.setOrderType(outNoticeOrderEo.getOrderType());
        wmsStockOutOrderReqDto.setBusinessType(outNoticeOrderEo.getBusinessType());
        wmsStockOutOrderReqDto.setWarehouseCode(outNoticeOrderEo.getOutPhysicsWarehouseCode());
        wmsStockOutOrderReqDto.setLogicWarehouseCode(outNoticeOrderEo.getOutLogicWarehouseCode());
        // Batch tracking is on unless noBatch equals the YES value; for example, a null or any
        // other noBatch gives enableBatch = true.
        wmsStockOutOrderReqDto.setEnableBatch(!YesNoEnum.YES.getValue().equals(outNoticeOrderEo.getNoBatch()));

        List<WmsItemLine> itemLines = getWmsItemLines(detailEoList);

        LogicWarehouseEo csLogicWarehouseEo = logicWarehouseDomain.queryByCode(wmsStockOutOrderReqDto.getLogicWarehouseCode());
        // String concatenation turns the cargo escheatage id into text, so a null id becomes
        // "null".
        wmsStockOutOrderReqDto.setOrganizationCode(csLogicWarehouseEo.getCargoEscheatageId() + "");
        wmsStockOutOrderReqDto.setOrganizationName(csLogicWarehouseEo.getCargoEscheatageName());
        List<PhysicsWarehouseEo> csPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(wmsStockOutOrderReqDto.getWarehouseCode());
        // Only the first physical warehouse record is used; the code requires the list to have at
        // least one entry.
        PhysicsWarehouseEo csPhysicsWarehouseEo = csPhysicsWarehouseEos.get(0);
        wmsStockOutOrderReqDto.setPhysicsOrganizationCode(csPhysicsWarehouseEo.getOrganizationCode());
        wmsStockOutOrderReqDto.setPhysicsOrganizationName(csPhysicsWarehouseEo.getOrganizationName());
        wmsStockOutOrderReqDto.setItemLines(itemLines);

        // 根据关联单据补充联系人信息
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(outNoticeOrderEo.getRelevanceTableName());
        // The strategy is resolved from the relevance table name, and getContactsInfo writes
        // contact fields into the request object in place.
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        businessOrderCallBackService.getContactsInfo(wmsStockOutOrderReqDto);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(wmsStockOutOrderReqDto));
        // Only the out message carries the order type in extValue1; the in message leaves it
        // unset.
        messageVo.setExtValue1(outNoticeOrderEo.getOrderType());
        return messageVo;
    }

    /**
     * Unlike the out request, warehouse address fields are copied straight onto the entry request
     * rather than into a nested sender object. extensionExternal is taken from a result order
     * sharing the relevance number.
     */
    private MessageVo joinInWmsSendInfo(InOutNoticeOrderEo outNoticeOrderEo, List<InOutNoticeOrderDetailEo> detailEoList) {
        WmsStockEntryOrderReqDto wmsStockEntryOrderReqDto = new WmsStockEntryOrderReqDto();
        // 查询仓库信息放入
        WarehouseAddressEo csWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(outNoticeOrderEo.getInPhysicsWarehouseCode());
        if (null != csWarehouseAddressEo) {
            CubeBeanUtils.copyProperties(wmsStockEntryOrderReqDto, csWarehouseAddressEo);
        }
        wmsStockEntryOrderReqDto.setExtensionExternal(getExtensionExternal(outNoticeOrderEo));
        wmsStockEntryOrderReqDto.setDocumentNo(outNoticeOrderEo.getDocumentNo());
        wmsStockEntryOrderReqDto.setRelevanceNo(outNoticeOrderEo.getRelevanceNo());
        wmsStockEntryOrderReqDto.setThirdOrderNo(outNoticeOrderEo.getExternalOrderNo());
        wmsStockEntryOrderReqDto.setOrderCreateTime(DateUtils.formatYMDHms(outNoticeOrderEo.getCreateTime()));
        wmsStockEntryOrderReqDto.setRemark(outNoticeOrderEo.getRemark());
        wmsStockEntryOrderReqDto.setOrderType(outNoticeOrderEo.getOrderType());
        wmsStockEntryOrderReqDto.setBusinessType(outNoticeOrderEo.getBusinessType());
        wmsStockEntryOrderReqDto.setWarehouseCode(outNoticeOrderEo.getInPhysicsWarehouseCode());
        wmsStockEntryOrderReqDto.setLogicWarehouseCode(outNoticeOrderEo.getInLogicWarehouseCode());
        wmsStockEntryOrderReqDto.setEnableBatch(!YesNoEnum.YES.getValue().equals(outNoticeOrderEo.getNoBatch()));

        List<WmsItemLine> itemLines = getWmsItemLines(detailEoList);

        LogicWarehouseEo csLogicWarehouseEo = logicWarehouseDomain.queryByCode(wmsStockEntryOrderReqDto.getLogicWarehouseCode());
        wmsStockEntryOrderReqDto.setOrganizationCode(csLogicWarehouseEo.getCargoEscheatageId() + "");
        wmsStockEntryOrderReqDto.setOrganizationName(csLogicWarehouseEo.getCargoEscheatageName());
        List<PhysicsWarehouseEo> csPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(wmsStockEntryOrderReqDto.getWarehouseCode());
        PhysicsWarehouseEo csPhysicsWarehouseEo = csPhysicsWarehouseEos.get(0);
        wmsStockEntryOrderReqDto.setPhysicsOrganizationCode(csPhysicsWarehouseEo.getOrganizationCode());
        wmsStockEntryOrderReqDto.setPhysicsOrganizationName(csPhysicsWarehouseEo.getOrganizationName());

        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(outNoticeOrderEo.getRelevanceTableName());
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        businessOrderCallBackService.getContactsInfo(wmsStockEntryOrderReqDto);
        // Item lines are attached after the contacts callback, so that callback sees the request
        // without item lines.
        wmsStockEntryOrderReqDto.setItemLines(itemLines);

        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(wmsStockEntryOrderReqDto));
        return messageVo;
    }

    /**
     * Produces one line per detail, in input order. The line is added before its dates are set;
     * this is harmless because the list holds the same object.
     */
    private List<WmsItemLine> getWmsItemLines(List<InOutNoticeOrderDetailEo> detailEoList) {
        List<WmsItemLine> itemLines = new ArrayList<>();
        for (InOutNoticeOrderDetailEo detailEo : detailEoList) {
            WmsItemLine itemLine = new WmsItemLine();
            itemLine.setCargoCode(detailEo.getSkuCode());
            itemLine.setCargoName(detailEo.getSkuName());
            itemLine.setBatch(detailEo.getBatch());
            itemLine.setPlanQuantity(detailEo.getPlanQuantity());
            // Prefers the pre-order item id and falls back to the detail's own id; for example,
            // preOrderItemId null and id 42 gives "42".
            itemLine.setTradeOrderItemId(null != detailEo.getPreOrderItemId() ? detailEo.getPreOrderItemId().toString() : detailEo.getId().toString());
            itemLines.add(itemLine);
            // Missing produce or expire times stay null instead of being formatted; the expire
            // time is sent as the arrival date.
            String productDate = null != detailEo.getProduceTime() ? DateUtils.formatYMDHms(detailEo.getProduceTime()) : null;
            String arrivalDate = null != detailEo.getExpireTime() ? DateUtils.formatYMDHms(detailEo.getExpireTime()) : null;
            itemLine.setProductDate(productDate);
            itemLine.setArrivalDate(arrivalDate);
        }
        return itemLines;
    }

    /**
     * Returns the extensionExternal of the first result order found by relevance number, or null
     * when there is none.
     */
    private String getExtensionExternal(InOutNoticeOrderEo outNoticeOrderEo) {
        logger.info("获取出库结果单：{}", JSON.toJSONString(outNoticeOrderEo));
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByRelevanceNo(outNoticeOrderEo.getRelevanceNo());
        if (CollectionUtils.isNotEmpty(inOutResultOrderEos)) {
            return inOutResultOrderEos.get(0).getExtensionExternal();
        }
        return null;
    }


    /**
     * Manual re-push entry point. A document number with no non-deleted order returns silently,
     * and the details are loaded by the same document number.
     */
    @Override
    public void sendWms(String documentNo) {
        logger.info("人工处理重推出入库通知单到wms,documentNo:{}", documentNo);
        InOutNoticeOrderEo outNoticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(Wrappers.lambdaQuery(InOutNoticeOrderEo.class).eq(InOutNoticeOrderEo::getDocumentNo, documentNo).eq(BaseEo::getDr, YesNoHelper.NO));
        if (null == outNoticeOrderEo) {
            return;
        }
        List<InOutNoticeOrderDetailEo> detailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutNoticeOrderDetailEo.class).eq(InOutNoticeOrderDetailEo::getDocumentNo, documentNo).eq(BaseEo::getDr, YesNoHelper.NO));

        // Any order type other than the OUT code, including null, is treated as an in notice; for
        // example, "in" gives inFlag = true.
        Boolean inFlag = !InOutTypeEnum.OUT.getCode().equals(outNoticeOrderEo.getOrderType());
        // Passing true bypasses only the caller-flag check; the allot, adjustment-table and
        // virtual-warehouse returns still apply.
        sendWms(outNoticeOrderEo, detailEoList, inFlag, true);

    }

}
