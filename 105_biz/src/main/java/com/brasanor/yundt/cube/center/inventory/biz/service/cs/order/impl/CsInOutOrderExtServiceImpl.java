/*
 * Generates and settles inventory documents for after-sale orders and cancels or restores in/out
 * notice orders. Generation paths validate the request, build base-order facade or WMS requests
 * from the request or notice lines, then read back the created rows by after-sale order number or
 * notice number to return a document number. The trigger path loads a notice and first runs
 * checkWms, which looks at the push status of waiting notices sharing its relevance number and may
 * throw or stop the trigger, before cancelling through the facade or resetting the status. The
 * class keeps no per-call state, and the four interface methods run in Spring transactions that
 * roll back on any exception.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInOutOrderExtService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsOrderCancelQimenMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsBaseOrderAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderGenerateDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderTriggerReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.GenerateInNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.CsOutNoticePushStatusEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.data.DataDictDto;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IBaseOrderAddressDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Singleton Spring bean; apart from the logger and the configured flag, every field is an injected
 * collaborator, so concurrent calls share state only through the database and the injected
 * services.
 */
@Service
public class CsInOutOrderExtServiceImpl implements ICsInOutOrderExtService {

    private static Logger logger = LoggerFactory.getLogger(CsInOutOrderExtServiceImpl.class);

    /**
     * Bound from the property ignore.batch.flag, and false when that property is not set.
     */
    @Value("${ignore.batch.flag:false}")
    protected Boolean ignoreBatch;

    /**
     * Notice-order domain, used both for raw mapper queries and for queryByRelevanceNo after
     * notice generation.
     */
    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    IRelWarehouseDomain relWarehouseDomain;

    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Autowired
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Autowired
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    /**
     * Logic-warehouse lookups: checkWms reads the warehouse's corresponding system from it, and
     * generateInNoticeOrderReturnDto reads its virtual/matter flag.
     */
    @Autowired
    ILogicWarehouseDomain logicWarehouseDomain;

    /**
     * Remote dictionary proxy, called only from basicDataInfo, which turns every failure into an
     * empty result.
     */
    @Autowired
    IPcpDictApiProxy pcpDictApiProxy;

    /**
     * Resolves a customer id from a warehouse's corresponding-system value inside checkWms.
     */
    @Resource
    CsCommonService commonService;

    @Autowired
    IBaseOrderAddressDomain baseOrderAddressDomain;

    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;

    @Autowired
    ApplicationEventPublisher applicationEventPublisher;

    /**
     * Facade that generates receive notices and cancels receive or delivery notices; protected, so
     * subclasses can reach it.
     */
    @Autowired
    protected BaseOrderFacade baseOrderFacade;

    /**
     * Cancels or restores one in/out notice. The request is validated, the first live notice
     * matching the after-sale number, the document type and, when given, the document number is
     * loaded, and checkWms decides whether to go on. Cancel hands the notice's pre-order number to
     * the facade; recover puts the notice back into its waiting status. FALSE comes back only when
     * checkWms stops the trigger; bad parameters and a missing notice fail through AssertUtil, and
     * any exception rolls the transaction back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean triggerInOutOrder(CsInOutOrderTriggerReqDto inOutOrderTriggerReqDto) {
        logger.info("triggerInOutOrder==>取消/恢复出库通知单,inOutOrderTriggerReqDto:{}", LogUtils.buildLogContent(inOutOrderTriggerReqDto));
        checkParams(inOutOrderTriggerReqDto);
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        String documentNo = inOutOrderTriggerReqDto.getDocumentNo();
        // The document number is the only filter that may be absent; checkParams has already made
        // orderNo and documentType mandatory, so the relevance and type conditions below always
        // apply.
        if (StringUtils.isNotBlank(documentNo)) {
            inOutNoticeOrderEoQueryWrapper.eq("document_no", documentNo);
        }
        String orderNo = inOutOrderTriggerReqDto.getOrderNo();
        if (StringUtils.isNotBlank(orderNo)) {
            inOutNoticeOrderEoQueryWrapper.eq("relevance_no", orderNo);
        }
        String documentType = inOutOrderTriggerReqDto.getDocumentType();
        if (StringUtils.isNotBlank(documentType)) {
            inOutNoticeOrderEoQueryWrapper.eq("order_type", documentType);
        }
        // An empty result fails the assertion with a not-found message, so neither checkWms nor
        // any update runs for an unknown notice.
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderEoList), "查询不到出入库通知单单据信息");
        // When several notices match, only the first returned row is acted on; the query sets no
        // ordering, so which row that is is left to the database.
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEoList.get(0);

        // The row's order_type matched documentType, which checkParams limits to "in" or "out";
        // the branches below key on the row's value.
        String orderType = inOutNoticeOrderEo.getOrderType();


        String triggerType = inOutOrderTriggerReqDto.getTriggerType();

        // 校验WMS推送状态
        Boolean checkFlag = checkWms(inOutNoticeOrderEo.getRelevanceNo());
        // checkWms looks at every waiting notice with the same relevance number, not only the one
        // loaded here. A FALSE result ends the trigger with no cancel and no status change, and a
        // notice that is being pushed makes checkWms throw instead.
        if (!checkFlag) {
            return Boolean.FALSE;
        }

        // Cancel path: the facade is addressed by the notice's pre-order number, with the display
        // business type used as both source type and business type. The loaded notice row is not
        // updated here; out notices go to deliveryNoticeOrderCancel and in notices to
        // receiveNoticeOrderCancel.
        if ("cancel".equals(triggerType)) {
            BaseOrderCommonCancelBo build = BaseOrderCommonCancelBo.builder()
                    .documentNo(inOutNoticeOrderEo.getPreOrderNo())
                    .sourceType(inOutNoticeOrderEo.getDisplayBusinessType())
                    .businessType(inOutNoticeOrderEo.getDisplayBusinessType())
                    .build();
            if ("out".equals(orderType)) {
                baseOrderFacade.deliveryNoticeOrderCancel(build);
            } else if ("in".equals(orderType)) {
                baseOrderFacade.receiveNoticeOrderCancel(build);
            }
            // TRUE is returned once the facade call returns; an exception from the facade
            // propagates and rolls the transaction back.
            return Boolean.TRUE;
        }

        // Recover path, reached for "recover", the only other trigger type checkParams accepts.
        // The status goes back to the waiting state of the notice's direction, e.g. an "out"
        // notice becomes ONO_WAIT_OUT and an "in" notice INO_WAIT_IN.
        if ("out".equals(orderType)) {
            inOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode());

        } else if ("in".equals(orderType)) {
            inOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_WAIT_IN.getCode());
        }
        // Clearing drops the lookup conditions (dr, relevance, type, document number), so the
        // reused wrapper matches this row by its id alone.
        inOutNoticeOrderEoQueryWrapper.clear();
        inOutNoticeOrderEoQueryWrapper.eq("id", inOutNoticeOrderEo.getId());

        // The whole loaded entity is the update source, so the row is written from its loaded
        // values plus the new status.
        inOutNoticeOrderDomain.getMapper().update(inOutNoticeOrderEo, inOutNoticeOrderEoQueryWrapper);
        return Boolean.TRUE;
    }

    /**
     * Decides whether a trigger may go on by inspecting waiting notices that share the given
     * relevance number. It returns TRUE when there is none, when the first one was never pushed,
     * or when its logic warehouse cannot be found, and throws BizException when that notice is
     * being pushed. In every other case it resolves the warehouse's customer id and returns false.
     */
    private Boolean checkWms(String sourceNo) {

        logger.info("checkWms==>逆向退货退款相关,调用奇门接口取消单据,sourceNo:{}", sourceNo);
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        inOutNoticeOrderEoQueryWrapper.eq("relevance_no", sourceNo);
        // Only notices still waiting to go out or come in are looked at; when no notice of the
        // order is in either status, the trigger is free to proceed.
        List<String> orderStatusList = Lists.newArrayList(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode(), BaseOrderStatusEnum.INO_WAIT_IN.getCode());
        inOutNoticeOrderEoQueryWrapper.in("order_status", orderStatusList);
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        logger.info("checkWms==>逆向退货退款相关,调用奇门接口取消单据,InOutNoticeOrderEoList:{}", LogUtils.buildLogContent(inOutNoticeOrderEoList));
        if (CollectionUtils.isEmpty(inOutNoticeOrderEoList)) {
            return Boolean.TRUE;
        }
        // Only the first waiting notice is inspected, even when the after-sale order has several.
        InOutNoticeOrderEo inOutNoticeOrderEo1 = inOutNoticeOrderEoList.get(0);
        inOutNoticeOrderEo1.getPushStatus();
        // A notice that is mid-push blocks the operation with an exception, which aborts
        // triggerInOutOrder before it changes anything.
        if (CsOutNoticePushStatusEnum.PUSHING.getCode().equals(inOutNoticeOrderEo1.getPushStatus())) {
            throw new BizException(String.format("【%s】出库通知单正在推送中，不允许操作", inOutNoticeOrderEo1.getDocumentNo()));
        }
        // A notice that was never pushed needs no further check, so the trigger may go ahead.
        if (CsOutNoticePushStatusEnum.WITHOUT_PUSH.getCode().equals(inOutNoticeOrderEo1.getPushStatus())) {
            return Boolean.TRUE;
        }

        logger.info("checkWms==>逆向退货退款相关,调用奇门接口取消单据InOutNoticeOrderEo:{}", LogUtils.buildLogContent(inOutNoticeOrderEo1));

        // The warehouse depends on direction: the out logic warehouse by default, the in logic
        // warehouse when order_type is "in". For example an "in" notice with in logic warehouse W1
        // is looked up as W1.
        String outLogicWarehouseCode = inOutNoticeOrderEo1.getOutLogicWarehouseCode();
        if ("in".equals(inOutNoticeOrderEo1.getOrderType())) {
            outLogicWarehouseCode = inOutNoticeOrderEo1.getInLogicWarehouseCode();
        }

        QueryWrapper<LogicWarehouseEo> csLogicWarehouseEoQueryWrapper = new QueryWrapper<>();
        csLogicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csLogicWarehouseEoQueryWrapper.eq("warehouse_code", outLogicWarehouseCode);
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(csLogicWarehouseEoQueryWrapper);
        logger.info("checkWms==>逆向退货退款相关,调用奇门接口取消单据csLogicWarehouseEoList:{}", LogUtils.buildLogContent(csLogicWarehouseEoList));
        // An unknown warehouse code is not an error here; the trigger simply proceeds.
        if (CollectionUtils.isEmpty(csLogicWarehouseEoList)) {
            return Boolean.TRUE;
        }

        LogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseEoList.get(0);
        // The warehouse's corresponding-system value is passed as the channel name from which the
        // customer id is resolved.
        String warehouseCorrespondingSystem = csLogicWarehouseEo.getWarehouseCorrespondingSystem();
        String customerId = commonService.getCustomerIdByChannelName(warehouseCorrespondingSystem);
        logger.info("checkWms==>逆向退货退款相关,调用奇门接口取消单据,查询customerId:{}", customerId);


        CsOrderCancelQimenMessageReqDto cancelQimenMessageReqDto = new CsOrderCancelQimenMessageReqDto();
        cancelQimenMessageReqDto.setCustomerId(customerId);
        cancelQimenMessageReqDto.setWarehouseCode(csLogicWarehouseEo.getWarehouseCode());
        cancelQimenMessageReqDto.setDocumentNo(inOutNoticeOrderEo1.getDocumentNo());
        cancelQimenMessageReqDto.setOrderType("OUT");
        if ("in".equals(inOutNoticeOrderEo1.getOrderType())) {
            cancelQimenMessageReqDto.setOrderType("IN");
        }

        // Reaching this point means a pushed notice with a known warehouse, and the result is
        // false, so triggerInOutOrder returns FALSE without cancelling or restoring anything.
        return false;

    }

    /**
     * Trigger-request overload. It rejects the request through AssertUtil unless it is non-null
     * and has an order number, a document type of exactly "in" or "out" and a trigger type of
     * exactly "cancel" or "recover". Comparisons are case-sensitive, so "IN" or "Cancel" fail. The
     * document number is left unchecked because triggerInOutOrder treats it as optional.
     */
    private void checkParams(CsInOutOrderTriggerReqDto inOutOrderTriggerReqDto) {
        AssertUtil.isTrue(null != inOutOrderTriggerReqDto, "参数不能为空");
        String orderNo = inOutOrderTriggerReqDto.getOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "单号不能为空");
        String documentType = inOutOrderTriggerReqDto.getDocumentType();
        AssertUtil.isTrue(StringUtils.isNotBlank(documentType) && ("out".equals(documentType) || "in".equals(documentType)), "单据类型参数有误");

        String triggerType = inOutOrderTriggerReqDto.getTriggerType();
        AssertUtil.isTrue(StringUtils.isNotBlank(triggerType) && ("cancel".equals(triggerType) || "recover".equals(triggerType)), "触发类型参数有误");
    }

    /**
     * Generates notices for an after-sale order through the base-order facade and returns the
     * document number of the first notice then found under the after-sale order number. Parameters
     * are validated first; a failed dictionary lookup does not stop generation because
     * basicDataInfo falls back to an empty DTO. If no notice exists under that number after
     * generation, the assertion fails and the transaction rolls back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String generateInNoticeOrder(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto, boolean publishEvent) {
        logger.info("generateInNoticeOrder==>售后相关创建入库通知单,inOutOrderGenerateReqDto:{}", LogUtils.buildLogContent(inOutOrderGenerateReqDto));
        checkParams(inOutOrderGenerateReqDto);

        // 根据售退单类型，调用数据中心接口，查询最新的基础数据信息
        DataDictDto dictDto = basicDataInfo(inOutOrderGenerateReqDto.getBasicDataBusinessType());
        logger.info("generateInNoticeOrder==>售后相关创建入库通知单,dictDto:{}", LogUtils.buildLogContent(dictDto));
        // 创建收货通知单、入库通知单
        createDeliveryNoticeOrder(inOutOrderGenerateReqDto, dictDto);

        // The lookup has to come after generation, since it reads back the rows created for this
        // order number; with several matches the first returned is used.
        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.queryByRelevanceNo(inOutOrderGenerateReqDto.getOrderNo());
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderEos),
                "根据关联单号" + inOutOrderGenerateReqDto.getOrderNo() + "查询不到入库通知单信息");
        InOutNoticeOrderEo inNoticeOrderNo = inOutNoticeOrderEos.get(0);

        return inNoticeOrderNo.getDocumentNo();
    }

    /**
     * Inserts address rows for a receive notice and copies each one to the in notice: a consignee
     * row built from the first enabled logic-warehouse address of the notice's delivery logic
     * warehouse, and a consignor row built from the request's sender address, including its
     * encrypted fields and oaid. Each block catches and logs its own exception, so a failed
     * consignee insert does not prevent the consignor rows and neither block propagates its error.
     */
    private void saveBaseOrderAddress(ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, InOutNoticeOrderEo inOutNoticeOrderEo, CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {

        // 保存地址信息
        String logicWarehouseCode = receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode();
        // Only enabled, live address rows classified as logic-warehouse addresses for that exact
        // warehouse code qualify.
        QueryWrapper<WarehouseAddressEo> csWarehouseAddressEoQueryWrapper = new QueryWrapper<>();
        csWarehouseAddressEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csWarehouseAddressEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csWarehouseAddressEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        csWarehouseAddressEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
        List<WarehouseAddressEo> csWarehouseAddressEoList = warehouseAddressDomain.getMapper().selectList(csWarehouseAddressEoQueryWrapper);
        logger.info("saveBaseOrderAddress==>售后相关创建入库通知单保存地址信息,csWarehouseAddressEoList:{}", LogUtils.buildLogContent(csWarehouseAddressEoList));
        // With no address configured for the warehouse no consignee rows are written, while the
        // consignor block below still runs.
        if (CollectionUtils.isNotEmpty(csWarehouseAddressEoList)) {
            WarehouseAddressEo csWarehouseAddressEo = csWarehouseAddressEoList.get(0);

            try {
                BaseOrderAddressEo receiveCsBaseOrderAddressEo = new BaseOrderAddressEo();
                receiveCsBaseOrderAddressEo.setDocumentNo(receiveDeliveryNoticeOrderEo.getDocumentNo());
                receiveCsBaseOrderAddressEo.setContactsType("consignee");
                receiveCsBaseOrderAddressEo.setProvince(csWarehouseAddressEo.getProvince());
                receiveCsBaseOrderAddressEo.setProvinceCode(csWarehouseAddressEo.getProvinceCode());
                receiveCsBaseOrderAddressEo.setCity(csWarehouseAddressEo.getCity());
                receiveCsBaseOrderAddressEo.setCityCode(csWarehouseAddressEo.getCityCode());
                receiveCsBaseOrderAddressEo.setDistrict(csWarehouseAddressEo.getDistrict());
                receiveCsBaseOrderAddressEo.setDistrictCode(csWarehouseAddressEo.getDistrictCode());
                receiveCsBaseOrderAddressEo.setDetailAddress(csWarehouseAddressEo.getDetailAddress());
                receiveCsBaseOrderAddressEo.setContacts(csWarehouseAddressEo.getContacts());
                receiveCsBaseOrderAddressEo.setPhone(csWarehouseAddressEo.getPhone());
                logger.info("saveBaseOrderAddress==>售后,收货地址信息,相关创建入库通知单保存地址信息,receiveCsBaseOrderAddressEo:{}", LogUtils.buildLogContent(receiveCsBaseOrderAddressEo));
                baseOrderAddressDomain.insert(receiveCsBaseOrderAddressEo);

                // The in-notice copy starts from the same field values; its id is cleared so the
                // insert does not carry over the receive-notice row's id, and the document number
                // and order type are switched to the in notice.
                BaseOrderAddressEo inCsBaseOrderAddressEo = new BaseOrderAddressEo();
                CubeBeanUtils.copyProperties(inCsBaseOrderAddressEo, receiveCsBaseOrderAddressEo);
                inCsBaseOrderAddressEo.setId(null);
                inCsBaseOrderAddressEo.setDocumentNo(inOutNoticeOrderEo.getDocumentNo());
                inCsBaseOrderAddressEo.setOrderType(CsDocumentTypeEnum.IN_NOTICE_ORDER.getCode());
                logger.info("saveBaseOrderAddress==>售后,收货地址信息,相关创建入库通知单保存地址信息,inCsBaseOrderAddressEo:{}", LogUtils.buildLogContent(inCsBaseOrderAddressEo));
                baseOrderAddressDomain.insert(inCsBaseOrderAddressEo);
            } catch (Exception e) {
                logger.error("saveBaseOrderAddress==>e:{}", e);
            }
        }



        // 发货地址，寄件人信息
        CsBaseOrderAddressAddReqDto sendPersonAddressInfo = inOutOrderGenerateReqDto.getSendPersonAddressInfo();
        // The sender block is optional; without sendPersonAddressInfo only the warehouse consignee
        // rows exist.
        if (null != sendPersonAddressInfo) {
            try {
                BaseOrderAddressEo csBaseOrderAddressEo = new BaseOrderAddressEo();
                csBaseOrderAddressEo.setDocumentNo(receiveDeliveryNoticeOrderEo.getDocumentNo());
                csBaseOrderAddressEo.setOrderType(CsDocumentTypeEnum.RECEIVE_NOTICE_ORDER.getCode());
                csBaseOrderAddressEo.setContactsType("consignor");

                csBaseOrderAddressEo.setProvince(sendPersonAddressInfo.getProvince());
                csBaseOrderAddressEo.setEncryptProvince(sendPersonAddressInfo.getEncryptProvince());
                csBaseOrderAddressEo.setProvinceCode(sendPersonAddressInfo.getProvinceCode());
                csBaseOrderAddressEo.setEncryptProvinceCode(sendPersonAddressInfo.getEncryptProvinceCode());
                csBaseOrderAddressEo.setCity(sendPersonAddressInfo.getCity());
                csBaseOrderAddressEo.setEncryptCity(sendPersonAddressInfo.getEncryptCity());
                csBaseOrderAddressEo.setCityCode(sendPersonAddressInfo.getCityCode());
                csBaseOrderAddressEo.setEncryptCityCode(sendPersonAddressInfo.getEncryptCityCode());

                csBaseOrderAddressEo.setDistrict(sendPersonAddressInfo.getDistrict());
                csBaseOrderAddressEo.setEncryptDistrict(sendPersonAddressInfo.getEncryptDistrict());
                csBaseOrderAddressEo.setDistrictCode(sendPersonAddressInfo.getDistrictCode());
                csBaseOrderAddressEo.setEncryptDistrictCode(sendPersonAddressInfo.getEncryptDistrictCode());

                csBaseOrderAddressEo.setDetailAddress(sendPersonAddressInfo.getDetailAddress());
                csBaseOrderAddressEo.setEncryptDetailAddress(sendPersonAddressInfo.getEncryptDetailAddress());
                csBaseOrderAddressEo.setContacts(sendPersonAddressInfo.getContacts());
                csBaseOrderAddressEo.setEncryptContacts(sendPersonAddressInfo.getEncryptContacts());
                csBaseOrderAddressEo.setPhone(sendPersonAddressInfo.getPhone());
                csBaseOrderAddressEo.setEncryptPhone(sendPersonAddressInfo.getEncryptPhone());
                csBaseOrderAddressEo.setOaid(sendPersonAddressInfo.getOaid());

                logger.info("saveBaseOrderAddress==>售后,发货地址信息,创建入库通知单保存地址信息,csBaseOrderAddressEo:{}", LogUtils.buildLogContent(csBaseOrderAddressEo));
                baseOrderAddressDomain.insert(csBaseOrderAddressEo);

                // 入库通知单也需要保存一份地址信息
                BaseOrderAddressEo inCsBaseOrderAddressEo = new BaseOrderAddressEo();
                CubeBeanUtils.copyProperties(inCsBaseOrderAddressEo, csBaseOrderAddressEo);
                inCsBaseOrderAddressEo.setId(null);
                inCsBaseOrderAddressEo.setDocumentNo(inOutNoticeOrderEo.getDocumentNo());
                inCsBaseOrderAddressEo.setOrderType(CsDocumentTypeEnum.IN_NOTICE_ORDER.getCode());
                logger.info("saveBaseOrderAddress==>售后,发货地址信息,创建入库通知单保存地址信息,inCsBaseOrderAddressEo:{}", LogUtils.buildLogContent(inCsBaseOrderAddressEo));
                baseOrderAddressDomain.insert(inCsBaseOrderAddressEo);
            } catch (Exception e) {
                logger.error("saveBaseOrderAddress==>e:{}", e);
            }
        }
    }


    /**
     * Fetches dictionary data for a business type from the remote proxy. A blank type returns an
     * empty DTO without a remote call, and any Throwable, errors included, is logged and likewise
     * turned into an empty DTO, so callers continue with missing dictionary data instead of
     * failing. Protected, so a subclass may override it.
     */
    protected DataDictDto basicDataInfo(String basicDataBusinessType) {
        try {
            //日志埋点，入参
            logger.info("退货退款单据信息,basicDataInfo==>basicDataBusinessType:{}", basicDataBusinessType);
            if (StringUtils.isBlank(basicDataBusinessType)) {
                return new DataDictDto();
            }

            // On success the proxy's result is returned as it comes back.
            DataDictDto dataDictDto = pcpDictApiProxy.basicDataInfo(basicDataBusinessType);
            //日志埋点，结果
            logger.info("退货退款单据信息,basicDataInfo==>dataDictDto:{}", LogUtils.buildLogContent(dataDictDto));
            return dataDictDto;
        } catch (Throwable e) {
            logger.error("basicDataInfo==>e:{}", e);
            return new DataDictDto();
        }
    }

    /**
     * Records an inbound receipt for an after-sale order through the WMS strategy's receiveIn,
     * then returns the document number of the in result order found for the notice, or null when
     * none is found. The notice is the first "in" notice under the order number that is waiting or
     * partly received; its detail lines, not the request's, supply SKUs, batches and quantities.
     * The request's lines are still validated by checkParams, and the request supplies the
     * shipping data and shop code.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String generateInResultOrder(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        logger.info("generateInResultOrder==>创建收货结果单、入库结果单,inOutOrderGenerateReqDto:{}", LogUtils.buildLogContent(inOutOrderGenerateReqDto));
        checkParams(inOutOrderGenerateReqDto);

        // 根据售后单号查询待入库的入库通知单
        String afterSaleOrderno = inOutOrderGenerateReqDto.getOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(afterSaleOrderno), "售后单号参数不能为空");
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        inOutNoticeOrderEoQueryWrapper.eq("relevance_no", afterSaleOrderno);
        inOutNoticeOrderEoQueryWrapper.eq("order_type", "in");
        // A partly received notice is still eligible, so a later receipt for the same order can
        // target it; notices in any other status are excluded and make the assertion below fail.
        inOutNoticeOrderEoQueryWrapper.in("order_status", Lists.newArrayList(BaseOrderStatusEnum.INO_WAIT_IN.getCode(), BaseOrderStatusEnum.INO_PORTION_IN.getCode()));
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderEoList), "查询不到入库通知单信息");
        logger.info("generateInResultOrder==>查询出入库通知单信息,InOutNoticeOrderEoList:{}", LogUtils.buildLogContent(inOutNoticeOrderEoList));
        // Only the first eligible notice is received, even when several exist for the order.
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEoList.get(0);

        QueryWrapper<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        inOutNoticeOrderDetailEoQueryWrapper.eq("document_no", inOutNoticeOrderEo.getDocumentNo());
        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(inOutNoticeOrderDetailEoQueryWrapper);
        // A notice without detail lines is rejected before any WMS call, so receiveIn never gets
        // an empty line list from here.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outNoticeOrderDetailEoList), "查询不到入库通知单明细信息");

        // 调用WMS入库接口
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(inOutNoticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        // The WMS order number is generated locally with IdUtils, a new one on each call.
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        csBasicsReceiveReqDto.setOrderAfterSaleFlagCommon(Boolean.FALSE);
        List<CsWmsBasicsDetailReqDto> wmsBasicsDetailReqDtoList = Lists.newArrayList();
        for (InOutNoticeOrderDetailEo orderDetailEo : outNoticeOrderDetailEoList) {
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            // The batch comes from the notice line, so each receipt line mirrors what the notice
            // planned.
            csWmsBasicsDetailReqDto.setBatch(orderDetailEo.getBatch());
            // Every line is reported with its remaining waiting quantity, so the receipt completes
            // the whole notice in one go.
            csWmsBasicsDetailReqDto.setQuantity(orderDetailEo.getWaitQuantity());
            csWmsBasicsDetailReqDto.setSkuCode(orderDetailEo.getSkuCode());
            // Every line is assigned to the notice's in logic warehouse, whatever warehouse the
            // request names.
            csWmsBasicsDetailReqDto.setWarehouseCode(inOutNoticeOrderEo.getInLogicWarehouseCode());
            csWmsBasicsDetailReqDto.setTradeOrderItemId(orderDetailEo.getPreOrderItemId());
            // Both the in/out time and each line's produce time are the moment of this call.
            csWmsBasicsDetailReqDto.setProduceTime(new Date());
            wmsBasicsDetailReqDtoList.add(csWmsBasicsDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(wmsBasicsDetailReqDtoList);

        // Exactly one shipping entry is sent, built from the request's shipping code and carrier
        // code and name; null values are passed on as they are.
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = new ArrayList<>(1);
        CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = new CsWmsShippingInfoReqDto();
        csWmsShippingInfoReqDto.setShippingNo(inOutOrderGenerateReqDto.getShippingCode());
        csWmsShippingInfoReqDto.setShippingCompanyCode(inOutOrderGenerateReqDto.getShipmentEnterpriseCode());
        csWmsShippingInfoReqDto.setShippingCompanyName(inOutOrderGenerateReqDto.getShipmentEnterpriseName());
        shippingInfoReqDtoList.add(csWmsShippingInfoReqDto);
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(shippingInfoReqDtoList);

        // The shop code also comes from the request rather than from the notice.
        csBasicsReceiveReqDto.setShopCode(inOutOrderGenerateReqDto.getShopCode());
        logger.info("generateInResultOrder==>入库,csBasicsReceiveReqDto:{}", LogUtils.buildLogContent(csBasicsReceiveReqDto));
        // The receipt is sent before the result lookup; an exception from receiveIn propagates and
        // rolls the transaction back.
        wmsExternalService.receiveIn(csBasicsReceiveReqDto);

        // 查询结果单，返回
        QueryWrapper<InOutResultOrderEo> inOutResultOrderEoQueryWrapper = new QueryWrapper<>();
        inOutResultOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // The result order is matched by pre_order_no equal to the notice's document number and
        // type "in"; if receiveIn left none, null is returned instead of an error, and with
        // several the first returned row is used.
        inOutResultOrderEoQueryWrapper.eq("pre_order_no", inOutNoticeOrderEo.getDocumentNo());
        inOutResultOrderEoQueryWrapper.eq("order_type", "in");
        List<InOutResultOrderEo> inOutResultOrderEoList = inOutResultOrderDomain.getMapper().selectList(inOutResultOrderEoQueryWrapper);
        String documentNo = null;
        if (CollectionUtils.isNotEmpty(inOutResultOrderEoList)) {
            documentNo = inOutResultOrderEoList.get(0).getDocumentNo();
        }
        return documentNo;
    }


    /**
     * Generates the notices through generateInNoticeOrder and wraps the returned notice number in
     * a response DTO together with a closed-loop flag taken from the request's logic warehouse.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public GenerateInNoticeOrderRespDto generateInNoticeOrderReturnDto(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        // A self-invocation, so generateInNoticeOrder runs inside this method's transaction rather
        // than through the Spring proxy; publishEvent is passed as false.
        String inNoticeOrderNo = generateInNoticeOrder(inOutOrderGenerateReqDto, false);
        logger.info("创建入库通知单:{}", inNoticeOrderNo);
        GenerateInNoticeOrderRespDto respDto = new GenerateInNoticeOrderRespDto(inNoticeOrderNo);

        // 根据逻辑仓的虚实标识判断是否在闭环中
        QueryWrapper<LogicWarehouseEo> warehouseQueryWrapper = new QueryWrapper<>();
        warehouseQueryWrapper.eq("warehouse_code", inOutOrderGenerateReqDto.getLogicWarehouseCode());
        // Unlike the other queries here, the dr filter uses the literal 0 instead of the YesNoEnum
        // value.
        warehouseQueryWrapper.eq("dr", 0);
        List<LogicWarehouseEo> warehouseEoList = logicWarehouseDomain.getMapper().selectList(warehouseQueryWrapper);
        logger.info("根据逻辑仓编码：{} 查询warehouseEoList:{}", inOutOrderGenerateReqDto.getLogicWarehouseCode(), LogUtils.buildLogContent(warehouseEoList));
        // The closed-loop flag is set only when the request's logic warehouse exists, becoming
        // true when its virtual/matter flag equals the ENABLE code; with no warehouse row it is
        // left as the DTO's constructor set it.
        if (CollectionUtils.isNotEmpty(warehouseEoList)) {
            LogicWarehouseEo csLogicWarehouseEo = warehouseEoList.get(0);
            respDto.setSinceTheClosedLoop(CsValidFlagEnum.ENABLE.getCode().equals(csLogicWarehouseEo.getVirtualMatterFlag()));
        }

        logger.info("创建收货通知单、入库通知单并返回dto返参：{}", JSON.toJSONString(respDto));
        return respDto;
    }

    /**
     * Writes an in result order and a matching delivery-type receive/delivery result order
     * straight from the request's lines, without calling WMS, for the notice named by
     * inNoticeOrderNo. The in result order is created first so its number can become the delivery
     * result's pre-order number; the delivery result's number is what is returned. Unlike
     * generateInResultOrder, the notice is looked up by document number alone, with no type or
     * status filter.
     */
    public String generateInResultOrder1(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        logger.info("generateInResultOrder==>创建收货结果单、入库结果单,inOutOrderGenerateReqDto:{}", LogUtils.buildLogContent(inOutOrderGenerateReqDto));
        checkParams(inOutOrderGenerateReqDto);

        // 根据 入库通知单单号查询出入库通知单
        String inNoticeOrderNo = inOutOrderGenerateReqDto.getInNoticeOrderNo();
        // checkParams does not look at inNoticeOrderNo, so this assertion is its only check.
        AssertUtil.isTrue(StringUtils.isNotBlank(inNoticeOrderNo), "入库通知单单号参数不能为空");
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        inOutNoticeOrderEoQueryWrapper.eq("document_no", inNoticeOrderNo);
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderEoList), "查询不到入库通知单信息");
        logger.info("generateInResultOrder==>查询出入库通知单信息,InOutNoticeOrderEoList:{}", LogUtils.buildLogContent(inOutNoticeOrderEoList));
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEoList.get(0);

        // 创建结果单
        String inResultOrderNo = createInResultOrderInfo(inOutOrderGenerateReqDto, inOutNoticeOrderEo);
        logger.info("generateInResultOrder==>inResultOrderNo:{}", LogUtils.buildLogContent(inResultOrderNo));

        // 保存出入库结果单，以及收发货结果单

        ReceiveDeliveryResultOrderEo csDeliveryResultOrderEo = new ReceiveDeliveryResultOrderEo();
        // A new delivery-result number comes from the code-generation strategy and is shared by
        // the header and every detail row.
        String documentNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.DELIVERY_RESULT_ORDE.getCode()).getCode();
        csDeliveryResultOrderEo.setDocumentNo(documentNo);
        // Links the delivery result to the in result order just created, not to the notice.
        csDeliveryResultOrderEo.setPreOrderNo(inResultOrderNo);
        csDeliveryResultOrderEo.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        csDeliveryResultOrderEo.setBusinessType(CsPcpBusinessTypeEnum.AFTER_SALE.getCode());
        csDeliveryResultOrderEo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_AFTER_SALE.getCode());
        csDeliveryResultOrderEo.setOrderType("delivery");

        csDeliveryResultOrderEo.setOrderStatus(BaseOrderStatusEnum.DRO_DELIVERED.getCode());
        // The delivery warehouse fields are filled from the notice's in-side warehouses, so both
        // result orders name the same physics and logic warehouse.
        csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseCode(inOutNoticeOrderEo.getInPhysicsWarehouseCode());
        csDeliveryResultOrderEo.setDeliveryPhysicsWarehouseName(inOutNoticeOrderEo.getInPhysicsWarehouseName());
        csDeliveryResultOrderEo.setDeliveryLogicWarehouseCode(inOutNoticeOrderEo.getInLogicWarehouseCode());
        csDeliveryResultOrderEo.setDeliveryLogicWarehouseName(inOutNoticeOrderEo.getInLogicWarehouseName());

        List<CsInOutOrderGenerateDetailReqDto> detailReqDtoList = inOutOrderGenerateReqDto.getDetailReqDtoList();
        // 计算明细数据
        List<ReceiveDeliveryResultOrderDetailEo> deliveryResultOrderDetailEoList = Lists.newArrayList();
        // One detail row per request line, in request order.
        for (CsInOutOrderGenerateDetailReqDto generateDetailReqDto : detailReqDtoList) {
            ReceiveDeliveryResultOrderDetailEo csDeliveryResultOrderDetailEo = new ReceiveDeliveryResultOrderDetailEo();
            csDeliveryResultOrderDetailEo.setDocumentNo(documentNo);
            csDeliveryResultOrderDetailEo.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
            csDeliveryResultOrderDetailEo.setSkuCode(generateDetailReqDto.getSkuCode());
            csDeliveryResultOrderDetailEo.setSkuCode(generateDetailReqDto.getSkuCode());
            csDeliveryResultOrderDetailEo.setSkuName(generateDetailReqDto.getSkuName());
            // Each detail starts fully planned and waiting at the request quantity with nothing
            // done or cancelled; e.g. a line of 3 gets origin plan 3, plan 3, wait 3, done 0,
            // cancel 0.
            csDeliveryResultOrderDetailEo.setOriginPlanQuantity(generateDetailReqDto.getQuantity());
            csDeliveryResultOrderDetailEo.setPlanQuantity(generateDetailReqDto.getQuantity());
            csDeliveryResultOrderDetailEo.setWaitQuantity(generateDetailReqDto.getQuantity());
            csDeliveryResultOrderDetailEo.setDoneQuantity(BigDecimal.ZERO);
            csDeliveryResultOrderDetailEo.setCancelQuantity(BigDecimal.ZERO);
            csDeliveryResultOrderDetailEo.setInitFlag(YesNoEnum.YES.getValue());
            csDeliveryResultOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
            deliveryResultOrderDetailEoList.add(csDeliveryResultOrderDetailEo);
        }
        // The total is the plain sum of request quantities, so lines of 2 and 3 give 5.
        // checkParams has rejected null quantities, so the reduction never meets null; negative
        // quantities lower the total as given.
        BigDecimal totalQuantity = detailReqDtoList.stream().map(CsInOutOrderGenerateDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        csDeliveryResultOrderEo.setTotalQuantity(totalQuantity);

        csDeliveryResultOrderEo.setJumpDocumentType(inOutNoticeOrderEo.getJumpDocumentType());
        csDeliveryResultOrderEo.setJumpDocumentName(inOutNoticeOrderEo.getJumpDocumentName());
        csDeliveryResultOrderEo.setDisplayBusinessType(inOutNoticeOrderEo.getDisplayBusinessType());
        csDeliveryResultOrderEo.setDisplayBusinessName(inOutNoticeOrderEo.getDisplayBusinessName());
        // This replaces the AFTER_SALE business type set above with the notice's own business
        // type, so the stored value follows the notice.
        csDeliveryResultOrderEo.setBusinessType(inOutNoticeOrderEo.getBusinessType());

        logger.info("createInResultOrderInfo==>csDeliveryResultOrderEo:{},deliveryResultOrderDetailEoList:{}",
                LogUtils.buildLogContent(csDeliveryResultOrderEo),
                LogUtils.buildLogContent(deliveryResultOrderDetailEoList));

        // The header is inserted before its details; both carry the same document number.
        receiveDeliveryResultOrderDomain.insert(csDeliveryResultOrderEo);
        receiveDeliveryResultOrderDetailDomain.insertBatch(deliveryResultOrderDetailEoList);

        return documentNo;
    }


    /**
     * Inserts an in result order for the notice, with status IRO_DONE_IN and one detail per
     * request line, and returns its newly generated number. Quantities are taken from the request
     * as they are.
     */
    private String createInResultOrderInfo(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto, InOutNoticeOrderEo inOutNoticeOrderEo) {
        InOutResultOrderEo inOutResultOrderEo = new InOutResultOrderEo();
        String documentNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.IN_RESULT_ORDER.getCode()).getCode();
        inOutResultOrderEo.setDocumentNo(documentNo);
        // Header and details point back to the notice through the pre-order number, the same
        // column generateInResultOrder uses to find result orders.
        inOutResultOrderEo.setPreOrderNo(inOutNoticeOrderEo.getDocumentNo());
        inOutResultOrderEo.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        inOutResultOrderEo.setBusinessType(CsPcpBusinessTypeEnum.AFTER_SALE.getCode());
        inOutResultOrderEo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_AFTER_SALE.getCode());
        inOutResultOrderEo.setOrderType("in");

        inOutResultOrderEo.setOrderStatus(BaseOrderStatusEnum.IRO_DONE_IN.getCode());
        inOutResultOrderEo.setInPhysicsWarehouseCode(inOutNoticeOrderEo.getInPhysicsWarehouseCode());
        inOutResultOrderEo.setInPhysicsWarehouseName(inOutNoticeOrderEo.getInPhysicsWarehouseName());
        inOutResultOrderEo.setInLogicWarehouseCode(inOutNoticeOrderEo.getInLogicWarehouseCode());
        inOutResultOrderEo.setInLogicWarehouseName(inOutNoticeOrderEo.getInLogicWarehouseName());

        List<CsInOutOrderGenerateDetailReqDto> detailReqDtoList = inOutOrderGenerateReqDto.getDetailReqDtoList();
        // 计算明细数据
        List<InOutResultOrderDetailEo> outResultOrderDetailEoList = Lists.newArrayList();
        // Each detail starts fully planned and waiting at the request quantity, with done and
        // cancel at zero.
        for (CsInOutOrderGenerateDetailReqDto generateDetailReqDto : detailReqDtoList) {
            InOutResultOrderDetailEo csOutResultOrderDetailEo = new InOutResultOrderDetailEo();
            csOutResultOrderDetailEo.setDocumentNo(documentNo);
            csOutResultOrderDetailEo.setPreOrderNo(inOutNoticeOrderEo.getDocumentNo());
            csOutResultOrderDetailEo.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
            csOutResultOrderDetailEo.setSkuCode(generateDetailReqDto.getSkuCode());
            csOutResultOrderDetailEo.setSkuName(generateDetailReqDto.getSkuName());
            csOutResultOrderDetailEo.setOriginPlanQuantity(generateDetailReqDto.getQuantity());
            csOutResultOrderDetailEo.setPlanQuantity(generateDetailReqDto.getQuantity());
            csOutResultOrderDetailEo.setWaitQuantity(generateDetailReqDto.getQuantity());
            csOutResultOrderDetailEo.setDoneQuantity(BigDecimal.ZERO);
            csOutResultOrderDetailEo.setCancelQuantity(BigDecimal.ZERO);
            csOutResultOrderDetailEo.setInitFlag(YesNoEnum.YES.getValue());
            csOutResultOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
            outResultOrderDetailEoList.add(csOutResultOrderDetailEo);
        }
        // Same summation as for the delivery result: lines of 1 and 4 give a total of 5.
        BigDecimal totalQuantity = detailReqDtoList.stream().map(CsInOutOrderGenerateDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        inOutResultOrderEo.setTotalQuantity(totalQuantity);

        inOutResultOrderEo.setJumpDocumentType(inOutNoticeOrderEo.getJumpDocumentType());
        inOutResultOrderEo.setJumpDocumentName(inOutNoticeOrderEo.getJumpDocumentName());
        inOutResultOrderEo.setDisplayBusinessType(inOutNoticeOrderEo.getDisplayBusinessType());
        inOutResultOrderEo.setDisplayBusinessName(inOutNoticeOrderEo.getDisplayBusinessName());
        // Overrides the AFTER_SALE business type set earlier with the notice's business type.
        inOutResultOrderEo.setBusinessType(inOutNoticeOrderEo.getBusinessType());

        logger.info("createInResultOrderInfo==>InOutResultOrderEo:{},outResultOrderDetailEoList:{}",
                LogUtils.buildLogContent(inOutResultOrderEo),
                LogUtils.buildLogContent(outResultOrderDetailEoList));
        // Header first, then all details in one batch insert.
        inOutResultOrderDomain.insert(inOutResultOrderEo);
        inOutResultOrderDetailDomain.insertBatch(outResultOrderDetailEoList);
        return documentNo;
    }

    /**
     * Asks the base-order facade to generate a receive notice for the after-sale order. It fills a
     * facade request from the generation request, attaches a callback whose before-hook enriches
     * the notice entity and the address list held in the facade's context, and turns each request
     * line into a facade detail line.
     */
    private void createDeliveryNoticeOrder(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto, DataDictDto dictDto) {
        List<CsInOutOrderGenerateDetailReqDto> detailReqDtoList = inOutOrderGenerateReqDto.getDetailReqDtoList();

        ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        receiveDeliveryNoticeOrderFacadeBo.setBusinessType(CsPcpBusinessTypeEnum.AFTER_SALE.getCode());
        // 外部订单号，平台订单号
        receiveDeliveryNoticeOrderFacadeBo.setExternalOrderNo(inOutOrderGenerateReqDto.getPlatformOrderNo());

        // No pre-order number: the after-sale order is linked only through relevance number and
        // relevance table name.
        receiveDeliveryNoticeOrderFacadeBo.setPreOrderNo(null);
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceNo(inOutOrderGenerateReqDto.getOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_AFTER_SALE);
        receiveDeliveryNoticeOrderFacadeBo.setLogicWarehouseCode(inOutOrderGenerateReqDto.getLogicWarehouseCode());

        // The request's basic-data business type is used as the display business type.
        receiveDeliveryNoticeOrderFacadeBo.setDisplayBusinessType(inOutOrderGenerateReqDto.getBasicDataBusinessType());

        // The callback reads the generation request through the enclosing method's parameter, so
        // the values it writes are those of this call.
        receiveDeliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {

                // The hook is typed for the base context, so it first checks for a
                // receive/delivery notice context and ignores any other context; the casts go
                // through Object.
                boolean isInstanceof = (Object) context instanceof ReceiveDeliveryNoticeOrderContext;

                logger.info("beforeCallBack->context instanceof ReceiveDeliveryNoticeOrderContext:{}", com.alibaba.fastjson.JSON.toJSONString(isInstanceof));
                if (!isInstanceof) {
                    return;
                }

                ReceiveDeliveryNoticeOrderContext noticeContext = (ReceiveDeliveryNoticeOrderContext) (Object) context;
                ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = noticeContext.getReceiveDeliveryNoticeOrderEo();

                // Carrier, tracking code, shop and, as repair order number, the after-sale number
                // are written onto the notice entity held by the context.
                receiveDeliveryNoticeOrderEo.setShipmentEnterpriseCode(inOutOrderGenerateReqDto.getShipmentEnterpriseCode());
                receiveDeliveryNoticeOrderEo.setShipmentEnterpriseName(inOutOrderGenerateReqDto.getShipmentEnterpriseName());
                receiveDeliveryNoticeOrderEo.setShippingCode(inOutOrderGenerateReqDto.getShippingCode());
                receiveDeliveryNoticeOrderEo.setRepairOrderNo(inOutOrderGenerateReqDto.getOrderNo());
                receiveDeliveryNoticeOrderEo.setShopCode(inOutOrderGenerateReqDto.getShopCode());
                receiveDeliveryNoticeOrderEo.setShopName(inOutOrderGenerateReqDto.getShopName());

                // 保存地址信息
                String logicWarehouseCode = receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseCode();
                // The address lookup uses the receive logic warehouse on the notice entity, so the
                // entity must already carry it when the hook runs; the first enabled
                // logic-warehouse address found is used.
                QueryWrapper<WarehouseAddressEo> csWarehouseAddressEoQueryWrapper = new QueryWrapper<>();
                csWarehouseAddressEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
                csWarehouseAddressEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
                csWarehouseAddressEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
                csWarehouseAddressEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
                List<WarehouseAddressEo> csWarehouseAddressEoList = warehouseAddressDomain.getMapper().selectList(csWarehouseAddressEoQueryWrapper);
                logger.info("saveBaseOrderAddress==>售后相关创建入库通知单保存地址信息,csWarehouseAddressEoList:{}", LogUtils.buildLogContent(csWarehouseAddressEoList));

                // Addresses already in the context are kept and the new ones appended; a null or
                // empty list is replaced by a fresh one, which is why the list is set back on the
                // context at the end.
                List<BaseOrderAddressEo> baseOrderAddressEoList = CollectionUtils.isNotEmpty(noticeContext.getBaseOrderAddressEoList())
                        ? noticeContext.getBaseOrderAddressEoList() : new ArrayList<>();

                if (CollectionUtils.isNotEmpty(csWarehouseAddressEoList)) {
                    WarehouseAddressEo csWarehouseAddressEo = csWarehouseAddressEoList.get(0);

                    BaseOrderAddressEo receiveCsBaseOrderAddressEo = new BaseOrderAddressEo();
                    // The document number is read from the context's entity, so the address rows
                    // point at the receive notice only if that number is already assigned when the
                    // hook runs.
                    receiveCsBaseOrderAddressEo.setDocumentNo(receiveDeliveryNoticeOrderEo.getDocumentNo());
                    receiveCsBaseOrderAddressEo.setOrderType(CsDocumentTypeEnum.RECEIVE_NOTICE_ORDER.getCode());
                    receiveCsBaseOrderAddressEo.setContactsType("consignee");
                    receiveCsBaseOrderAddressEo.setProvince(csWarehouseAddressEo.getProvince());
                    receiveCsBaseOrderAddressEo.setProvinceCode(csWarehouseAddressEo.getProvinceCode());
                    receiveCsBaseOrderAddressEo.setCity(csWarehouseAddressEo.getCity());
                    receiveCsBaseOrderAddressEo.setCityCode(csWarehouseAddressEo.getCityCode());
                    receiveCsBaseOrderAddressEo.setDistrict(csWarehouseAddressEo.getDistrict());
                    receiveCsBaseOrderAddressEo.setDistrictCode(csWarehouseAddressEo.getDistrictCode());
                    receiveCsBaseOrderAddressEo.setDetailAddress(csWarehouseAddressEo.getDetailAddress());
                    receiveCsBaseOrderAddressEo.setContacts(csWarehouseAddressEo.getContacts());
                    receiveCsBaseOrderAddressEo.setPhone(csWarehouseAddressEo.getPhone());
                    logger.info("saveBaseOrderAddress==>售后,收货地址信息,相关创建入库通知单保存地址信息,receiveCsBaseOrderAddressEo:{}",
                            LogUtils.buildLogContent(receiveCsBaseOrderAddressEo));

                    baseOrderAddressEoList.add(receiveCsBaseOrderAddressEo);
                }
                // 发货地址，寄件人信息
                CsBaseOrderAddressAddReqDto sendPersonAddressInfo = inOutOrderGenerateReqDto.getSendPersonAddressInfo();
                // The sender address is copied with both its plain and encrypted variants and the
                // oaid; without sender info only the warehouse consignee is added.
                if (null != sendPersonAddressInfo) {
                    BaseOrderAddressEo csBaseOrderAddressEo = new BaseOrderAddressEo();
                    csBaseOrderAddressEo.setDocumentNo(receiveDeliveryNoticeOrderEo.getDocumentNo());
                    csBaseOrderAddressEo.setOrderType(CsDocumentTypeEnum.RECEIVE_NOTICE_ORDER.getCode());
                    csBaseOrderAddressEo.setContactsType("consignor");

                    csBaseOrderAddressEo.setProvince(sendPersonAddressInfo.getProvince());
                    csBaseOrderAddressEo.setEncryptProvince(sendPersonAddressInfo.getEncryptProvince());
                    csBaseOrderAddressEo.setProvinceCode(sendPersonAddressInfo.getProvinceCode());
                    csBaseOrderAddressEo.setEncryptProvinceCode(sendPersonAddressInfo.getEncryptProvinceCode());
                    csBaseOrderAddressEo.setCity(sendPersonAddressInfo.getCity());
                    csBaseOrderAddressEo.setEncryptCity(sendPersonAddressInfo.getEncryptCity());
                    csBaseOrderAddressEo.setCityCode(sendPersonAddressInfo.getCityCode());
                    csBaseOrderAddressEo.setEncryptCityCode(sendPersonAddressInfo.getEncryptCityCode());
                    csBaseOrderAddressEo.setDistrict(sendPersonAddressInfo.getDistrict());
                    csBaseOrderAddressEo.setEncryptDistrict(sendPersonAddressInfo.getEncryptDistrict());
                    csBaseOrderAddressEo.setDistrictCode(sendPersonAddressInfo.getDistrictCode());
                    csBaseOrderAddressEo.setEncryptDistrictCode(sendPersonAddressInfo.getEncryptDistrictCode());
                    csBaseOrderAddressEo.setDetailAddress(sendPersonAddressInfo.getDetailAddress());
                    csBaseOrderAddressEo.setEncryptDetailAddress(sendPersonAddressInfo.getEncryptDetailAddress());
                    csBaseOrderAddressEo.setContacts(sendPersonAddressInfo.getContacts());
                    csBaseOrderAddressEo.setEncryptContacts(sendPersonAddressInfo.getEncryptContacts());
                    csBaseOrderAddressEo.setPhone(sendPersonAddressInfo.getPhone());
                    csBaseOrderAddressEo.setEncryptPhone(sendPersonAddressInfo.getEncryptPhone());
                    csBaseOrderAddressEo.setOaid(sendPersonAddressInfo.getOaid());
                    logger.info("saveBaseOrderAddress==>售后,发货地址信息,创建收货通知单保存地址信息,csBaseOrderAddressEo:{}", LogUtils.buildLogContent(csBaseOrderAddressEo));
                    baseOrderAddressEoList.add(csBaseOrderAddressEo);
                }

                // Setting the list back makes a freshly created list visible to the facade; when
                // the context's own list was reused this reassigns the same list.
                noticeContext.setBaseOrderAddressEoList(baseOrderAddressEoList);
            }

            // The after-hook does nothing.
            @Override
            public void afterCallBack(BaseOrderBaseContext context) {

            }
        });

        List<BaseOrderDetailReqDto> deliveryNoticeOrderDetails = Lists.newArrayList();
        // One facade detail per request line; checkParams guarantees at least one.
        for (CsInOutOrderGenerateDetailReqDto detail : detailReqDtoList) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            detailReqDto.setPreOrderItemId(detail.getTradeOrderItemId());
            // Quantities are sent as absolute values, so a return line given as -3 becomes 3 on
            // the notice.
            detailReqDto.setQuantity(BigDecimalUtils.abs(detail.getQuantity()));
            detailReqDto.setSkuCode(detail.getSkuCode());
            detailReqDto.setSkuName(detail.getSkuName());
            deliveryNoticeOrderDetails.add(detailReqDto);
        }
        receiveDeliveryNoticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(deliveryNoticeOrderDetails);
        // Generation happens in this facade call; the callback reaches the facade through the
        // request object.
        baseOrderFacade.receiveNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);
    }


    /**
     * Finds the enabled link from a logic warehouse to a physics warehouse and returns the first
     * one found.
     */
    private RelWarehouseEo getRelPhysicsWarehouse(String logicWarehouseCode) {
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
        csRelWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);
        // With no link an empty RelWarehouseEo is returned instead of null, so callers get null
        // fields rather than a null object.
        if (CollectionUtils.isEmpty(csRelWarehouseEoList)) {
            return new RelWarehouseEo();
        }
        return csRelWarehouseEoList.get(0);
    }

    /**
     * Generation-request overload. It checks through AssertUtil, in order, a non-null request, an
     * order number, a logic warehouse code and at least one detail line, and for each line a
     * non-blank SKU, a non-null quantity and a non-null unit price; the first failing rule ends
     * validation. Quantities are not checked for sign or zero, so 0 or negative lines pass.
     */
    private void checkParams(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        AssertUtil.isTrue(null != inOutOrderGenerateReqDto, "参数不能为空");
        String orderNo = inOutOrderGenerateReqDto.getOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "单号不能为空");
        String logicWarehouseCode = inOutOrderGenerateReqDto.getLogicWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(logicWarehouseCode), "逻辑仓仓库编码参数不能为空");
        List<CsInOutOrderGenerateDetailReqDto> detailReqDtoList = inOutOrderGenerateReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList), "商品明细参数不能为空");
        // Lines are checked in request order, so the error names the first bad line's problem, not
        // all of them.
        for (CsInOutOrderGenerateDetailReqDto generateDetailReqDto : detailReqDtoList) {
            String skuCode = generateDetailReqDto.getSkuCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuCode), "商品sku编码参数不能为空");
            BigDecimal quantity = generateDetailReqDto.getQuantity();
            AssertUtil.isTrue(null != quantity, "商品数量参数不能为空");
            BigDecimal itemPrice = generateDetailReqDto.getItemPrice();
            AssertUtil.isTrue(null != itemPrice, "商品单价参数不能为空");
        }
        inOutOrderGenerateReqDto.getShipmentEnterpriseCode();
        inOutOrderGenerateReqDto.getShipmentEnterpriseName();
    }


}
