/*
 * Fills in the data for an order preemption on a receive/delivery notice order and builds the
 * matching facade bo, completion callback and placeholder shipping records. The two
 * wrapperOrderInfo overloads write carrier, repair-number, shop, platform and address data from
 * the inventory requests onto the notice-order entity held by the context, then mirror that entity
 * back onto the context with copyDeliveryToContext. getPreemptFacadeBo turns an operate request
 * into a facade bo with one detail per cargo line, and setCompleteCallBack attaches a callback to
 * that bo that sends a delayed MQ message about the shipment. shipmentDispose makes a single
 * shipping record for notice orders whose carrier code is ZT or OTHER and that carry no shipping
 * JSON yet.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsShipmenetEnterpriseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryDetailMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsBaseOrderAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBaseOrderAddressContactsTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 占用订单 构建数据 帮助类
 **/
@Slf4j
@Service
public class OrderPreemptWrapperHelperImpl implements IOrderPreemptWrapperHelper {
    /**
     * Used only inside the completion callback, to send the delayed message with the shipment
     * data.
     */
    @Resource
    private ICommonsMqService mqService;
    /**
     * Backs getShipmentEnterpriseInfo, which filters carriers by code and active status only.
     */
    @Resource
    private CsShipmenetEnterpriseDas csShipmenetEnterpriseDas;
    /**
     * Backs getShipmentName. Unlike the Das lookup, its query also requires dr to equal
     * YesNoEnum.NO.
     */
    @Autowired
    private CsShipmenetEnterpriseMapper shipmenetEnterpriseMapper;
    /**
     * Queried when the completion callback runs, to find the "out" result order and its shipping
     * JSON.
     */
    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;

    private final String DEFAULT_OTHER = "OTHER";
    private final String DEFALUT_NO = "XN123456";
    /**
     * Carrier code matched exactly, case-sensitively, by shipmentDispose, and also stored as the
     * company code of the record it builds.
     */
    private final String ZT = "ZT";
    private final String OTHER = "OTHER";
    /**
     * Shipping number paired with the ZT carrier code in shipmentDispose.
     */
    private final String ZT_SHIPMENT_NO = "zitifahuo";
    /**
     * Shipping number paired with the OTHER carrier code in shipmentDispose.
     */
    private final String OTHER_SHIPMENT_NO = "xunifahuo";



    /**
     * 公共部分
     */
    @Override
    public void wrapperOrderInfo(ReceiveDeliveryNoticeOrderContext deliveryNoticeOrderContext,
                                 CsInventoryOperateReqDto inventoryOperateReqDto,
                                 CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {

        // The entity is changed in place, so the context must already hold a non-null entity;
        // copyDeliveryToContext later reads from this same instance.
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = deliveryNoticeOrderContext.getReceiveDeliveryNoticeOrderEo();

        // The two-argument overload runs first, so carrier and YF repair number are set before the
        // preempt fields. It already mirrors the entity to the context once. The second copy at
        // the end of this method is what carries the fields set below onto the context.
        wrapperOrderInfo(deliveryNoticeOrderContext, inventoryOperateReqDto);
        // The repair order number comes from the context's relevance number, not from either
        // request.
        receiveDeliveryNoticeOrderEo.setRepairOrderNo(deliveryNoticeOrderContext.getRelevanceNo());
        // The request's source platform code is passed to ifNullElse with the operate request's
        // platform order number as the fallback.
        receiveDeliveryNoticeOrderEo.setSourcePlatformCode(DataExtractUtils.ifNullElse(logicPreemptInventoryOperateReqDto.getSourcePlatformCode(), inventoryOperateReqDto.getPlatformOrderNo()));
        receiveDeliveryNoticeOrderEo.setOaidOrderSourceCode(logicPreemptInventoryOperateReqDto.getOaidOrderSourceCode());
        receiveDeliveryNoticeOrderEo.setPayTime(logicPreemptInventoryOperateReqDto.getPayTime());
        receiveDeliveryNoticeOrderEo.setTradeOrderCreateTime(logicPreemptInventoryOperateReqDto.getTradeOrderCreateTime());
        receiveDeliveryNoticeOrderEo.setExchangePlatformAfterSaleOrderNo(logicPreemptInventoryOperateReqDto.getExchangePlatformAfterSaleOrderNo());
        receiveDeliveryNoticeOrderEo.setShopId(logicPreemptInventoryOperateReqDto.getShopId());
        receiveDeliveryNoticeOrderEo.setShopCode(logicPreemptInventoryOperateReqDto.getShopCode());
        receiveDeliveryNoticeOrderEo.setShopName(logicPreemptInventoryOperateReqDto.getShopName());
        // The extension is written only for a non-blank exchange order number, so any extension
        // already on the entity stays otherwise.
        if(StringUtils.isNotBlank(logicPreemptInventoryOperateReqDto.getExchangeOrderNo())){
            receiveDeliveryNoticeOrderEo.setExtension(logicPreemptInventoryOperateReqDto.getExchangeOrderNo());
        }

        // A non-empty context list is reused and appended to in place, so it must be mutable.
        // Calling this method twice on one context appends the same addresses again.
        List<BaseOrderAddressEo> baseOrderAddressEoList = CollectionUtils.isNotEmpty(deliveryNoticeOrderContext.getBaseOrderAddressEoList())
            ? deliveryNoticeOrderContext.getBaseOrderAddressEoList()
            : new ArrayList<>();
        // Produces zero, one or two rows. When it produces none, a context that had a null or
        // empty address list is left unchanged.
        List<BaseOrderAddressEo> insertEos = setBaseAddressInfo(logicPreemptInventoryOperateReqDto);
        if(CollectionUtils.isNotEmpty(insertEos)){
            baseOrderAddressEoList.addAll(insertEos);
            deliveryNoticeOrderContext.setBaseOrderAddressEoList(baseOrderAddressEoList);
        }

        //再次复制
        copyDeliveryToContext(deliveryNoticeOrderContext,receiveDeliveryNoticeOrderEo);
    }


    /**
     * 公共部分
     */
    @Override
    public void wrapperOrderInfo(ReceiveDeliveryNoticeOrderContext deliveryNoticeOrderContext,
                                 CsInventoryOperateReqDto inventoryOperateReqDto) {

        // Same precondition as the overload above: the context must hold a non-null notice-order
        // entity.
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = deliveryNoticeOrderContext.getReceiveDeliveryNoticeOrderEo();

        // The carrier code is overwritten even when the request's code is null. On the next line,
        // the request's carrier name is used unless it is null. In that case
        // getShipmentEnterpriseInfo looks the name up, and it yields "" for a blank code or when
        // no active carrier matches.
        receiveDeliveryNoticeOrderEo.setShipmentEnterpriseCode(inventoryOperateReqDto.getShipmentEnterpriseCode());
        //物流商名称为空，则根据Code-->Name
        receiveDeliveryNoticeOrderEo.setShipmentEnterpriseName(DataExtractUtils.ifNullElse(inventoryOperateReqDto.getShipmentEnterpriseName(), t ->getShipmentEnterpriseInfo(receiveDeliveryNoticeOrderEo, inventoryOperateReqDto.getShipmentEnterpriseCode())));
        // Copied without a null check, so a null in the request clears any earlier value.
        receiveDeliveryNoticeOrderEo.setYfRepairOrderNo(inventoryOperateReqDto.getYfRepairOrderNo());


        // Without this copy the context would keep its old carrier and repair values, because only
        // the entity was changed above.
        copyDeliveryToContext(deliveryNoticeOrderContext,receiveDeliveryNoticeOrderEo);

    }

    /**
     * A plain field copy from the entity to the context. Nulls on the entity overwrite context
     * values. The address list and every field not named here are left alone, so every change to
     * the entity must be followed by this call before the context is read.
     */
    @Override
    public void copyDeliveryToContext(ReceiveDeliveryNoticeOrderContext deliveryNoticeOrderContext, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo) {
        deliveryNoticeOrderContext.setShipmentEnterpriseCode(receiveDeliveryNoticeOrderEo.getShipmentEnterpriseCode());
        deliveryNoticeOrderContext.setShipmentEnterpriseName(receiveDeliveryNoticeOrderEo.getShipmentEnterpriseName());
        deliveryNoticeOrderContext.setYfRepairOrderNo(receiveDeliveryNoticeOrderEo.getYfRepairOrderNo());
        deliveryNoticeOrderContext.setSourcePlatformCode(receiveDeliveryNoticeOrderEo.getSourcePlatformCode());
        deliveryNoticeOrderContext.setOaidOrderSourceCode(receiveDeliveryNoticeOrderEo.getOaidOrderSourceCode());
        deliveryNoticeOrderContext.setPayTime(receiveDeliveryNoticeOrderEo.getPayTime());
        deliveryNoticeOrderContext.setTradeOrderCreateTime(receiveDeliveryNoticeOrderEo.getTradeOrderCreateTime());
        deliveryNoticeOrderContext.setExchangePlatformAfterSaleOrderNo(receiveDeliveryNoticeOrderEo.getExchangePlatformAfterSaleOrderNo());
        deliveryNoticeOrderContext.setShopId(receiveDeliveryNoticeOrderEo.getShopId());
        deliveryNoticeOrderContext.setShopCode(receiveDeliveryNoticeOrderEo.getShopCode());
        deliveryNoticeOrderContext.setShopName(receiveDeliveryNoticeOrderEo.getShopName());
        deliveryNoticeOrderContext.setShipmentEnterpriseCode(receiveDeliveryNoticeOrderEo.getShipmentEnterpriseCode());
        deliveryNoticeOrderContext.setShipmentEnterpriseName(receiveDeliveryNoticeOrderEo.getShipmentEnterpriseName());
        deliveryNoticeOrderContext.setYfRepairOrderNo(receiveDeliveryNoticeOrderEo.getYfRepairOrderNo());
        deliveryNoticeOrderContext.setRepairOrderNo(receiveDeliveryNoticeOrderEo.getRepairOrderNo());
    }

    /**
     * 构建物流信息
     */
    private String getShipmentEnterpriseInfo(ReceiveDeliveryNoticeOrderEo csDeliveryNoticeOrderEo, String shipmentEnterpriseCode) {
        // Returns "" rather than null whenever no name is found. For example, a blank code or a
        // code with no active row both leave the entity's carrier name as an empty string.
        log.info("buildShipmentEnterpriseInfo==>物流商信息相关,deliveryNoticeOrderNo:{},shipmentEnterpriseCode:{}", csDeliveryNoticeOrderEo.getDocumentNo(), shipmentEnterpriseCode);
        //物流商Code为空
        if (StringUtils.isBlank(shipmentEnterpriseCode)) {
            // Returns before the database query, so no lookup runs for a blank code.
            return "";
        }
        // Writes back the same code the caller has just set on the entity.
        csDeliveryNoticeOrderEo.setShipmentEnterpriseCode(shipmentEnterpriseCode);
        // Only rows whose status equals YesNoEnum.YES count. No order is given, so with several
        // matches the row picked depends on the list the Das returns.
        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoList = csShipmenetEnterpriseDas.filter().eq("shipment_enterprise_code", shipmentEnterpriseCode).eq("shipment_enterprise_status", YesNoEnum.YES.getValue()).list();
        if(CollectionUtils.isEmpty(csShipmenetEnterpriseEoList)){
            return "";
        }
        // The first matching row supplies the name, even when several rows share the code.
        CsShipmenetEnterpriseEo csShipmenetEnterpriseEo = csShipmenetEnterpriseEoList.get(0);
        return   csShipmenetEnterpriseEo.getShipmentEnterpriseName();
    }


    /**
     * 完成回调部分
     * @param inventoryOperateReqDto
     * @param receiveDeliveryNoticeOrderFacadeBo
     */

    @Override
    public void setCompleteCallBack(CsInventoryOperateReqDto inventoryOperateReqDto, ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo) {
        //完成回调
        receiveDeliveryNoticeOrderFacadeBo.setCompleteCallBack((context) -> {
            //设置总件数
            BigDecimal total = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().map(CsInventoryOperateCargoReqDto::getChangeInventory).reduce(BigDecimal.ZERO, BigDecimal::add);
            //设置详情
            List<CsOutDeliveryDetailMessageDto> messageDtos = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().map(detailRespDto->{
                // One message detail per cargo line. The order number is read from the facade bo
                // when the callback runs, not when it is installed.
                CsOutDeliveryDetailMessageDto deliveryDetailMessageDto = new CsOutDeliveryDetailMessageDto();
                deliveryDetailMessageDto.setOrderNo(receiveDeliveryNoticeOrderFacadeBo.getRelevanceNo());
                deliveryDetailMessageDto.setOutQuantity(detailRespDto.getChangeInventory());
                // Prefers cargo code and falls back to long code. getPreemptFacadeBo picks the SKU
                // code the other way round.
                deliveryDetailMessageDto.setLongCode(DataExtractUtils.ifNullElse(detailRespDto.getCargoCode(),detailRespDto.getLongCode()));
                deliveryDetailMessageDto.setBatch(detailRespDto.getBatch());
                deliveryDetailMessageDto.setTradeOrderItemId(detailRespDto.getTradeOrderItemId());
                return deliveryDetailMessageDto;
            }).collect(Collectors.toList());
            // The total on the previous lines sums the raw changeInventory values. Lines of 2 and
            // 3 give 5, lines of -2 and -3 give -5, and an empty list gives 0. A null
            // changeInventory on any line makes the sum throw before any message is built.
            CsOutDeliveryMessageDto csOutDeliveryMessageDto = new CsOutDeliveryMessageDto();
            csOutDeliveryMessageDto.setOrderNo(receiveDeliveryNoticeOrderFacadeBo.getRelevanceNo());
            // Unlike the facade bo quantities, the total is not made absolute, so it keeps the
            // sign of the change values.
            csOutDeliveryMessageDto.setTotalQuantity(total);
            // Carton and merge quantities are always sent as zero.
            csOutDeliveryMessageDto.setTotalCartons(BigDecimal.ZERO);
            csOutDeliveryMessageDto.setMergeQuantity(BigDecimal.ZERO);
            csOutDeliveryMessageDto.setDeliveryDetailMessageDtoList(messageDtos);
            // Taken when the callback runs. It is also used to fill in shipping entries that lack
            // a delivery time.
            csOutDeliveryMessageDto.setDeliveryTime(new Date());
            // Marks the message as coming from this common callback path.
            csOutDeliveryMessageDto.setCommonBack(true);


            // The lookup uses the relevance number of the context passed in when the callback
            // runs, not the facade bo's. Only the first "out" result order's shipping JSON is
            // used. With no rows, or blank or empty JSON, the message is sent without shipping info
            // or carrier fields.
            List<InOutResultOrderEo> outResultOrderEos = inOutResultOrderDomain.filter().eq("relevance_no", context.getRelevanceNo()).eq("order_type", "out").list();
            // If the stored JSON is malformed, fastjson's parseArray throws, so the callback fails
            // before any MQ message is sent.
            Optional.ofNullable(outResultOrderEos).filter(CollectionUtils::isNotEmpty)
                    .map(r -> r.get(0).getShippingJson())
                    .filter(StringUtils::isNotBlank)
                    .map(shippingJson ->  JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class))
                    .filter(CollectionUtils::isNotEmpty)
                    .ifPresent(csWmsShippingInfoReqDtoList -> {
                        // The carrier fields of the message come from the first shipping entry
                        // only, yet the whole list is attached below.
                        CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = csWmsShippingInfoReqDtoList.get(0);
                        csOutDeliveryMessageDto.setShippingNo(csWmsShippingInfoReqDto.getShippingNo());
                        csOutDeliveryMessageDto.setShipmentEnterpriseCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
                        csOutDeliveryMessageDto.setShipmentEnterpriseName(csWmsShippingInfoReqDto.getShippingCompanyName());
                        // Fills in only the entries whose delivery time is null. Entries that
                        // already have a time keep it.
                        csWmsShippingInfoReqDtoList.stream().filter(e->Objects.isNull(e.getDeliveryTime())).forEach(e-> e.setDeliveryTime(csOutDeliveryMessageDto.getDeliveryTime()));
                        log.info("noticeOrderSend==>通知交易中心,csWmsShippingInfoReqDtoList:{}", LogUtils.buildLogContent(csWmsShippingInfoReqDtoList));
                        csOutDeliveryMessageDto.setShippingInfoList(csWmsShippingInfoReqDtoList);
                    });
            // The message body wraps the out-delivery DTO built above.
            MessageVo messageVo = new MessageVo();
            messageVo.setData(csOutDeliveryMessageDto);
            log.info("outDelivery==>即将发送MQ通知订单已发货,messageVo:{}", LogUtils.buildLogContent(messageVo));
            // Sent under this fixed tag with a delay argument of 30. Any failure here surfaces
            // inside the callback, not in setCompleteCallBack.
            mqService.sendDelaySingleMessage("ORDER_SALE_WMS_SEND_BACK_TAG", messageVo, 30L);
        });
    }

    /**
     * Builds address rows from the request: the consignor (sender) first, then the consignee
     * (receiver). Each is added only when present. Both rows are typed as delivery notice order
     * rows, and every plain and encrypted field plus oaid is copied one to one.
     */
    private List<BaseOrderAddressEo> setBaseAddressInfo(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto){
        List<BaseOrderAddressEo> baseOrderAddressEoList = new ArrayList<>();
        CsBaseOrderAddressAddReqDto sendPersonAddressInfo = logicPreemptInventoryOperateReqDto.getSendPersonAddressInfo();
        if (null != sendPersonAddressInfo) {
            BaseOrderAddressEo csBaseOrderAddressEo = new BaseOrderAddressEo();
            csBaseOrderAddressEo.setOrderType(CsDocumentTypeEnum.DELIVERY_NOTICE_ORDER.getCode());
            csBaseOrderAddressEo.setContactsType(CsBaseOrderAddressContactsTypeEnum.CONSIGNOR.getCode());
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
            baseOrderAddressEoList.add(csBaseOrderAddressEo);
        }
        // The receiver address becomes the consignee row. It is added after the consignor, so the
        // returned order is sender, then receiver.
        CsBaseOrderAddressAddReqDto receivePersonAddressInfo = logicPreemptInventoryOperateReqDto.getReceivePersonAddressInfo();
        if (null != receivePersonAddressInfo) {
            BaseOrderAddressEo csBaseOrderAddressEo = new BaseOrderAddressEo();
            csBaseOrderAddressEo.setOrderType(CsDocumentTypeEnum.DELIVERY_NOTICE_ORDER.getCode());
            csBaseOrderAddressEo.setContactsType(CsBaseOrderAddressContactsTypeEnum.CONSIGNEE.getCode());
            csBaseOrderAddressEo.setProvince(receivePersonAddressInfo.getProvince());
            csBaseOrderAddressEo.setEncryptProvince(receivePersonAddressInfo.getEncryptProvince());
            csBaseOrderAddressEo.setProvinceCode(receivePersonAddressInfo.getProvinceCode());
            csBaseOrderAddressEo.setEncryptProvinceCode(receivePersonAddressInfo.getEncryptProvinceCode());
            csBaseOrderAddressEo.setCity(receivePersonAddressInfo.getCity());
            csBaseOrderAddressEo.setEncryptCity(receivePersonAddressInfo.getEncryptCity());
            csBaseOrderAddressEo.setCityCode(receivePersonAddressInfo.getCityCode());
            csBaseOrderAddressEo.setEncryptCityCode(receivePersonAddressInfo.getEncryptCityCode());
            csBaseOrderAddressEo.setDistrict(receivePersonAddressInfo.getDistrict());
            csBaseOrderAddressEo.setEncryptDistrict(receivePersonAddressInfo.getEncryptDistrict());
            csBaseOrderAddressEo.setDistrictCode(receivePersonAddressInfo.getDistrictCode());
            csBaseOrderAddressEo.setEncryptDistrictCode(receivePersonAddressInfo.getEncryptDistrictCode());
            csBaseOrderAddressEo.setDetailAddress(receivePersonAddressInfo.getDetailAddress());
            csBaseOrderAddressEo.setEncryptDetailAddress(receivePersonAddressInfo.getEncryptDetailAddress());
            csBaseOrderAddressEo.setContacts(receivePersonAddressInfo.getContacts());
            csBaseOrderAddressEo.setEncryptContacts(receivePersonAddressInfo.getEncryptContacts());
            csBaseOrderAddressEo.setPhone(receivePersonAddressInfo.getPhone());
            csBaseOrderAddressEo.setEncryptPhone(receivePersonAddressInfo.getEncryptPhone());
            csBaseOrderAddressEo.setOaid(receivePersonAddressInfo.getOaid());
            baseOrderAddressEoList.add(csBaseOrderAddressEo);
        }

        // The list is empty when the request has neither address, and then the caller leaves the
        // context's list untouched.
        return baseOrderAddressEoList;
    }
    /**
     * Builds the facade bo directly from the operate request. setCompleteCallBack is expected to
     * be applied to the result afterwards.
     */
    @Override
    public ReceiveDeliveryNoticeOrderFacadeBo getPreemptFacadeBo(CsInventoryOperateReqDto inventoryOperateReqDto){

        //构建服务参数
        ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        receiveDeliveryNoticeOrderFacadeBo.setBusinessType(inventoryOperateReqDto.getBusinessType());
        receiveDeliveryNoticeOrderFacadeBo.setSourceType(inventoryOperateReqDto.getSourceType());
        // The platform order number becomes the external order number.
        receiveDeliveryNoticeOrderFacadeBo.setExternalOrderNo(inventoryOperateReqDto.getPlatformOrderNo());
        // The pre-order number is set to null here on purpose, so nothing carries over.
        receiveDeliveryNoticeOrderFacadeBo.setPreOrderNo(null);
        receiveDeliveryNoticeOrderFacadeBo.setDisplayBusinessType(inventoryOperateReqDto.getBasicDataBusinessType());
        // The request's relevance number is passed to ifNullElse with its source number as the
        // fallback.
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceNo(DataExtractUtils.ifNullElse(inventoryOperateReqDto.getRelevanceNo(), inventoryOperateReqDto.getSourceNo()));
        // The request's logic warehouse code is used when it is non-empty. Otherwise the first
        // cargo line's warehouse code is used, so the cargo list must then have at least one line,
        // or get(0) throws.
        receiveDeliveryNoticeOrderFacadeBo.setLogicWarehouseCode(Optional.ofNullable(inventoryOperateReqDto.getLogicWarehouseCode()).filter(StringUtils::isNotEmpty).orElseGet(()->inventoryOperateReqDto.getOperateCargoReqDtoList().get(0).getWarehouseCode()));

        //表体构建构建
        List<BaseOrderDetailReqDto> deliveryNoticeOrderDetails = Lists.newArrayList();

        // Detail rows keep the order of the cargo lines, one row per line.
        for (CsInventoryOperateCargoReqDto detail : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            // The trade order item id is passed to ifNullElse with the cargo line id as the
            // fallback.
            detailReqDto.setPreOrderItemId(DataExtractUtils.ifNullElse(detail.getTradeOrderItemId(),detail.getId()));
            detailReqDto.setBatch(detail.getBatch());
            // The quantity is made absolute, so a change of -4 becomes a detail quantity of 4.
            detailReqDto.setQuantity(BigDecimalUtils.abs(detail.getChangeInventory()));

            // Prefers long code and falls back to cargo code, the reverse of the callback's
            // message detail.
            detailReqDto.setSkuCode(DataExtractUtils.ifNullElse(detail.getLongCode(), detail.getCargoCode()));
            detailReqDto.setSkuName(detail.getCargoName());
            detailReqDto.setExpireTime(detail.getExpireTime());
            detailReqDto.setProduceTime(detail.getProduceTime());
            deliveryNoticeOrderDetails.add(detailReqDto);
        }
        // The detail list replaces whatever the new bo held.
        receiveDeliveryNoticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(deliveryNoticeOrderDetails);

        return receiveDeliveryNoticeOrderFacadeBo;

    }


    /**
     * Returns an empty list unless a placeholder shipping record is needed. Callers cannot tell a
     * non-matching carrier from existing shipping data, because both give an empty list.
     */
    @Override
    public List<CsWmsShippingInfoReqDto> shipmentDispose(InOutNoticeOrderEo inOutNoticeOrderEo) {

        log.info("shipmentDispose==>特殊处理，针对于自提和其他类型的物流单,InOutNoticeOrderEo#documentNo:{},basicsReceiveBasicsReqDto:{}",inOutNoticeOrderEo.getDocumentNo(),LogUtils.buildLogContent(inOutNoticeOrderEo));
        String shipmentEnterpriseCode = inOutNoticeOrderEo.getShipmentEnterpriseCode();
        // A null code also returns here, since equals is called on the constants.
        if(!ZT.equals(shipmentEnterpriseCode) && !OTHER.equals(shipmentEnterpriseCode) ){
            return Lists.newArrayList();
        }
        //已有物流信息则不处理
        String shippingJson = inOutNoticeOrderEo.getShippingJson();
        // A notice order that already has non-blank shipping JSON is left as it is.
        if(StringUtils.isNotBlank(shippingJson)){
            return Lists.newArrayList();
        }
        // The defaults suit ZT and are swapped for OTHER. For example, code OTHER with no JSON
        // gives one record with OTHER_SHIPMENT_NO and company code OTHER.
        String shippingNo = ZT_SHIPMENT_NO;
        String shippingCompany = ZT;
        if(OTHER.equals(shipmentEnterpriseCode)){
            shippingNo = OTHER_SHIPMENT_NO;
            shippingCompany = OTHER;
        }
        List<CsWmsShippingInfoReqDto>  shippingInfoReqDtoList = new ArrayList<>(1);
        CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = new CsWmsShippingInfoReqDto();
        csWmsShippingInfoReqDto.setShippingNo(shippingNo);
        csWmsShippingInfoReqDto.setShippingCompanyCode(shippingCompany);
        // The name comes from the mapper lookup and is null when no active, non-deleted carrier
        // row exists for the code.
        csWmsShippingInfoReqDto.setShippingCompanyName(getShipmentName(shippingCompany));
        // Links the record to the notice order by its document number and to the platform order by
        // the external order number.
        csWmsShippingInfoReqDto.setOutNoticeOrderNo(inOutNoticeOrderEo.getDocumentNo());
        csWmsShippingInfoReqDto.setPlatformOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
        // The delivery time is stamped when the record is built.
        csWmsShippingInfoReqDto.setDeliveryTime(new Date());
        shippingInfoReqDtoList.add(csWmsShippingInfoReqDto);
        log.info("shipmentDispose==>特殊处理，针对于自提和其他类型的物流单,shippingInfoReqDtoList:{}",LogUtils.buildLogContent(shippingInfoReqDtoList));
        return shippingInfoReqDtoList;
    }
    /**
     * Returns null when no row matches, unlike getShipmentEnterpriseInfo, which returns "". With
     * several matching rows, the first in the mapper's result list wins.
     */
    private String getShipmentName(String shippingCompanyCode){
        QueryWrapper<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoQueryWrapper = new QueryWrapper();
        csShipmenetEnterpriseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_code",shippingCompanyCode);
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_status",YesNoEnum.YES.getValue());
        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoList = shipmenetEnterpriseMapper.selectList(csShipmenetEnterpriseEoQueryWrapper);
        if (CollectionUtils.isEmpty(csShipmenetEnterpriseEoList)){
            return null;
        }
        return csShipmenetEnterpriseEoList.get(0).getShipmentEnterpriseName();
    }
}
