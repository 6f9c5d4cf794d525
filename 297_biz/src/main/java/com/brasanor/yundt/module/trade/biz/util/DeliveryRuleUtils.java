/*
 * Decides whether an order ships from the seller or the factory. A customer's deliver method is
 * checked first. Only when it equals the factory code is the seller found by the customer's
 * merchant id, and factory shipping then applies only when that seller's isFactoryDelivery is 1. A
 * null or missing customer, customer list or seller always gives seller delivery. The shop-id
 * entry points first resolve shops to customers and judge only the first one. queryCustomerRespDto
 * picks how customers are found from request-context attachments: a numeric customer-id attachment
 * without a small-b login means a direct customer lookup, and anything else means a
 * shop-to-merchant lookup.
 */
package com.brasanor.yundt.module.trade.biz.util;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.module.trade.api.dto.CustomerDeliveryTypeRespDto;
import com.brasanor.yundt.module.trade.api.enums.DeliverMethodEnum;
import com.google.common.collect.Lists;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeliveryRuleUtils {

    private static final Logger logger = LoggerFactory.getLogger(DeliveryRuleUtils.class);

    @Autowired
    private ICustomerQueryApi customerQueryApi;
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Autowired
    private ISellerExtQueryApi sellerExtQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;

    public boolean isSellerDelivery(Long customerId) {
        logger.info("校验是否商家发货，小b客户id：{}", customerId);
        // A null id returns seller delivery without any remote call.
        boolean isSellerDelivery = customerId == null
                || isSellerDelivery(RestResponseHelper.extractData(this.customerQueryApi.queryById(customerId)));
        logger.info("isSellerDelivery={}", isSellerDelivery);
        return isSellerDelivery;
    }

    public boolean isSellerDelivery(List<Long> shopIds) {
        logger.info("校验是否商家发货，店铺id：{}", shopIds);
        if (CollectionUtils.isEmpty(shopIds)) {
            return true;
        }
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(this.customerQueryApi.queryCustomerRespDto(shopIds));
        // Only the first customer returned decides the result for all the given shops.
        boolean isSellerDelivery = CollectionUtils.isEmpty(customerRespDtos) || isSellerDelivery(customerRespDtos.get(0));
        logger.info("isSellerDelivery={}", isSellerDelivery);
        return isSellerDelivery;
    }

    public boolean isSellerDelivery(CustomerRespDto customerRespDto) {
        logger.info("校验是否商家发货，小b客户信息:{}", JSON.toJSONString(customerRespDto));
        // The checks stop at the first match. A null customer gives true, and any deliver method
        // other than factory gives true. Only factory customers cost a seller lookup, and then a
        // seller with isFactoryDelivery 1 gives false.
        return customerRespDto == null || !DeliverMethodEnum.factory.getCode().equals(customerRespDto.getDeliverMethod()) ||
                isSellerDelivery(RestResponseHelper.extractData(this.sellerExtQueryApi.querySellerByOrganizationId(customerRespDto.getMerchantId())), customerRespDto);
    }

    private boolean isSellerDelivery(SellerRespDto sellerRespDto, CustomerRespDto customerRespDto) {
        if (sellerRespDto == null || customerRespDto == null) {
            logger.info("客户信息为空，默认商家发货");
            return true;
        }

        // A null isFactoryDelivery is not equal to 1, so it falls back to seller delivery.
        return !Integer.valueOf(1).equals(sellerRespDto.getIsFactoryDelivery());
    }


    public List<CustomerDeliveryTypeRespDto> getCurrLoginDelivery(List<Long> customerIds) {
        List<CustomerDeliveryTypeRespDto> list = Lists.newArrayList();
        if (CollectionUtils.isEmpty(customerIds)) {
            return list;
        }
        for (Long customerId : customerIds) {
            CustomerDeliveryTypeRespDto respDto = new CustomerDeliveryTypeRespDto();
            respDto.setCustomerId(customerId);
            // Each customer is looked up separately, so a list of n customers makes up to 2n
            // remote calls. The output keeps the input order and any duplicates.
            Integer deliveryType = isSellerDelivery(customerId) ? OrderDeliveryTypeEnum.SELLER.getType() : OrderDeliveryTypeEnum.FACTORY.getType();
            respDto.setDeliveryType(deliveryType);
            list.add(respDto);
        }
        return list;
    }

    public boolean isSellerDeliveryWithSmallB(List<Long> shopIds) {
        logger.info("校验是否商家发货，店铺id：{}", shopIds);
        if (CollectionUtils.isEmpty(shopIds)) {
            return true;
        }
        // Differs from isSellerDelivery(List) only in getting customers through the context-aware
        // queryCustomerRespDto below.
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(this.queryCustomerRespDto(shopIds));
        boolean isSellerDelivery = CollectionUtils.isEmpty(customerRespDtos) || isSellerDelivery(customerRespDtos.get(0));
        logger.info("isSellerDelivery={}", isSellerDelivery);
        return isSellerDelivery;
    }

    public RestResponse<List<CustomerRespDto>> queryCustomerRespDto(List<Long> shopIds) {
        List<CustomerRespDto> customerRespDtos = Lists.newArrayList();
        String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");

        // The salesman path is taken only when the customer-id attachment is numeric and the login
        // is not small-b. A missing attachment fails isNumeric and leads to the shop lookup. For
        // example, "123" with no small-b flag queries customer 123, while "123" with the smallb
        // attachment set to "true" uses the shops.
        if (!(StringUtils.isNumeric(customerId) && !(isSmallBLogin()))) {
            if (CollectionUtils.isEmpty(shopIds)) {
                return new RestResponse<>(customerRespDtos);
            }
            logger.info("h5端");
            // Duplicate shop ids are removed before the lookup, so each shop is queried once.
            Set<Long> shopIdSet = new HashSet<>(shopIds);
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIdSet));
            List<Long> merchantIds = Lists.newArrayList();
            for (ShopDto shopDto : shopDtos) {
                merchantIds.add(shopDto.getOrganizationId());
            }
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            logger.info("yes.req.cus.b2b.organizationid,{}", orgId);
            // The organization id attachment narrows the customers found by merchant. When it is
            // absent, null is passed. A non-numeric value throws NumberFormatException.
            customerRespDtos = customerExtQueryApi.queryListByOrgIdAndMerchantIds(merchantIds, orgId != null ? Long.valueOf(orgId) : null).getData();
            return new RestResponse<>(customerRespDtos);
        }

        logger.info("业务员端：{}", customerId);
        // The list holds exactly one entry, which may be null. isSellerDelivery then treats a null
        // entry as seller delivery.
        customerRespDtos.add(customerQueryApi.queryById(Long.valueOf(customerId)).getData());
        return new RestResponse<>(customerRespDtos);

    }

    private boolean isSmallBLogin() {
        String isSmallBStr = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.smallb");
        // Only the exact lowercase string "true" counts as a small-b login. Absent or other values
        // count as false.
        boolean isSmallB = "true".equals(isSmallBStr);
        logger.info("是否小b角色登录：isSmallBStr={}, isSmallB={}", isSmallBStr, isSmallB);
        return isSmallB;
    }
}
