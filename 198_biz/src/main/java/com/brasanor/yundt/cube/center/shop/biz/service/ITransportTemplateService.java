/*
 * Contract for saving a shop delivery DTO and finding Long ids by province, city and country
 * codes.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDeliveryDto;

import java.util.List;

/**
 * 店铺运费模板信息服务类
 */
public interface ITransportTemplateService {

    void saveTransportTemplate(ShopDeliveryDto shopDeliveryDto);

    List<Long> queryByAddressCode(String provinceCode, String cityCode,String countryCode);
}
