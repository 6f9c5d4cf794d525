package com.brasanor.yundt.module.trade.biz.impl;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipOrderSubmitReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.dropship.DropshipReceiverInfoReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.brasanor.yundt.module.trade.api.enums.DropshipPushStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;
import com.yx.demo.center.data.query.IDropshipAreaMappingQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class DropshipOrderServiceImpl implements IDropshipOrderService {

    private static final Logger logger = LoggerFactory.getLogger(DropshipOrderServiceImpl.class);

    /**
     * 一件代发订单业务类型。
     */
    private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IDropshipAreaMappingQueryApi dropshipAreaMappingQueryApi;

    @Value("${dropship.entry.enabled:true}")
    private boolean dropshipEntryEnabled;

    /**
     * 提交一件代发订单前的统一预处理。
     *
     * <p>流程：校验提交参数 -> 校验商家开通 -> 校验商品与收货信息及地址映射 -> 注入一件代发字段
     * -> 生成订单号 -> 归一化固定不变字段。</p>
     */
    private void prepareDropshipSubmit(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null) {
            throw new BizException("一件代发提交订单参数不能为空");
        }
        SubmitOrderReqDto firstOrder = firstSonOrder(reqDto);
        Long shopId = resolveShopId(firstOrder);
        Long merchantId = resolveMerchantId(firstOrder);
        // 私域一件代发以请求中的商家为准校验开通资格。
        Long entryCheckShopId = shopId;
        Long entryCheckMerchantId = merchantId;
        if (isPrivateDropshipSource(reqDto) && reqDto.getMerchantId() != null) {
            entryCheckShopId = null;
            entryCheckMerchantId = reqDto.getMerchantId();
        }
        if (!isEntryEnabled(entryCheckShopId, entryCheckMerchantId)) {
            throw new BizException("当前商家未开通一件代发");
        }
        validatePrivateDropshipItems(reqDto);
        validateDropshipReceiverInfo(reqDto);
        applyReceiverInfoToSubmitOrder(reqDto);
        reqDto.setBizType(DROPSHIP_BIZ_TYPE);
        reqDto.setSubmitOrNot(StringUtils.defaultIfBlank(reqDto.getSubmitOrNot(), "Y"));
        reqDto.setDeliveryDate(reqDto.getDeliveryDate() == null ? new Date() : reqDto.getDeliveryDate());
        reqDto.setCspPushStatus(DropshipPushStatusEnum.WAIT_PUSH.getCode());
        normalizeDropshipPaymentFields(reqDto);
        if (StringUtils.isBlank(reqDto.getIdentityType())) {
            reqDto.setIdentityType("PERSONAL");
        }
        if (StringUtils.isBlank(reqDto.getSourceType())) {
            reqDto.setSourceType("PRIVATE_LINK");
        }
        if (reqDto.getSonOrder() == null || reqDto.getSonOrder().isEmpty()) {
            reqDto.setSonOrder(Collections.singletonList(reqDto));
        }
        prepareDropshipOrderNos(reqDto);
        String buyerRemark = StringUtils.defaultIfBlank(reqDto.getBuyerRemark(), reqDto.getRemark());
        if (StringUtils.isBlank(reqDto.getBuyerRemark())) {
            reqDto.setBuyerRemark(buyerRemark);
        }
        for (SubmitOrderReqDto sonOrder : reqDto.getSonOrder()) {
            if (sonOrder == null) {
                continue;
            }
            if (StringUtils.isBlank(sonOrder.getOrderNo())) {
                sonOrder.setOrderNo(generateDropshipOrderNo(sonOrder));
            }
            sonOrder.setBizType(DROPSHIP_BIZ_TYPE);
            normalizeDropshipPaymentFields(sonOrder);
            sonOrder.setSubmitOrNot(StringUtils.defaultIfBlank(sonOrder.getSubmitOrNot(), reqDto.getSubmitOrNot()));
            sonOrder.setDeliveryDate(sonOrder.getDeliveryDate() == null ? reqDto.getDeliveryDate() : sonOrder.getDeliveryDate());
            if (StringUtils.isBlank(sonOrder.getIdentityType())) {
                sonOrder.setIdentityType(reqDto.getIdentityType());
            }
            if (StringUtils.isBlank(sonOrder.getSourceType())) {
                sonOrder.setSourceType(reqDto.getSourceType());
            }
            // 子单未填写的运单偏好、联系人等字段沿用主单。
            if (StringUtils.isBlank(sonOrder.getRecommendExpressCode())) {
                sonOrder.setRecommendExpressCode(reqDto.getRecommendExpressCode());
            }
            if (StringUtils.isBlank(sonOrder.getRecommendExpressName())) {
                sonOrder.setRecommendExpressName(reqDto.getRecommendExpressName());
            }
            if (StringUtils.isBlank(sonOrder.getBusinessContact())) {
                sonOrder.setBusinessContact(reqDto.getBusinessContact());
            }
            if (StringUtils.isBlank(sonOrder.getBusinessContactPhone())) {
                sonOrder.setBusinessContactPhone(reqDto.getBusinessContactPhone());
            }
            if (StringUtils.isBlank(sonOrder.getSuggestExpress())) {
                sonOrder.setSuggestExpress(reqDto.getSuggestExpress());
            }
            if (sonOrder.getWithReport() == null) {
                sonOrder.setWithReport(reqDto.getWithReport());
            }
            if (sonOrder.getNeedReturnReceipt() == null) {
                sonOrder.setNeedReturnReceipt(reqDto.getNeedReturnReceipt());
            }
            if (sonOrder.getNeedStampSign() == null) {
                sonOrder.setNeedStampSign(reqDto.getNeedStampSign());
            }
            if (StringUtils.isBlank(sonOrder.getBuyerRemark())) {
                sonOrder.setBuyerRemark(buyerRemark);
            }
            sonOrder.setCspPushStatus(DropshipPushStatusEnum.WAIT_PUSH.getCode());
        }
        normalizeDropshipBusinessInvariants(reqDto);
    }

    private void prepareDropshipOrderNos(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null || reqDto.getSonOrder() == null) {
            return;
        }
        for (SubmitOrderReqDto sonOrder : reqDto.getSonOrder()) {
            if (sonOrder != null && !StringUtils.isNotBlank(sonOrder.getOrderNo())) {
                // 按商家编码对应的客户助记码生成单号。
                String customerCode = resolveDropshipCustomerCodeByMerchant(reqDto, sonOrder);
                sonOrder.setOrderNo(generateDropshipOrderNo(customerCode));
            }
        }
    }

    private String resolveDropshipCustomerCodeByMerchant(DropshipOrderSubmitReqDto reqDto, SubmitOrderReqDto sonOrder) {
        String merchantCode = firstNotBlank(reqDto == null ? null : reqDto.getMerchantCode(),
                resolveShopCode(sonOrder), resolveShopCode(reqDto));
        if (StringUtils.isBlank(merchantCode)) {
            throw new BizException("一件代发生成订单号缺少商家编码");
        }
        if (customerQueryApi == null) {
            throw new BizException("一件代发生成订单号客户查询服务不可用");
        }
        RestResponse<List<CustomerRespDto>> response = customerQueryApi.queryByThirdPartyIds(Collections.singletonList(merchantCode));
        List<CustomerRespDto> customers = response == null ? null : response.getData();
        if (customers != null) {
            for (CustomerRespDto customer : customers) {
                if (customer != null && StringUtils.isNotBlank(customer.getCode())) {
                    logger.info("一件代发按商家编码解析客户助记码成功, merchantCode={}, customerId={}, customerCode={}",
                            merchantCode, customer.getId(), customer.getCode());
                    return customer.getCode();
                }
            }
        }
        logger.warn("一件代发按商家编码解析客户助记码失败, merchantCode={}, resultCode={}, resultMsg={}",
                merchantCode, response == null ? null : response.getResultCode(), response == null ? null : response.getResultMsg());
        throw new BizException("一件代发未查询到商家编码对应客户");
    }

    private void applyReceiverInfoToSubmitOrder(DropshipOrderSubmitReqDto reqDto) {
        if (reqDto == null || reqDto.getReceiverInfo() == null) {
            return;
        }
        DropshipReceiverInfoReqDto receiverInfo = reqDto.getReceiverInfo();
        if (StringUtils.isBlank(reqDto.getBusinessContact())) {
            reqDto.setBusinessContact(receiverInfo.getBizContact());
        }
        if (StringUtils.isBlank(reqDto.getBusinessContactPhone())) {
            reqDto.setBusinessContactPhone(receiverInfo.getBizContactPhone());
        }
        if (StringUtils.isBlank(reqDto.getSuggestExpress())) {
            reqDto.setSuggestExpress(receiverInfo.getSuggestExpressCompany());
        }
        if (reqDto.getWithReport() == null) {
            reqDto.setWithReport(receiverInfo.getWithReport());
        }
        if (reqDto.getNeedReturnReceipt() == null) {
            reqDto.setNeedReturnReceipt(receiverInfo.getNeedReturnReceipt());
        }
        if (reqDto.getNeedStampSign() == null) {
            reqDto.setNeedStampSign(receiverInfo.getNeedStampSign());
        }
    }

    private void normalizeDropshipBusinessInvariants(DropshipOrderSubmitReqDto reqDto) {
        normalizeDropshipOrderInvariants(reqDto);
        List<SubmitOrderReqDto> sonOrders = reqDto == null ? null : reqDto.getSonOrder();
        if (sonOrders == null) {
            return;
        }
        for (SubmitOrderReqDto sonOrder : sonOrders) {
            normalizeDropshipOrderInvariants(sonOrder);
        }
    }

    private void normalizeDropshipOrderInvariants(SubmitOrderReqDto order) {
        if (order == null) {
            return;
        }
        // 清空仓库、库存、赠品和返利相关字段。
        order.setWarehouseId(null);
        order.setWarehouseCode(null);
        order.setWarehouseName(null);
        order.setIsUseStock("N");
        order.setGiftItems(Collections.emptyList());
        order.setGiftAccount(false);
        order.setDeduction(false);
        order.setGiftInfoReqDto(null);
        order.setTotalRebateAmount(BigDecimal.ZERO);
        if (order.getItemList() != null) {
            for (OrderItemInfoDto item : order.getItemList()) {
                if (item != null) {
                    item.setRebateAmount(BigDecimal.ZERO);
                }
            }
        }
        if (order.getShopList() == null) {
            return;
        }
        for (ShopInfo shopInfo : order.getShopList()) {
            if (shopInfo == null) {
                continue;
            }
            shopInfo.setWarehouseId(null);
            shopInfo.setWarehouseCode(null);
            shopInfo.setWarehouseName(null);
        }
    }

    private void normalizeDropshipPaymentFields(SubmitOrderReqDto order) {
        if (order == null) {
            return;
        }
        // 一件代发固定使用普通代付，清空信用、账期和离线支付等字段。
        order.setPayMethod(PayMethodEnum.NORMAL_PAY_HELP.getCode());
        order.setCreditAccountId(null);
        order.setIsUseCreditAccount(2);
        order.setCreditPayAmount(BigDecimal.ZERO);
        order.setAccountPeriodPayAmount(BigDecimal.ZERO);
        order.setIsAccountPeriod("N");
        order.setOfflineAmount(BigDecimal.ZERO);
        order.setOfflineAmout(BigDecimal.ZERO);
        order.setTotalRebateAmount(BigDecimal.ZERO);
        order.setCreditBatchPayList(Collections.emptyList());
        order.setSimplePayReqDto(null);
        order.setGiftAccount(false);
        order.setDeduction(false);
        order.setGiftInfoReqDto(null);
        if (order.getItemList() != null) {
            for (OrderItemInfoDto item : order.getItemList()) {
                if (item != null) {
                    item.setRebateAmount(BigDecimal.ZERO);
                }
            }
        }
    }

    /**
     * 校验收货信息。
     *
     * <p>完整性校验后按收货信息中的省市区编码查询地址映射；
     * 只有映射成功才回填下单链路需要的省市区 code/name 和详细地址。</p>
     */
    private void validateDropshipReceiverInfo(DropshipOrderSubmitReqDto reqDto) {
        DropshipReceiverInfoReqDto receiverInfo = reqDto.getReceiverInfo();
        if (receiverInfo == null) {
            throw new BizException("一件代发缺少收货信息");
        }
        if (StringUtils.isAnyBlank(receiverInfo.getReceiverName(), receiverInfo.getReceiverPhone(),
                receiverInfo.getProvinceCode(), receiverInfo.getCityCode(), receiverInfo.getDistrictCode(),
                receiverInfo.getDetailAddress())) {
            throw new BizException("一件代发收货信息不完整");
        }
        DropshipAreaMappingValidateReqDto validateReqDto = new DropshipAreaMappingValidateReqDto();
        validateReqDto.setProvinceCode(receiverInfo.getProvinceCode());
        validateReqDto.setCityCode(receiverInfo.getCityCode());
        validateReqDto.setDistrictCode(receiverInfo.getDistrictCode());
        RestResponse<DropshipAreaMappingValidateRespDto> validateResponse = dropshipAreaMappingQueryApi.validate(validateReqDto);
        DropshipAreaMappingValidateRespDto validateRespDto = validateResponse == null ? null : validateResponse.getData();
        if (validateRespDto == null || !Boolean.TRUE.equals(validateRespDto.getValid())
                || validateRespDto.getProvince() == null || validateRespDto.getCity() == null
                || validateRespDto.getDistrict() == null) {
            throw new BizException(validateRespDto == null || StringUtils.isBlank(validateRespDto.getFailMessage())
                    ? "一件代发收货地址未匹配营销云地址映射"
                    : validateRespDto.getFailMessage());
        }
        applyDropshipReceiverAddress(reqDto, receiverInfo, validateRespDto);
    }

    /**
     * 把 CSP 原始收货信息和地址映射结果同时写入交易订单链路。
     *
     * <p>顶层字段保留 CSP 原始 code；收货地址回填为映射后的 code/name。</p>
     */
    private void applyDropshipReceiverAddress(DropshipOrderSubmitReqDto reqDto,
                                              DropshipReceiverInfoReqDto receiverInfo,
                                              DropshipAreaMappingValidateRespDto validateRespDto) {
        reqDto.setCspProvinceCode(receiverInfo.getProvinceCode());
        reqDto.setCspCityCode(receiverInfo.getCityCode());
        reqDto.setCspDistrictCode(receiverInfo.getDistrictCode());
        List<SubmitOrderReqDto> sonOrders = reqDto.getSonOrder();
        if (sonOrders == null || sonOrders.isEmpty()) {
            sonOrders = Collections.singletonList(reqDto);
        }
        for (SubmitOrderReqDto sonOrder : sonOrders) {
            if (sonOrder == null) {
                continue;
            }
            OrderAddressReqDto address = sonOrder.getAddress();
            if (address == null) {
                address = new OrderAddressReqDto();
                sonOrder.setAddress(address);
            }
            address.setDeliveryName(receiverInfo.getReceiverName());
            address.setDeliveryMobile(receiverInfo.getReceiverPhone());
            address.setCountryCode("CN");
            address.setProvinceCode(validateRespDto.getProvince().getSmallbCode());
            address.setProvinceName(validateRespDto.getProvince().getSmallbName());
            address.setCityCode(validateRespDto.getCity().getSmallbCode());
            address.setCityName(validateRespDto.getCity().getSmallbName());
            address.setAreaCode(validateRespDto.getDistrict().getSmallbCode());
            address.setAreaName(validateRespDto.getDistrict().getSmallbName());
            address.setDetailed(receiverInfo.getDetailAddress());
            String fullAddress = StringUtils.join(new String[]{
                    validateRespDto.getProvince().getSmallbName(),
                    validateRespDto.getCity().getSmallbName(),
                    validateRespDto.getDistrict().getSmallbName(),
                    receiverInfo.getDetailAddress()
            });
            address.setAddress(fullAddress);
            // 地址扩展中保留 CSP 原始 code 及联系人信息。
            JSONObject addressExtension = parseJsonObject(address.getExtension());
            addressExtension.put("cspProvinceCode", receiverInfo.getProvinceCode());
            addressExtension.put("cspCityCode", receiverInfo.getCityCode());
            addressExtension.put("cspDistrictCode", receiverInfo.getDistrictCode());
            addressExtension.put("receiverName", receiverInfo.getReceiverName());
            addressExtension.put("bizContact", receiverInfo.getBizContact());
            addressExtension.put("bizContactPhone", receiverInfo.getBizContactPhone());
            String dropshipStoreName = resolveDropshipStoreName(reqDto, receiverInfo);
            putIfNotBlank(addressExtension, "dropshipStoreName", dropshipStoreName);
            address.setExtension(addressExtension.toJSONString());
            sonOrder.setCspProvinceCode(receiverInfo.getProvinceCode());
            sonOrder.setCspCityCode(receiverInfo.getCityCode());
            sonOrder.setCspDistrictCode(receiverInfo.getDistrictCode());
        }
    }

    private JSONObject parseJsonObject(String value) {
        if (StringUtils.isBlank(value)) {
            return new JSONObject();
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(value);
            return jsonObject == null ? new JSONObject() : jsonObject;
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }

    private void validatePrivateDropshipItems(DropshipOrderSubmitReqDto reqDto) {
        String sourceType = StringUtils.defaultIfBlank(reqDto.getSourceType(), "PRIVATE_LINK");
        if (!"PRIVATE_LINK".equalsIgnoreCase(sourceType)) {
            return;
        }
        List<SubmitOrderReqDto> sonOrders = reqDto.getSonOrder();
        if (sonOrders == null || sonOrders.isEmpty()) {
            sonOrders = Collections.singletonList(reqDto);
        }
        if (sonOrders.size() > 1) {
            throw new BizException("私域一件代发仅支持选择单个商家商品");
        }
        SubmitOrderReqDto sonOrder = sonOrders.get(0);
        if (sonOrder == null || sonOrder.getItemList() == null || sonOrder.getItemList().isEmpty()) {
            return;
        }
        Long shopId = resolveShopId(sonOrder);
        if (shopId == null) {
            throw new BizException("私域一件代发缺少当前商家信息");
        }
        for (OrderItemInfoDto item : sonOrder.getItemList()) {
            if (item != null && item.getShopId() != null) {
                if (!shopId.equals(item.getShopId())) {
                    throw new BizException("私域一件代发仅支持当前商家商品");
                }
                continue;
            }
            throw new BizException("私域一件代发商品缺少商家归属");
        }
    }

    private boolean isEntryEnabled(Long shopId, Long merchantId) {
        if (!dropshipEntryEnabled) {
            return false;
        }
        return Boolean.TRUE.equals(queryDropshipEnabledFromSeller(shopId, merchantId));
    }

}
