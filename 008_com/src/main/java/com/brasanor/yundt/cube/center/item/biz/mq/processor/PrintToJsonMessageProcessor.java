/*
 * Consumes partner-product messages, resolves the internal ids a seller SKU price needs, and
 * writes the message price as the supply price. It first logs the processor's MQDesc settings and
 * the message as JSON. Then it chains lookups: tenant code to organization to seller customer,
 * partner id to buyer customer, long code to item, and item to SKU. Each id is checked for null
 * before the next lookup. The same bean is also registered on further topics at startup by the
 * dynamic register.
 */
package com.brasanor.yundt.cube.center.item.biz.mq.processor;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.biz.mq.MgPartnerProduct;
import com.brasanor.yundt.cube.center.item.biz.service.ISellerSkuPriceService;
import com.brasanor.yundt.cube.center.item.biz.service.query.IItemCenterQueryService;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 打印json格式的消息处理器
 */
@Component
@MQDesc(topic = "GUANG", tag = "tag")
public class PrintToJsonMessageProcessor implements IMessageProcessor<MgPartnerProduct> {
    private static final Logger log = LoggerFactory.getLogger(PrintToJsonMessageProcessor.class);
    /**
     * Used only to turn the incoming message into a JSON string for the log.
     */
    private final ObjectMapper om = new ObjectMapper();

    @Resource
    private ISellerSkuPriceService sellerSkuPriceService;

    @Resource
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IItemCenterQueryService itemCenterQueryService;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Override
    public MessageResponse process(MgPartnerProduct mgPartnerProduct) {
        printProcessorInfo();
        try {
            String format = om.writeValueAsString(mgPartnerProduct);
            log.info("监听器接收到消息：{}", format);

            List<String> codes = Lists.newArrayList();
            codes.add(mgPartnerProduct.getTenantId());
            // Only the first organization found for the tenant code is used; an empty result list
            // throws IndexOutOfBoundsException, which escapes process because only
            // JsonProcessingException is caught.
            OrganizationDto organizationDto = bizOrganizationQueryApi.queryInfoByCodeList(codes).getData().get(0);
            Long orgId = organizationDto.getId();
            CustomerRespDto sellRespDto = customerQueryApi.queryByOrgInfoId(orgId).getData();
            Long sellerId = sellRespDto.getId();
            log.info("sellerId:{}", sellerId);
            // This check comes after getId has already been called on the response, so it only
            // catches a customer found without an id.
            if (sellerId == null) {
                throw new BizException("sellerId为空");
            }

            List<String> thirdPartyIds = Lists.newArrayList();
            thirdPartyIds.add(mgPartnerProduct.getPartnerId());
            // The partner id is sent as a one-element list, and only the first matching customer
            // is taken as the buyer.
            CustomerRespDto customerRespDto = customerQueryApi.queryByThirdPartyIds(thirdPartyIds).getData().get(0);
            Long customerId = customerRespDto.getId();
            log.info("customerId:{}", customerId);
            if (customerId == null) {
                throw new BizException("customerId为空");
            }

            Long itemId = itemCenterQueryService.queryByLongCode(mgPartnerProduct.getEasNo()).getId();
            log.info("itemId:{}", itemId);
            if (itemId == null) {
                throw new BizException("itemId为空");
            }

            // Only the first SKU returned for the item gets the price, so for an item with several
            // SKUs a single one is updated.
            Long skuId = itemSkuQueryApi.queryByItemId(itemId).getData().get(0).getId();
            log.info("skuId:{}", skuId);
            if (skuId == null) {
                throw new BizException("skuId为空");
            }

            SellerSkuPriceReqDto sellerSkuPriceReqDto = new SellerSkuPriceReqDto();
            sellerSkuPriceReqDto.setSellerId(sellerId);
            sellerSkuPriceReqDto.setCustomerId(customerId);
            sellerSkuPriceReqDto.setItemId(itemId);
            sellerSkuPriceReqDto.setSkuId(skuId);
            BigDecimal price = BigDecimal.valueOf(mgPartnerProduct.getPrice());
            sellerSkuPriceReqDto.setSupplyPrice(price);
            sellerSkuPriceService.updatePrice(sellerSkuPriceReqDto);

        } catch (JsonProcessingException e) {
            // Only a JSON failure from the logging step lands here; BizException from the null
            // checks and any lookup error propagate to the caller.
            log.error("监听器接收到消息, 解析为json失败", e);
            e.printStackTrace();
        }
        // SUCCESS is also returned after a JSON failure, in which case no price was written.
        return MessageResponse.SUCCESS;
    }

    /**
     * 获得当前处理器的详细信息
     */
    protected void printProcessorInfo() {
        // Reads the annotation from the runtime class; when it is absent, a placeholder line is
        // logged instead.
        MQDesc mqDesc = this.getClass().getAnnotation(MQDesc.class);
        if (mqDesc == null) {
            log.info("ProcessorInfo: 未获取详细信息");
            return;
        }
        // This class's own annotation sets only topic and tag, so consumer and msgType print
        // whatever defaults MQDesc declares.
        String info = String.format("topic=%s, tag=%s, consumer=%s, msgType=%s",
                mqDesc.topic(), mqDesc.tag(), mqDesc.consumer(), mqDesc.msgType());
        log.info("ProcessorInfo: {}", info);
    }
}
