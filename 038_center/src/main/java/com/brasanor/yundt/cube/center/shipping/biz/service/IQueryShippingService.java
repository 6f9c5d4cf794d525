/*
 * Declares one lookup that returns shipping info for a company id and a code.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.cube.commons.channel.shipping.beans.ShippingInfo;

/**
 * 查询物流信息
 *
 */
public interface IQueryShippingService {

    ShippingInfo queryShipping(Long companyId, String code);
}
