/*
 * Keeps one delivery-setting row per shop. saveTransportTemplate loads the shop's row or starts a
 * new one, copies the DTO over it, and writes the two period objects as JSON strings before
 * saving. queryByAddressCode returns the ids of shops whose row matches the given province, city
 * and region codes.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDeliveryDto;
import com.brasanor.yundt.cube.center.shop.biz.service.ITransportTemplateService;
import com.brasanor.yundt.cube.center.shop.dao.das.TransportTemplateDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportTemplateEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 店铺运费模板（配送设置）服务：一个店铺一条，配送时效以 JSON 存放
 */
@Service
public class TransportTemplateServiceImpl implements ITransportTemplateService {

    @Resource
    private TransportTemplateDas transportTemplateDas;

    @Override
    public void saveTransportTemplate(ShopDeliveryDto shopDeliveryDto) {
        TransportTemplateEo eo = transportTemplateDas.getByShopId(shopDeliveryDto.getShopId());
        if (eo == null) {
            eo = TransportTemplateEo.newInstance();
        }
        // The two period fields are excluded from the property copy because the entity stores them
        // as JSON text; when a period is null in the DTO, a loaded row keeps its stored value.
        DtoHelper.dto2Eo(shopDeliveryDto, eo, "cityDeliveryPeriod", "selfPickUpPeriod");
        if (shopDeliveryDto.getCityDeliveryPeriod() != null) {
            eo.setCityDeliveryPeriod(JSON.toJSONString(shopDeliveryDto.getCityDeliveryPeriod()));
        }
        if (shopDeliveryDto.getSelfPickUpPeriod() != null) {
            eo.setSelfPickUpPeriod(JSON.toJSONString(shopDeliveryDto.getSelfPickUpPeriod()));
        }
        transportTemplateDas.save(eo);
    }

    @Override
    public List<Long> queryByAddressCode(String provinceCode, String cityCode, String countryCode) {
        TransportTemplateEo eo = TransportTemplateEo.newInstance();
        // trimToNull turns blank codes into null, so a blank code is passed the same way as a
        // missing one.
        eo.setAddressProvince(StringUtils.trimToNull(provinceCode));
        eo.setAddressCity(StringUtils.trimToNull(cityCode));
        eo.setAddressRegion(StringUtils.trimToNull(countryCode));
        // distinct removes repeated shop ids while keeping the order of first appearance.
        return transportTemplateDas.select(eo).stream().map(TransportTemplateEo::getShopId).distinct().collect(Collectors.toList());
    }
}
