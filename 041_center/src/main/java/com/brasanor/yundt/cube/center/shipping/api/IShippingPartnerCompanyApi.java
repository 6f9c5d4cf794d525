/*
 * Declares a Feign client for records that link a shipping partner (channel) to a shipping
 * company: a POST creates such a link and a PUT changes an existing one by id. Both calls go to
 * the inventory service under the /v1/inventory prefix. When the url property is unset, its empty
 * default leaves Feign to find the service by name.
 */
package com.brasanor.yundt.cube.center.shipping.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCompanyModifyReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCompanyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Uses the same service name and url properties as IShippingApi, but the /v1/inventory path
 * instead of /v2/shipping.
 */
@Api(tags = "库存中心:")
@FeignClient(
        name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v1/inventory")
public interface IShippingPartnerCompanyApi {
    /**
     * The new link's primary key id comes back inside the RestResponse.
     */
    @PostMapping("/check")
    @ApiOperation(value = "新增渠道和物流公司关联关系表", notes = "新增渠道和物流公司关联关系表 返回主键id")
    RestResponse<Long> addShippingPartnerCompany(@Valid @RequestBody ShippingPartnerCompanyReqDto shippingPartnerCompanyReqDto);

    /**
     * The id of the link to change goes in the path, and the new values go in the body.
     */
    @PutMapping("/check/{id}")
    @ApiOperation(value = "修改渠道和物流公司关联关系", notes = "新增渠道和物流公司关联关系表/新增渠道和物流公司关联关系表")
    RestResponse<Void> updateShippingPartnerCompany(@NotNull(message = "id不能为空") @PathVariable("id") Long id,
                                                    @Valid @RequestBody ShippingPartnerCompanyModifyReqDto shippingPartnerCompanyModifyReqDto);
}
