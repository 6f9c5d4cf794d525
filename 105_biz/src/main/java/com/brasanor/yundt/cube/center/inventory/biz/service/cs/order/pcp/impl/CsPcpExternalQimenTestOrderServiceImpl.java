/*
 * Publishes warehouse notice orders and cancel requests to a message queue, tagged either for an
 * external WMS (the Qimen tags) or for store POS. sendOrderInfoToQimen is the main path.
 * pushVerdict first decides from the logic warehouse whether to push at all or to send a
 * closed-loop message instead. The notice row, its details and its addresses are then loaded, the
 * carrier code may be remapped, a message DTO is built, and a tag is chosen from the direction,
 * relevance table, WMS channel and warehouse property. After sending, inbound transfer orders may
 * trigger an extra special-handling message, and the notice row is marked as pushing.
 * sendDeliveryReceiveOrderInfoToQimen does a simpler build for receive/delivery notice orders, and
 * sendOrderCancel only validates and forwards a cancel request.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPcpExternalQimenTestOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsDeliveryReceiveNoticeOrderDetailMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsDeliveryReceiveNoticeOrderMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInOutNoticeOrderDetailMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInOutNoticeOrderMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInOutNoticeOrderReceiveInfoMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInOutNoticeOrderSendInfoMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsOrderCancelQimenMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.SpecialHandleTransferDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.SpecialHandleTransferReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsQimenOrderTestReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBaseOrderAddressContactsTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdPhysicsWarehousePropertyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.ChannelEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.CsOutNoticePushStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IBaseOrderAddressDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.transform.ITrLogisticsMappingRelationQueryApiProxy;
import com.ralrorix.dg.base.center.transform.LogisticsMappingType;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationReqDto;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationRespDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under the explicit name given here. Once their checks pass, the
 * public methods put their messages onto SINGLE_TOPIC, and the tag is the part that varies between
 * messages. Only sendOrderInfoToQimen writes back to the notice table.
 */
@Service("CsPcpExternalQimenTestOrderServiceImpl")
public class CsPcpExternalQimenTestOrderServiceImpl implements ICsPcpExternalQimenTestOrderService {

    private static Logger logger = LoggerFactory.getLogger(CsPcpExternalQimenTestOrderServiceImpl.class);

    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Autowired
    IBaseOrderAddressDomain baseOrderAddressDomain;

    /**
     * Publisher for the notice-order, special-handling and cancel messages.
     */
    @Resource
    private ICommonsMqService mqService;

    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    /**
     * Same type as mqService, but used only by sendSinceTheClosedLoop.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private CsCommonService commonService;
    /**
     * Read only by specialHandleTransfer, together with the detail mapper, to load a transfer
     * order and its lines.
     */
    @Resource
    private CsTransferOrderMapper csTransferOrderMapper;

    @Resource
    private CsTransferOrderDetailMapper csTransferOrderDetailMapper;

    /**
     * Resolves the external carrier code inside logisticsMapping.
     */
    @Resource
    private ITrLogisticsMappingRelationQueryApiProxy trLogisticsMappingRelationQueryApiProxy;

    /**
     * Written as both the site code and the site name in the special-handling message.
     */
    private static String OA = "OA";

    /**
     * Order of steps: validate, run pushVerdict (which may end the call or override customerId),
     * load notice rows, remap the carrier, load details and addresses, pick a tag, build and send,
     * run special handling, then mark the row as pushing. Each early exit returns true with no
     * notice message sent and no row updated. Failed assertions and a missing carrier mapping stop
     * the call with an error instead.
     */
    @Override
    public Boolean sendOrderInfoToQimen(CsQimenOrderTestReqDto csQimenOrderTestReqDto) {
        logger.info("sendOrderInfoToQimen==>查询出对应的单据信息内容，发送MQ信息到奇门,csQimenOrderTestReqDto:{}", LogUtils.buildLogContent(csQimenOrderTestReqDto));
        // Must run before pushVerdict, which uses the document number in its query without
        // checking it again.
        checkParams(csQimenOrderTestReqDto);
        // False means either no logic warehouse was found, or the warehouse is virtual and a
        // closed-loop message has already been sent. Both cases end here with TRUE and no notice
        // message.
        Boolean verdictFlag = pushVerdict(csQimenOrderTestReqDto);
        if (!verdictFlag){
            return Boolean.TRUE;
        }
        //查询出单据基本信息
        QueryWrapper<InOutNoticeOrderEo> outNoticeOrderEoQueryWrapper = new QueryWrapper();
        // Soft-delete filter: only rows whose dr equals NO are read. A document number can match
        // several rows, so a list comes back.
        outNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        outNoticeOrderEoQueryWrapper.eq("document_no",csQimenOrderTestReqDto.getDocumentNo());
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(outNoticeOrderEoQueryWrapper);
        // The same document-number query already ran in pushVerdict; it is repeated here to get
        // the row list this method works on.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderEoList),"查询不到单据信息");
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEoList.get(0);
        // Chooses which row to push. For rows tied to IN_DISPATCHER_ORDER, the first loaded row is
        // used. For any other relevance table, the list is narrowed to rows in ONO_WAIT_OUT or
        // INO_WAIT_IN status, and the first of those is used. Only the first loaded row's
        // relevance table name decides which rule applies.
        if(!CsRelevanceTableNameEnum.IN_DISPATCHER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())){
            inOutNoticeOrderEoList = inOutNoticeOrderEoList.stream().filter(e-> BaseOrderStatusEnum.ONO_WAIT_OUT.getCode().equals(e.getOrderStatus()) || BaseOrderStatusEnum.INO_WAIT_IN.getCode().equals(e.getOrderStatus())).collect(Collectors.toList());
            logger.info("关联单据表名非收发差异表，只要状态为‘待出库’或者‘待入库’的数据");
            inOutNoticeOrderEo =  inOutNoticeOrderEoList.get(0);
        }
        logger.info("sendOrderInfoToQimen==>InOutNoticeOrderEo:{}", LogUtils.buildLogContent(inOutNoticeOrderEo));
        //物流映射
        this.logisticsMapping(inOutNoticeOrderEo);
        //查询对应的商品明细
        QueryWrapper<InOutNoticeOrderDetailEo> orderDetailEoQueryWrapper = new QueryWrapper();
        orderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Details are matched by the request's document number, across every row with that number,
        // not by the chosen row's id. At least one detail is required.
        orderDetailEoQueryWrapper.eq("document_no",csQimenOrderTestReqDto.getDocumentNo());
        List<InOutNoticeOrderDetailEo> InOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(orderDetailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(InOutNoticeOrderDetailEoList),"查询不到单据商品明细信息");
        //查询地址信息
        QueryWrapper<BaseOrderAddressEo> baseOrderAddressEoQueryWrapper = new QueryWrapper<>();
        baseOrderAddressEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Addresses hang off the chosen row's pre-order number, not the notice document number. An
        // empty result is allowed and simply leaves the address parts of the message unset.
        baseOrderAddressEoQueryWrapper.eq("document_no",inOutNoticeOrderEo.getPreOrderNo());
        List<BaseOrderAddressEo> csBaseOrderAddressEoList = baseOrderAddressDomain.getMapper().selectList(baseOrderAddressEoQueryWrapper);
        logger.info("sendOrderInfoToQimen==>csBaseOrderAddressEoList:{}", LogUtils.buildLogContent(csBaseOrderAddressEoList));
        String orderType = inOutNoticeOrderEo.getOrderType();
        //有新增实体表的逻辑走新增实体表的逻辑，没有的话走关联单据表名逻辑
        CsRelevanceTableNameEnum relevanceTableNameEnum = CsRelevanceTableNameEnum.getStatusByCode(inOutNoticeOrderEo.getRelevanceTableName());
        logger.info("根据关联表名:【{}】找到对应的枚举信息：{}",inOutNoticeOrderEo.getRelevanceTableName(), JSON.toJSONString(relevanceTableNameEnum));
        if(Objects.isNull(relevanceTableNameEnum)){
            logger.info("根据关联表名找不到对应的枚举信息，不发送mq，直接返回");
            return true;
        }
        //tag 出库通知/入库通知
        String tagStr = !relevanceTableNameEnum.getRealTableExists()
                ? "DELIVERY_NOTICE_ORDER_TO_QIMEN_WMS_TAG"
                :  "OUT_NOTICE_ORDER_TO_QIMEN_WMS_TAG";

        // The default tag depends on direction and realTableExists. Out rows get OUT_NOTICE when a
        // real table exists, else DELIVERY_NOTICE. "in" rows get IN_NOTICE, else RETURN_IN_NOTICE.
        // Example: an "in" row whose enum has realTableExists false gets
        // RETURN_IN_NOTICE_ORDER_TO_QIMEN_WMS_TAG. Any orderType other than "in" keeps the
        // outbound choice, and later branches may still replace the tag.
        if("in".equals(orderType)){
            tagStr = !relevanceTableNameEnum.getRealTableExists()
                    ? "RETURN_IN_NOTICE_ORDER_TO_QIMEN_WMS_TAG"
                    :  "IN_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
        }
        // Customer and carrier fields are set on the DTO after this build, so they override any
        // values the property copy put there.
        CsInOutNoticeOrderMessageReqDto inOutNoticeOrderMessageReqDto = buildMessageDtoInfo(inOutNoticeOrderEo,InOutNoticeOrderDetailEoList,csBaseOrderAddressEoList);
        //客户号
        String customerId = csQimenOrderTestReqDto.getCustomerId();
        logger.info("customerId:{}",customerId);
        // Any orderType other than "out", including "in" and null, uses the inbound logic
        // warehouse code. That code is then matched against warehouse_code in the physics
        // warehouse table.
        String warehouseCode = "out".equals(inOutNoticeOrderEo.getOrderType())
                ? inOutNoticeOrderEo.getOutLogicWarehouseCode() : inOutNoticeOrderEo.getInLogicWarehouseCode();
        logger.info("根据warehouseCode：{}仓库物理仓信息", warehouseCode);
        QueryWrapper<PhysicsWarehouseEo> warehouseQueryWrapper = new QueryWrapper<>();
        warehouseQueryWrapper.eq("warehouse_code", warehouseCode);
        warehouseQueryWrapper.eq("dr", 0);
        List<PhysicsWarehouseEo> warehouseEos = physicsWarehouseDomain.getMapper().selectList(warehouseQueryWrapper);
        logger.info("warehouseEos:{}", JSON.toJSONString(warehouseEos));
        // With no matching physics warehouse the call ends quietly: nothing is sent and the push
        // status stays as it was.
        if (CollectionUtils.isEmpty(warehouseEos)) {
            return true;
        }
        // Only the first physics warehouse row is used, for the corresponding system, the
        // warehouse property and the customerId fallback.
        PhysicsWarehouseEo warehouseEo = warehouseEos.get(0);
        // Precedence for customerId: a non-blank value set by pushVerdict from the logic
        // warehouse's system wins, then the caller's own value. Only when both are blank is it
        // resolved from the physics warehouse's corresponding system.
        if(StringUtils.isBlank(customerId)){
            customerId = commonService. getCustomerIdByChannelName(warehouseEo.getWarehouseCorrespondingSystem());
            logger.info("根据仓库编码查询仓库对应系统customerId:{}", customerId);
        }
        inOutNoticeOrderMessageReqDto.setCustomerId(customerId);

        // Applies only when the physics warehouse belongs to the WMS channel and the row comes
        // from a transfer order. The display business type then decides, per direction, whether to
        // switch to the return-in tag or the delivery tag. If neither predicate holds, the earlier
        // tag stays.
        if (ChannelEnum.WMS.getChannelName().equals(warehouseEo.getWarehouseCorrespondingSystem())
                && CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.equals(relevanceTableNameEnum)) {
            logger.info("wms是富勒，且关联单是调拨单，需要根据类型再判断tag");
            if ("in".equals(orderType) && PcpBasicInventoryBusinessTypeEnum.transferSendReturnInNoticeOrderToQimenWms(inOutNoticeOrderEo.getDisplayBusinessType())) {
                logger.info("入库通知单，且调拨单类型需发送退货入货通知单tag");
                tagStr = "RETURN_IN_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
            } else if ("out".equals(orderType) && PcpBasicInventoryBusinessTypeEnum.transferSendDeliveryNoticeOrderToQimenWms(inOutNoticeOrderEo.getDisplayBusinessType())) {
                logger.info("出库通知单，且调拨单类型需发送发货通知单tag");
                tagStr = "DELIVERY_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
            }
        }
        // 增加物流等参数
        inOutNoticeOrderMessageReqDto.setShipmentEnterpriseCode(inOutNoticeOrderEo.getShipmentEnterpriseCode());
        // Carrier code and name are read from the entity after logisticsMapping, so they are the
        // externally mapped values whenever mapping ran.
        inOutNoticeOrderMessageReqDto.setShipmentEnterpriseName(inOutNoticeOrderEo.getShipmentEnterpriseName());
        inOutNoticeOrderMessageReqDto.setJumpDocumentType(inOutNoticeOrderEo.getJumpDocumentType());
        inOutNoticeOrderMessageReqDto.setJumpDocumentName(inOutNoticeOrderEo.getJumpDocumentName());
        inOutNoticeOrderMessageReqDto.setDisplayBusinessType(inOutNoticeOrderEo.getDisplayBusinessType());
        inOutNoticeOrderMessageReqDto.setDisplayBusinessName(inOutNoticeOrderEo.getDisplayBusinessName());

        // 门店仓的调拨单/收发差异单推送门店pos，其余推送奇门
        if ((CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())
                || CsRelevanceTableNameEnum.IN_DISPATCHER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName()))
                && BdPhysicsWarehousePropertyEnum.OUTLET.getCode().equals(warehouseEo.getWarehouseProperty())) {
            // Store-POS routing runs last and overrides every tag picked above: transfer-related
            // or dispatcher-related rows in an OUTLET physics warehouse go to the POS tags. This
            // path sends the DTO as a bare JSON string. The other path wraps the JSON string in a
            // MessageVo. Both use the same delay value of 10.
            tagStr = "in".equals(orderType) ? "IN_NOTICE_ORDER_TO_SHOP_POS_TAG" : "OUT_NOTICE_ORDER_TO_SHOP_POS_TAG";
            logger.info("sendOrderInfoToQimen==>查询出对应的单据信息内容，发送MQ信息到门店pos,tagStr:{},inOutNoticeOrderMessageReqDto:{}", tagStr, LogUtils.buildLogContent(inOutNoticeOrderMessageReqDto));
            mqService.sendDelaySingleMessage("SINGLE_TOPIC", tagStr, JSONObject.toJSONString(inOutNoticeOrderMessageReqDto), 10L);
        } else {
            MessageVo messageVo = new MessageVo();
            messageVo.setData(JSONObject.toJSONString(inOutNoticeOrderMessageReqDto));
            logger.info("sendOrderInfoToQimen==>查询出对应的单据信息内容，发送MQ信息到奇门,tagStr:{},messageVo:{}", tagStr, LogUtils.buildLogContent(messageVo));
            mqService.sendDelaySingleMessage("SINGLE_TOPIC", tagStr, messageVo, 10L);
        }

        //若关联单据类型是OA调拨单，则需要特殊处理
        specialHandleTransfer(inOutNoticeOrderEo);

        //更新通知单为推送中
        outNoticeOrderEoQueryWrapper.clear();
        // The wrapper is cleared and reused to target the chosen row by id, so other rows sharing
        // the document number are left untouched.
        outNoticeOrderEoQueryWrapper.eq("id", inOutNoticeOrderEo.getId());
        inOutNoticeOrderEo.setPushStatus(CsOutNoticePushStatusEnum.PUSHING.getCode());
        inOutNoticeOrderEo.setPushTime(new Date());
        Boolean commonPush = csQimenOrderTestReqDto.getCommonPush();
        // When commonPush is false, the resend counter is incremented, with a null counter treated
        // as zero: null becomes 1, and 2 becomes 3. When commonPush is true, the counter is left
        // as loaded.
        if(!commonPush){
            //重新推送次数
            Integer afreshPush = inOutNoticeOrderEo.getAfreshPush();
            if (null == afreshPush) {
                afreshPush = 0;
            }
            afreshPush = afreshPush + 1;
            inOutNoticeOrderEo.setAfreshPush(afreshPush);
        }
        logger.info("sendOrderInfoToQimen==>更新通知单信息,inOutNoticeOrderEo:{}", LogUtils.buildLogContent(inOutNoticeOrderEo));
        // Writes the entity as a whole, so any carrier fields remapped by logisticsMapping are
        // saved along with the push status, push time and counter.
        inOutNoticeOrderDomain.getMapper().update(inOutNoticeOrderEo,outNoticeOrderEoQueryWrapper);
        return true;
    }

    /**
     * Replaces the notice row's internal carrier code with the external code the warehouse system
     * expects. Runs only when InventoryConfig enables logistics mapping, and only for sale-order
     * or transfer-order rows. It returns silently when no logic warehouse with interconnection
     * flag 1 is found, or when the carrier code or the warehouse's corresponding system is empty.
     * Changes are made on the passed entity only; saving them is left to the caller.
     */
    private void logisticsMapping(InOutNoticeOrderEo inOutNoticeOrderEo) {
        if (!InventoryConfig.isLogisticsMapping()) {
            return;
        }
        logger.info("logisticsMapping-->inOutNoticeOrderEo:{}", JSONObject.toJSONString(inOutNoticeOrderEo));

        if (StringUtils.equals(CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode(), inOutNoticeOrderEo.getRelevanceTableName()) //销售订单
                || StringUtils.equals(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode(), inOutNoticeOrderEo.getRelevanceTableName())) {//调拨单
            // 查询逻辑仓
            String warehouseCode = "out".equals(inOutNoticeOrderEo.getOrderType())
                    ? inOutNoticeOrderEo.getOutLogicWarehouseCode() : inOutNoticeOrderEo.getInLogicWarehouseCode();
            LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.queryByCodeAndInterconnectionFlag(warehouseCode, 1);
            logger.info("logisticsMapping-->logicWarehouseEo:{}", JSONObject.toJSONString(logicWarehouseEo));

            if (ObjectUtils.isEmpty(logicWarehouseEo)) {
                return;
            }
            // 只有发货方式和wms都不为空时，才进行映射
            if (StringUtils.isEmpty(inOutNoticeOrderEo.getShipmentEnterpriseCode()) || StringUtils.isEmpty(logicWarehouseEo.getWarehouseCorrespondingSystem())) {
                logger.info("logisticsMapping-->入参为空，不映射物流商");
                return;
            }

            // 查询物流商对应关系
            TrLogisticsMappingRelationReqDto trLogisticsMappingRelationReqDto = new TrLogisticsMappingRelationReqDto();
            // Only sale orders pass their source platform code as the site code; transfer-order
            // requests go out with no site code.
            if (StringUtils.equals(inOutNoticeOrderEo.getRelevanceTableName(), CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode())) {
                trLogisticsMappingRelationReqDto.setSiteCode(inOutNoticeOrderEo.getSourcePlatformCode());
            }
            trLogisticsMappingRelationReqDto.setMappingType(LogisticsMappingType.WMS.getCode());// 映射类型
            trLogisticsMappingRelationReqDto.setLogisticsCode(inOutNoticeOrderEo.getShipmentEnterpriseCode());// 物流商编码
            trLogisticsMappingRelationReqDto.setSystematicCode(logicWarehouseEo.getWarehouseCorrespondingSystem()); // 外部系统
            trLogisticsMappingRelationReqDto.setOrderType(inOutNoticeOrderEo.getRelevanceTableName());// 来源单据类型
            logger.info("logisticsMapping-->trLogisticsMappingRelationReqDto:{}", JSONObject.toJSONString(trLogisticsMappingRelationReqDto));

            TrLogisticsMappingRelationRespDto trLogisticsMappingRelationRespDto = trLogisticsMappingRelationQueryApiProxy.queryByRelationReqDtoSiteMatching(trLogisticsMappingRelationReqDto);
            logger.info("logisticsMapping-->trLogisticsMappingRelationRespDto:{}", JSONObject.toJSONString(trLogisticsMappingRelationRespDto));
            // A null or empty response throws BizException. This aborts the whole push before any
            // message is sent or the row is updated.
            if (!ObjectUtils.isNotEmpty(trLogisticsMappingRelationRespDto)) {
                throw new BizException("WMS物流" + inOutNoticeOrderEo.getShipmentEnterpriseCode() + "映射不到物流编码。请去\"物流映射管理\"修改WMS系统映射。");
            }
            // The external code and name overwrite both the shipping-company pair and the
            // shipment-enterprise pair, so later readers of either pair see the external values.
            inOutNoticeOrderEo.setShippingCompany(trLogisticsMappingRelationRespDto.getExternalLogisticsCode());
            inOutNoticeOrderEo.setShippingCompanyName(trLogisticsMappingRelationRespDto.getExternalLogisticsName());
            inOutNoticeOrderEo.setShipmentEnterpriseCode(trLogisticsMappingRelationRespDto.getExternalLogisticsCode());
            inOutNoticeOrderEo.setShipmentEnterpriseName(trLogisticsMappingRelationRespDto.getExternalLogisticsName());
        }
    }

    /**
     * @description 特殊处理
     */
    private void specialHandleTransfer(InOutNoticeOrderEo inOutNoticeOrderEo) {
        // Sends an extra special-handling message for inbound notice rows tied to a transfer order
        // whose type is 71002 or 71004. Every earlier exit sends nothing: wrong direction, another
        // relevance table, transfer order or its details not found, or another type. Addresses are
        // loaded before the type check, so that query runs even when the type then ends the
        // method.
        logger.info("specialHandleTransfer==>特殊处理,对于OA调拨单,inOutNoticeOrderEo:{}", LogUtils.buildLogContent(inOutNoticeOrderEo));
        String orderType = inOutNoticeOrderEo.getOrderType();
        if (!"in".equals(orderType)) {
            return;
        }
        String relevanceTableName = inOutNoticeOrderEo.getRelevanceTableName();
        if (!CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(relevanceTableName)) {
            return;
        }
        // The relevance number is used as the transfer order number in both the header lookup and
        // the detail lookup.
        String relevanceNo = inOutNoticeOrderEo.getRelevanceNo();
        // 查询原调拨单
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.eq("transfer_order_no", relevanceNo);
        List<CsTransferOrderEo> csTransferOrderEoList = csTransferOrderMapper.selectList(queryWrapper);
        logger.info("specialHandleTransfer==>特殊处理,对于OA调拨单,csTransferOrderEoList:{}", LogUtils.buildLogContent(csTransferOrderEoList));
        if (CollectionUtils.isEmpty(csTransferOrderEoList)) {
            return;
        }
        // 查询原调拨单明细
        QueryWrapper<CsTransferOrderDetailEo> detailEoQueryWrapper = new QueryWrapper<>();
        detailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        detailEoQueryWrapper.eq("transfer_order_no", relevanceNo);
        List<CsTransferOrderDetailEo> transferOrderDetailEos = csTransferOrderDetailMapper.selectList(detailEoQueryWrapper);
        logger.info("specialHandleTransfer==>特殊处理,对于OA调拨单,transferOrderDetailEos:{}", LogUtils.buildLogContent(transferOrderDetailEos));
        if (CollectionUtils.isEmpty(transferOrderDetailEos)) {
            return;
        }
        // 查询地址信息
        QueryWrapper<BaseOrderAddressEo> baseOrderAddressEoQueryWrapper = new QueryWrapper<>();
        // Addresses are again looked up by the notice row's pre-order number, matching the main
        // path.
        baseOrderAddressEoQueryWrapper.eq("document_no", inOutNoticeOrderEo.getPreOrderNo());
        baseOrderAddressEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<BaseOrderAddressEo> csBaseOrderAddressEoList = baseOrderAddressDomain.getMapper().selectList(baseOrderAddressEoQueryWrapper);
        // 提取收货人和发货人地址
        BaseOrderAddressEo consigneeAddressEo = new BaseOrderAddressEo();
        // Both start as empty entities, so a missing consignee or consignor row yields null fields
        // later rather than a null reference. If a contact type appears more than once, the last
        // row wins.
        BaseOrderAddressEo consignorAddressEo = new BaseOrderAddressEo();
        if (CollectionUtils.isNotEmpty(csBaseOrderAddressEoList)) {
            for (BaseOrderAddressEo baseOrderAddressEo : csBaseOrderAddressEoList) {
                String contactsType = baseOrderAddressEo.getContactsType();
                if ("consignee".equals(contactsType)) {
                    consigneeAddressEo = baseOrderAddressEo;
                    continue;
                }
                if ("consignor".equals(contactsType)) {
                    consignorAddressEo = baseOrderAddressEo;
                }
            }
        }

        // Only the first matching transfer order is used, for both its type and its header fields.
        CsTransferOrderEo csTransferOrderEo = csTransferOrderEoList.get(0);
        String type = csTransferOrderEo.getType();
        if (!"71002".equals(type) && !"71004".equals(type)) {
            return;
        }

        SpecialHandleTransferReqDto specialHandleTransferReqDto = new SpecialHandleTransferReqDto();
        // 原调拨单号
        specialHandleTransferReqDto.setZtAfterSaleOrderNo(csTransferOrderEo.getTransferOrderNo());
        // The notice row's external order number fills both the refund serial and the platform
        // order number. The notice document number is sent as the sale order number.
        specialHandleTransferReqDto.setPlatformRefundOrderSn(inOutNoticeOrderEo.getExternalOrderNo());
        specialHandleTransferReqDto.setPlatformOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
        specialHandleTransferReqDto.setZtSaleOrderNo(inOutNoticeOrderEo.getDocumentNo());
        specialHandleTransferReqDto.setExpressNo(csTransferOrderEo.getExpressNo());
        specialHandleTransferReqDto.setExpressName(inOutNoticeOrderEo.getShipmentEnterpriseName());
        specialHandleTransferReqDto.setExpressCode(inOutNoticeOrderEo.getShipmentEnterpriseCode());
        specialHandleTransferReqDto.setReturnReason("OA调拨单");
        // Order type is 6 for type 71002, and 4 for the only other type that gets past the check,
        // 71004.
        specialHandleTransferReqDto.setOrderType(6);
        if (!"71002".equals(type)){
            specialHandleTransferReqDto.setOrderType(4);
        }
        // 站点信息
        specialHandleTransferReqDto.setSiteCode(OA);
        specialHandleTransferReqDto.setSiteName(OA);
        specialHandleTransferReqDto.setStoreCode(csTransferOrderEo.getShopCode());
        specialHandleTransferReqDto.setStoreName(csTransferOrderEo.getShopName());
        // Nickname, receiver name, and customer code and name are fixed to "-1". Phones and region
        // fields come from the address rows and may be null.
        specialHandleTransferReqDto.setNickName("-1");
        specialHandleTransferReqDto.setPhone(consignorAddressEo.getPhone());
        specialHandleTransferReqDto.setRemark(csTransferOrderEo.getRemark());
        // Return amount is always zero, and the purchase date is the current day formatted
        // yyyy-MM-dd.
        specialHandleTransferReqDto.setReturnAmount(BigDecimal.ZERO);
        Date date = new Date();
        String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
        specialHandleTransferReqDto.setPurchaseDate(dateStr);
        // 目标地址信息
        specialHandleTransferReqDto.setReceiverName("-1");
        specialHandleTransferReqDto.setReceiverPhone(consigneeAddressEo.getPhone());
        specialHandleTransferReqDto.setReceiverProvince(consigneeAddressEo.getProvince());
        specialHandleTransferReqDto.setReceiverCity(consigneeAddressEo.getCity());
        specialHandleTransferReqDto.setReceiverDistrict(consigneeAddressEo.getDistrict());
        specialHandleTransferReqDto.setCustomerCode("-1");
        specialHandleTransferReqDto.setCustomerName("-1");
        // The consignee's oaid is preferred, and the consignor's is used only when the consignee's
        // is blank. The result may still be null.
        String oaid = consigneeAddressEo.getOaid();
        if (StringUtils.isBlank(oaid)) {
            oaid = consignorAddressEo.getOaid();
        }
        specialHandleTransferReqDto.setOaId(oaid);
        // 明细
        List<SpecialHandleTransferDetailReqDto> goodsList = transferOrderDetailEos.stream().map(e -> {
            SpecialHandleTransferDetailReqDto reqDto = new SpecialHandleTransferDetailReqDto();
            reqDto.setNum(e.getQuantity());
            reqDto.setSkuCode(e.getLongCode());
            reqDto.setSkuName(e.getCargoName());
            reqDto.setItemType(0);
            // Each detail id becomes both oid and itemRowId; for example, id 12345 gives "12345"
            // for both. The id must be non-null for toString to succeed.
            String id = e.getId().toString();
            // 订单内明细商品标识
            reqDto.setOid(id);
            // erp子订单编号
            reqDto.setItemRowId(id);
            return reqDto;
        }).collect(Collectors.toList());
        specialHandleTransferReqDto.setGoodsList(goodsList);

        logger.info("specialHandleTransfer==>特殊处理,对于OA调拨单,specialHandleTransferReqDto:{}", LogUtils.buildLogContent(specialHandleTransferReqDto));


        MessageVo messageVo = new MessageVo();
        // Unlike the main notice message, the DTO object itself is the MessageVo data, and it is
        // sent at once without a delay.
        messageVo.setData(specialHandleTransferReqDto);
        String tagStr = "PUSH_SPECIAL_INFO_YF002_TAG";
        logger.info("specialHandleTransfer==>特殊处理,对于OA调拨单,tagStr:{},messageVo:{}", tagStr, LogUtils.buildLogContent(messageVo));
        mqService.sendSingleMessage("SINGLE_TOPIC", tagStr, messageVo);
    }

    /**
     * Decides whether the main push should go ahead. It re-queries the notice rows by document
     * number and uses only the first row's direction and warehouse code. Returns false with no
     * message when the logic warehouse is missing. Returns false after sending the closed-loop
     * message when the virtual flag equals the ENABLE code. Otherwise it returns true, having
     * written any resolved customerId into the caller's request.
     */
    private Boolean pushVerdict(CsQimenOrderTestReqDto csQimenOrderTestReqDto) {
        String documentNo = csQimenOrderTestReqDto.getDocumentNo();
        QueryWrapper<InOutNoticeOrderEo> outNoticeOrderEoQueryWrapper = new QueryWrapper();
        outNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        outNoticeOrderEoQueryWrapper.eq("document_no",documentNo);
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(outNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderEoList),"查询不到单据信息");
        InOutNoticeOrderEo firstOrderEo = inOutNoticeOrderEoList.get(0);
        String warehouseCode = "out".equals(firstOrderEo.getOrderType())
                ? firstOrderEo.getOutLogicWarehouseCode() : firstOrderEo.getInLogicWarehouseCode();
        QueryWrapper<LogicWarehouseEo> warehouseQueryWrapper = new QueryWrapper<>();
        warehouseQueryWrapper.eq("warehouse_code", warehouseCode);
        warehouseQueryWrapper.eq("dr", 0);
        List<LogicWarehouseEo> warehouseEoList = logicWarehouseDomain.getMapper().selectList(warehouseQueryWrapper);
        logger.info("pushVerdict==>校验是否需要推送至奇门,warehouseEoList:{}", LogUtils.buildLogContent(warehouseEoList));
        // A missing logic warehouse stops the push without the closed-loop message, unlike the
        // virtual case below.
        if (CollectionUtils.isEmpty(warehouseEoList)) {
            return Boolean.FALSE;
        }
        LogicWarehouseEo csLogicWarehouseEo = warehouseEoList.get(0);
        String virtualMatterFlag = csLogicWarehouseEo.getVirtualMatterFlag();
        // Virtual warehouses never reach the warehouse system; the document is handed to the
        // closed-loop flow instead.
        if (CsValidFlagEnum.ENABLE.getCode().equals(virtualMatterFlag)) {
            logger.info("pushVerdict==>不需要推送奇门，即将自闭环处理,virtualMatterFlag:{}", virtualMatterFlag);
            sendSinceTheClosedLoop(documentNo);
            return Boolean.FALSE;
        }
        // Only a non-blank result replaces the caller's customerId, so a blank lookup keeps
        // whatever the caller sent.
        String customerId = commonService. getCustomerIdByChannelName(csLogicWarehouseEo.getWarehouseCorrespondingSystem());
        if(StringUtils.isNotBlank(customerId)){
            csQimenOrderTestReqDto.setCustomerId(customerId);
        }
        return Boolean.TRUE;
    }

    /**
     * Posts just the document number, wrapped in a MessageVo, to the closed-loop tag. It goes
     * through commonsMqService with the same delay value used for notice messages.
     */
    private void sendSinceTheClosedLoop(String documentNo) {
        MessageVo messageVo = new MessageVo();
        messageVo.setData(documentNo);
        logger.info("sendSinceTheClosedLoop==>不需要推送WMS,直接自闭环MQ,messageVo:{}", LogUtils.buildLogContent(messageVo));
        commonsMqService.sendDelaySingleMessage("SINGLE_TOPIC", "INVENTORY_SINCE_THE_CLOSED_LOOP_TAG", messageVo, 10L);
    }

    /**
     * Older path for receive/delivery notice orders. Unlike sendOrderInfoToQimen, it has no
     * pushVerdict, carrier mapping, warehouse lookup or push-status update. It takes customerId
     * straight from the request with no fallback and sends at once. Addresses here are matched by
     * the document number itself.
     */
    @Override
    @Deprecated
    public Boolean sendDeliveryReceiveOrderInfoToQimen(CsQimenOrderTestReqDto csQimenOrderTestReqDto) {

        logger.info("sendDeliveryReceiveOrderInfoToQimen==>查询出对应的单据信息内容，发送MQ信息到奇门,csQimenOrderTestReqDto:{}",LogUtils.buildLogContent(csQimenOrderTestReqDto));

        this.checkParams(csQimenOrderTestReqDto);
        //查询出单据基本信息
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> eoQueryWrapper = new QueryWrapper<>();
        eoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        eoQueryWrapper.eq("document_no", csQimenOrderTestReqDto.getDocumentNo());
        List<ReceiveDeliveryNoticeOrderEo> eoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(eoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(eoList), "查询不到单据信息");
        ReceiveDeliveryNoticeOrderEo eo = eoList.get(0);
        logger.info("sendDeliveryReceiveOrderInfoToQimen==>eo:{}", LogUtils.buildLogContent(eo));
        //查询对应的商品明细
        QueryWrapper<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoQueryWrapper = new QueryWrapper();
        deliveryNoticeOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        deliveryNoticeOrderDetailEoQueryWrapper.eq("document_no", csQimenOrderTestReqDto.getDocumentNo());
        List<ReceiveDeliveryNoticeOrderDetailEo> detailEos = receiveDeliveryNoticeOrderDetailDomain.getMapper().selectList(deliveryNoticeOrderDetailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailEos), "查询不到单据商品明细信息");
        //查询地址信息
        QueryWrapper<BaseOrderAddressEo> baseOrderAddressEoQueryWrapper = new QueryWrapper<>();
        baseOrderAddressEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        baseOrderAddressEoQueryWrapper.eq("document_no", csQimenOrderTestReqDto.getDocumentNo());
        List<BaseOrderAddressEo> csBaseOrderAddressEoList = baseOrderAddressDomain.getMapper().selectList(baseOrderAddressEoQueryWrapper);
        logger.info("sendOrderInfoToQimen==>csBaseOrderAddressEoList:{}", LogUtils.buildLogContent(csBaseOrderAddressEoList));
        String orderType = eo.getOrderType();
        // Only orderType "receive" selects the return-in tag; every other value, including null,
        // uses the delivery tag.
        String tagStr = "DELIVERY_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
        if("receive".equals(orderType)){
            tagStr = "RETURN_IN_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
        }
        // customerId is set after the build, so it overrides any value copied from the entity.
        CsDeliveryReceiveNoticeOrderMessageReqDto reqDto = this.buildDeliveryMessageDtoInfo(eo,detailEos,csBaseOrderAddressEoList);
        reqDto.setCustomerId(csQimenOrderTestReqDto.getCustomerId());
        MessageVo messageVo = new MessageVo();
        messageVo.setData(reqDto);
        logger.info("sendDeliveryReceiveOrderInfoToQimen==>查询出对应的单据信息内容，发送MQ信息到奇门,tagStr:{},messageVo:{}",tagStr, LogUtils.buildLogContent(messageVo));
        mqService.sendSingleMessage("SINGLE_TOPIC", tagStr, messageVo);
        return true;
    }

    @Override
    public Boolean sendOrderCancel(CsOrderCancelQimenMessageReqDto csOrderCancelQimenMessageReqDto) {
        logger.info("sendOrderCancel==>单据取消,csOrderCancelQimenMessageReqDto:{}",LogUtils.buildLogContent(csOrderCancelQimenMessageReqDto));

        // All five cancel fields must be non-blank before anything is published.
        this.checkParams(csOrderCancelQimenMessageReqDto);

        String documentType = csOrderCancelQimenMessageReqDto.getDocumentType();
        // The caller's DTO is changed in place. Its orderType becomes IN for document types
        // "receive" or "in", and OUT for anything else; "out" and "delivery" both give OUT.
        csOrderCancelQimenMessageReqDto.setOrderType("OUT");
        if("receive".equals(documentType) || "in".equals(documentType)){
            csOrderCancelQimenMessageReqDto.setOrderType("IN");
        }
        String tagStr = "ORDER_CANCEL_TO_QIMEN_WMS_TAG";

        // Owner code is a fixed value here and replaces anything the caller supplied.
        csOrderCancelQimenMessageReqDto.setOwnerCode("DEMO_OWNER");

        MessageVo messageVo = new MessageVo();
        messageVo.setData(csOrderCancelQimenMessageReqDto);
        logger.info("sendOrderCancel==>单据取消，发送MQ信息到奇门,tagStr:{},messageVo:{}",tagStr, LogUtils.buildLogContent(messageVo));
        mqService.sendSingleMessage("SINGLE_TOPIC", tagStr, messageVo);
        return true;
    }


    /**
     * Overload for cancel requests: document number, warehouse code, customerId, document type and
     * cancel reason must each be non-blank, checked in that order.
     */
    private void checkParams(CsOrderCancelQimenMessageReqDto csOrderCancelQimenMessageReqDto) {
        String documentNo = csOrderCancelQimenMessageReqDto.getDocumentNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(documentNo),"单据号参数不能为空");
        String warehouseCode = csOrderCancelQimenMessageReqDto.getWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode),"仓库编码参数不能为空");
        String customerId = csOrderCancelQimenMessageReqDto.getCustomerId();
        AssertUtil.isTrue(StringUtils.isNotBlank(customerId),"customerId参数不能为空");
        String documentType = csOrderCancelQimenMessageReqDto.getDocumentType();
        AssertUtil.isTrue(StringUtils.isNotBlank(documentType),"单据类型参数不能为空");
        String cancelReason = csOrderCancelQimenMessageReqDto.getCancelReason();
        AssertUtil.isTrue(StringUtils.isNotBlank(cancelReason),"取消原因参数不能为空");

    }

    /**
     * 构建消息体里面的部分信息
     * @param inOutNoticeOrderEo
     * @param InOutNoticeOrderDetailEoList
     * @param csBaseOrderAddressEoList
     * @return
     */
    private CsInOutNoticeOrderMessageReqDto buildMessageDtoInfo(InOutNoticeOrderEo inOutNoticeOrderEo,
                                                                List<InOutNoticeOrderDetailEo> InOutNoticeOrderDetailEoList,
                                                                List<BaseOrderAddressEo> csBaseOrderAddressEoList) {

        // The entity's properties fill the new DTO first, and every field set afterwards overrides
        // the copy. For sale-refund rows, the relevance number is also sent as the repair order
        // number. The exchange order number comes from the entity's extension field.
        CsInOutNoticeOrderMessageReqDto inOutNoticeOrderMessageReqDto = new CsInOutNoticeOrderMessageReqDto();
        CubeBeanUtils.copyProperties(inOutNoticeOrderMessageReqDto,inOutNoticeOrderEo);
        if(CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())){
            inOutNoticeOrderMessageReqDto.setRepairOrderNo(inOutNoticeOrderEo.getRelevanceNo());
        }
        buildOrderAddressInfo(inOutNoticeOrderMessageReqDto,csBaseOrderAddressEoList);
        buildOrderDetailInfo(inOutNoticeOrderMessageReqDto,InOutNoticeOrderDetailEoList);
        inOutNoticeOrderMessageReqDto.setExchangeOrderNo(inOutNoticeOrderEo.getExtension());
        return inOutNoticeOrderMessageReqDto;
    }


    /**
     * Same shape as buildMessageDtoInfo, but for receive/delivery notice orders and without the
     * refund and exchange fields.
     */
    private CsDeliveryReceiveNoticeOrderMessageReqDto buildDeliveryMessageDtoInfo(ReceiveDeliveryNoticeOrderEo eo,
                                                                                  List<ReceiveDeliveryNoticeOrderDetailEo> detailEos,
                                                                                  List<BaseOrderAddressEo> csBaseOrderAddressEoList) {

        CsDeliveryReceiveNoticeOrderMessageReqDto reqDto = new CsDeliveryReceiveNoticeOrderMessageReqDto();
        CubeBeanUtils.copyProperties(reqDto,eo);
        buildDeliveryOrderAddressInfo(reqDto,csBaseOrderAddressEoList);
        buildDeliveryOrderDetailInfo(reqDto,detailEos);
        return reqDto;

    }

    /**
     * 构建消息体里面的商品信息
     * @param inOutNoticeOrderMessageReqDto
     * @param InOutNoticeOrderDetailEoList
     */
    private void buildOrderDetailInfo(CsInOutNoticeOrderMessageReqDto inOutNoticeOrderMessageReqDto, List<InOutNoticeOrderDetailEo> InOutNoticeOrderDetailEoList) {
        // A null or empty list leaves the DTO's detail list unset rather than empty. Otherwise
        // there is one message detail per row, in the given order. The SKU code fills both
        // longCode and cargoCode, and preOrderItemId is sent as tradeOrderItemId.
        if (CollectionUtils.isEmpty(InOutNoticeOrderDetailEoList)) {
            return;
        }
        List<CsInOutNoticeOrderDetailMessageReqDto> detailMessageReqDtoList = Lists.newArrayList();
        for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo : InOutNoticeOrderDetailEoList) {
            CsInOutNoticeOrderDetailMessageReqDto orderDetailMessageReqDto = new CsInOutNoticeOrderDetailMessageReqDto();
            orderDetailMessageReqDto.setLongCode(outNoticeOrderDetailEo.getSkuCode());
            orderDetailMessageReqDto.setCargoCode(outNoticeOrderDetailEo.getSkuCode());
            orderDetailMessageReqDto.setPlanQuantity(outNoticeOrderDetailEo.getPlanQuantity());
            orderDetailMessageReqDto.setActualPrice(outNoticeOrderDetailEo.getActualPrice());
            orderDetailMessageReqDto.setCargoName(outNoticeOrderDetailEo.getSkuName());
            orderDetailMessageReqDto.setInventoryType(outNoticeOrderDetailEo.getInventoryType());
            orderDetailMessageReqDto.setTradeOrderItemId(outNoticeOrderDetailEo.getPreOrderItemId());
            orderDetailMessageReqDto.setWaitQuantity(outNoticeOrderDetailEo.getWaitQuantity());
            detailMessageReqDtoList.add(orderDetailMessageReqDto);
        }
        inOutNoticeOrderMessageReqDto.setOrderDetailMessageReqDtoList(detailMessageReqDtoList);
    }

    private void buildDeliveryOrderDetailInfo(CsDeliveryReceiveNoticeOrderMessageReqDto reqDto,List<ReceiveDeliveryNoticeOrderDetailEo> detailEos){
        if (CollectionUtils.isEmpty(detailEos)) {
            return;
        }
        List<CsDeliveryReceiveNoticeOrderDetailMessageReqDto> detailMessageReqDtoList = Lists.newArrayList();
        for (ReceiveDeliveryNoticeOrderDetailEo detailEo : detailEos) {
            CsDeliveryReceiveNoticeOrderDetailMessageReqDto orderDetailMessageReqDto = new CsDeliveryReceiveNoticeOrderDetailMessageReqDto();
            // Fewer fields than the notice-order builder: only the codes, plan quantity and actual
            // price are mapped.
            orderDetailMessageReqDto.setLongCode(detailEo.getSkuCode());
            orderDetailMessageReqDto.setCargoCode(detailEo.getSkuCode());
            orderDetailMessageReqDto.setPlanQuantity(detailEo.getPlanQuantity());
            orderDetailMessageReqDto.setActualPrice(detailEo.getActualPrice());
            detailMessageReqDtoList.add(orderDetailMessageReqDto);
        }
        reqDto.setDetailList(detailMessageReqDtoList);
    }

    /**
     * 构建消息体里面的地址信息
     * @param inOutNoticeOrderMessageReqDto
     * @param csBaseOrderAddressEoList
     */
    private void buildOrderAddressInfo(CsInOutNoticeOrderMessageReqDto inOutNoticeOrderMessageReqDto, List<BaseOrderAddressEo> csBaseOrderAddressEoList) {
        // Maps consignee rows to receive info and consignor rows to send info. Other contact types
        // are ignored, and for a repeated type the last row wins. Nothing is set when the list is
        // null or empty.
        if (CollectionUtils.isEmpty(csBaseOrderAddressEoList)) {
            return;
        }
        for (BaseOrderAddressEo baseOrderAddressEo : csBaseOrderAddressEoList) {
            String contactsType = baseOrderAddressEo.getContactsType();
            if (CsBaseOrderAddressContactsTypeEnum.CONSIGNEE.getCode().equals(contactsType)) {
                CsInOutNoticeOrderReceiveInfoMessageReqDto receiveInfoMessageReqDto = new CsInOutNoticeOrderReceiveInfoMessageReqDto();
                // A blank plain province switches the whole receive block to the encrypted fields;
                // oaid is taken in both branches. Consignor rows never use the encrypted fallback.
                if (StringUtils.isBlank(baseOrderAddressEo.getProvince())){
                    receiveInfoMessageReqDto.setReceivePersonName(baseOrderAddressEo.getEncryptContacts());
                    receiveInfoMessageReqDto.setReceivePersonPhone(baseOrderAddressEo.getEncryptPhone());
                    receiveInfoMessageReqDto.setProvinceName(baseOrderAddressEo.getEncryptProvince());
                    receiveInfoMessageReqDto.setCityName(baseOrderAddressEo.getEncryptCity());
                    receiveInfoMessageReqDto.setDistrictName(baseOrderAddressEo.getEncryptDistrict());
                    receiveInfoMessageReqDto.setDetailAddress(baseOrderAddressEo.getEncryptDetailAddress());
                    receiveInfoMessageReqDto.setOaid(baseOrderAddressEo.getOaid());
                }else {
                    receiveInfoMessageReqDto.setReceivePersonName(baseOrderAddressEo.getContacts());
                    receiveInfoMessageReqDto.setReceivePersonPhone(baseOrderAddressEo.getPhone());
                    receiveInfoMessageReqDto.setProvinceName(baseOrderAddressEo.getProvince());
                    receiveInfoMessageReqDto.setCityName(baseOrderAddressEo.getCity());
                    receiveInfoMessageReqDto.setDistrictName(baseOrderAddressEo.getDistrict());
                    receiveInfoMessageReqDto.setDetailAddress(baseOrderAddressEo.getDetailAddress());
                    receiveInfoMessageReqDto.setOaid(baseOrderAddressEo.getOaid());
                }
                inOutNoticeOrderMessageReqDto.setReceiveInfoMessageReqDto(receiveInfoMessageReqDto);
            } else {
                if (CsBaseOrderAddressContactsTypeEnum.CONSIGNOR.getCode().equals(contactsType)) {
                    CsInOutNoticeOrderSendInfoMessageReqDto sendInfoMessageReqDto = new CsInOutNoticeOrderSendInfoMessageReqDto();
                    sendInfoMessageReqDto.setSendPersonName(baseOrderAddressEo.getContacts());
                    sendInfoMessageReqDto.setSendPersonPhone(baseOrderAddressEo.getPhone());
                    sendInfoMessageReqDto.setProvinceName(baseOrderAddressEo.getProvince());
                    sendInfoMessageReqDto.setCityName(baseOrderAddressEo.getCity());
                    sendInfoMessageReqDto.setDistrictName(baseOrderAddressEo.getDistrict());
                    sendInfoMessageReqDto.setDetailAddress(baseOrderAddressEo.getDetailAddress());
                    inOutNoticeOrderMessageReqDto.setSendInfoMessageReqDto(sendInfoMessageReqDto);
                }
            }
        }
    }

    /**
     * Same mapping as buildOrderAddressInfo, but without district, oaid or the encrypted fallback.
     */
    private void buildDeliveryOrderAddressInfo(CsDeliveryReceiveNoticeOrderMessageReqDto reqDto,List<BaseOrderAddressEo> csBaseOrderAddressEoList){
        if (CollectionUtils.isEmpty(csBaseOrderAddressEoList)) {
            return;
        }
        for (BaseOrderAddressEo baseOrderAddressEo : csBaseOrderAddressEoList) {
            String contactsType = baseOrderAddressEo.getContactsType();
            if (CsBaseOrderAddressContactsTypeEnum.CONSIGNEE.getCode().equals(contactsType)) {
                CsInOutNoticeOrderReceiveInfoMessageReqDto receiveInfoMessageReqDto = new CsInOutNoticeOrderReceiveInfoMessageReqDto();
                receiveInfoMessageReqDto.setReceivePersonName(baseOrderAddressEo.getContacts());
                receiveInfoMessageReqDto.setReceivePersonPhone(baseOrderAddressEo.getPhone());
                receiveInfoMessageReqDto.setProvinceName(baseOrderAddressEo.getProvince());
                receiveInfoMessageReqDto.setCityName(baseOrderAddressEo.getCity());
                receiveInfoMessageReqDto.setDetailAddress(baseOrderAddressEo.getDetailAddress());
                reqDto.setReceiveInfoMessageReqDto(receiveInfoMessageReqDto);
            } else {
                if (CsBaseOrderAddressContactsTypeEnum.CONSIGNOR.getCode().equals(contactsType)) {
                    CsInOutNoticeOrderSendInfoMessageReqDto sendInfoMessageReqDto = new CsInOutNoticeOrderSendInfoMessageReqDto();
                    sendInfoMessageReqDto.setSendPersonName(baseOrderAddressEo.getContacts());
                    sendInfoMessageReqDto.setSendPersonPhone(baseOrderAddressEo.getPhone());
                    sendInfoMessageReqDto.setProvinceName(baseOrderAddressEo.getProvince());
                    sendInfoMessageReqDto.setCityName(baseOrderAddressEo.getCity());
                    sendInfoMessageReqDto.setDetailAddress(baseOrderAddressEo.getDetailAddress());
                    reqDto.setSendInfoMessageReqDto(sendInfoMessageReqDto);
                }
            }
        }
    }

    /**
     * Guards the query paths: a null request or a blank document number fails before any database
     * read.
     */
    private void checkParams(CsQimenOrderTestReqDto csQimenOrderTestReqDto) {
        AssertUtil.isTrue(null != csQimenOrderTestReqDto, "参数不能为空");
        String documentNo = csQimenOrderTestReqDto.getDocumentNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(documentNo), "单据号不能为空");
    }
}
