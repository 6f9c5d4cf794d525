/*
 * Exposes express company add and update operations, passing the request DTOs straight to the
 * shipping partner company service. Updates write the path id into the DTO first, and adds return
 * the new id from the service.
 */
package com.brasanor.yundt.cube.center.shipping.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.IShippingPartnerCompanyApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCompanyModifyReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCompanyReqDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerCompanyService;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * 快递公司api
 */
@Service
public class ShippingPartnerCompanyApiImpl implements IShippingPartnerCompanyApi {

    @Resource
    private IShippingPartnerCompanyService shippingPartnerCompanyService;

    @Override
    public RestResponse<Void> updateShippingPartnerCompany(@NotNull(message = "id不能为空") Long id, @Valid ShippingPartnerCompanyModifyReqDto dto) {
        // The path id overwrites any id in the body, so the update always targets the company
        // named in the path.
        dto.setId(id);
        shippingPartnerCompanyService.modify(dto);
        // A RestResponse built with no data is returned, in place of the shared RestResponse.VOID
        // used by the other API classes.
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Long> addShippingPartnerCompany(@Valid ShippingPartnerCompanyReqDto dto) {
        // The id produced by the service is returned as the response data.
        Long id = shippingPartnerCompanyService.add(dto);
        return new RestResponse<>(id);
    }
}
