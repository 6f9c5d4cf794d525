/*
 * Manages a shop's carrier records. batchAddTransportPartners stamps each partner DTO with the
 * shop's id and seller id and inserts them in one batch. clear logically deletes the rows matched
 * by seller and shop id, and list returns the matching entities directly rather than DTOs.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.biz.service.ITransportPartnerService;
import com.brasanor.yundt.cube.center.shop.dao.das.TransportPartnerDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportPartnerEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 店铺承运商信息服务
 */
@Service
public class TransportPartnerServiceImpl implements ITransportPartnerService {

    @Resource
    private TransportPartnerDas transportPartnerDas;

    @Override
    public void batchAddTransportPartners(ShopDto shopDto, List<ShopTransportPartnerDto> partnerDtos) {
        List<TransportPartnerEo> eos = new ArrayList<>();
        for (ShopTransportPartnerDto dto : partnerDtos) {
            TransportPartnerEo eo = TransportPartnerEo.newInstance();
            DtoHelper.dto2Eo(dto, eo);
            // Shop and seller ids come from shopDto, overriding any values copied from the partner
            // DTO.
            eo.setShopId(shopDto.getId());
            eo.setSellerId(shopDto.getSellerId());
            eos.add(eo);
        }
        // An empty partner list skips the batch insert entirely; a null list throws
        // NullPointerException in the loop above.
        if (!eos.isEmpty()) {
            transportPartnerDas.insertBatch(eos);
        }
    }

    @Override
    public void clear(Long sellerId, Long shopId) {
        TransportPartnerEo eo = TransportPartnerEo.newInstance();
        eo.setSellerId(sellerId);
        eo.setShopId(shopId);
        transportPartnerDas.logicDelete(eo);
    }

    @Override
    public List<TransportPartnerEo> list(Long sellerId, Long shopId) {
        TransportPartnerEo eo = TransportPartnerEo.newInstance();
        eo.setSellerId(sellerId);
        eo.setShopId(shopId);
        return transportPartnerDas.select(eo);
    }
}
