/*
 * Contract for adding, clearing and listing transport partner records for a shop, keyed by seller
 * id and shop id, with reads returning persistence entities rather than DTOs.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportPartnerEo;

import java.util.List;

/**
 * 店铺承运商信息服务类
 */
public interface ITransportPartnerService {

    /**
     * Unlike clear and list, this takes a whole shop DTO instead of separate seller and shop ids.
     */
    void batchAddTransportPartners (ShopDto shopDto, List<ShopTransportPartnerDto> partnerDtos);

    /**
     * 清除承运商数据
     *
     * @param sellerId
     * @param shopId
     */
    void clear(Long sellerId, Long shopId);
    /**
     * 按店铺Id查询承运商信息列表
     *
     * @param sellerId
     * @param shopId
     * @return
     */
    List<TransportPartnerEo> list(Long sellerId, Long shopId);
}
