/*
 * Looks up shipment tracking for a company in three steps. It finds the company's enabled shipping
 * partner, then picks the shipping channel registered under that partner's code. It then asks that
 * channel, passing the partner's own shipping code, the tracking code, and the partner's extension
 * data. When no partner is enabled or no channel matches, it logs at info level and returns null
 * instead of throwing.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.brasanor.cube.commons.channel.ChannelSelector;
import com.brasanor.cube.commons.channel.shipping.IShippingChannel;
import com.brasanor.cube.commons.channel.shipping.beans.ShippingInfo;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerCompanyDetailRespDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IQueryShippingService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerCompanyService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** Asks the channel of the company's enabled shipping partner (bean named by the partner code). */
@Service
public class QueryShippingServiceImpl implements IQueryShippingService {

    private static final Logger logger = LoggerFactory.getLogger(QueryShippingServiceImpl.class);

    /**
     * Service that returns the company's enabled partner, or null when there is none.
     */
    @Resource
    private IShippingPartnerCompanyService shippingPartnerCompanyService;

    /**
     * Selector that maps a partner code to a channel bean, or null when none is registered.
     */
    @Autowired
    private ChannelSelector<IShippingChannel> channelSelector;

    @Override
    public ShippingInfo queryShipping(Long companyId, String code) {
        // Callers must handle a null result both here and after channel lookup.
        ShippingPartnerCompanyDetailRespDto partner = shippingPartnerCompanyService.queryEnable(companyId);
        if (partner == null) {
            logger.info("no enabled shipping partner for company {}", companyId);
            return null;
        }
        // The partner's nested DTO is read without a null test, so it must be present.
        String partnerCode = partner.getShippingPartnerRespDto().getCode();
        IShippingChannel channel = channelSelector.select(partnerCode);
        if (channel == null) {
            logger.info("no shipping channel named {}", partnerCode);
            return null;
        }
        // The channel gets the partner's shipping code, not the partner code used to select it.
        return channel.queryShipping(partner.getPartnerShippingCode(), code, partner.getExtension());
    }
}
