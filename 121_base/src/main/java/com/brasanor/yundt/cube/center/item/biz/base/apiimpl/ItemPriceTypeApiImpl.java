/*
 * Spring service "itemPriceApiImpl" that turns price type request DTOs into ItemPriceTypeEo
 * entities for IPriceTypeService. addPriceType returns the id the service gives back.
 * removePriceType passes the id, instance and tenant straight through.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemPriceTypeApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PriceTypeModReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PriceTypeReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPriceTypeService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceTypeEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("itemPriceApiImpl")
public class ItemPriceTypeApiImpl implements IItemPriceTypeApi {

    @Resource
    private IPriceTypeService priceTypeService;

    @Override
    public RestResponse<Long> addPriceType(PriceTypeReqDto priceTypeRepDto) {
        // The entity is created from the request's ext fields first, and then DtoHelper.dto2Eo
        // copies the DTO's fields onto it. A null request throws here, before the service is
        // reached.
        ItemPriceTypeEo priceTypeEo = ItemPriceTypeEo.newInstance(priceTypeRepDto.getExtFields());
        DtoHelper.dto2Eo(priceTypeRepDto, priceTypeEo);
        return new RestResponse<>(priceTypeService.add(priceTypeEo));
    }

    @Override
    public RestResponse<Void> modPriceType(PriceTypeModReqDto priceTypeRepDto) {
        // This builds the entity the same way as addPriceType. The service's modify result is not
        // passed on; an empty response is returned instead.
        ItemPriceTypeEo priceTypeEo = ItemPriceTypeEo.newInstance(priceTypeRepDto.getExtFields());
        DtoHelper.dto2Eo(priceTypeRepDto, priceTypeEo);
        priceTypeService.modify(priceTypeEo);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> removePriceType(Long id, Long instanceId, Long tenantId) {
        priceTypeService.removePriceType(id, instanceId, tenantId);
        return RestResponse.VOID;
    }
}
