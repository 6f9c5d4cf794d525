/*
 * Declares an OpenFeign client that reads the links between channels and logistics companies from
 * the inventory service under /v1/ShippingPartnerCompany, either as one record by id or as a
 * filtered page.
 */
package com.brasanor.yundt.cube.center.shipping.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerCompanyRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId gives this client its own Spring bean context, so it can coexist with other Feign
 * clients that resolve to the same service name.
 */
@Api(tags = "库存中心:")
@FeignClient(value = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        contextId = "shippingPartnerCompanyQueryApi",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path = "/v1/ShippingPartnerCompany")
public interface IShippingPartnerCompanyQueryApi {
    /**
     * Unlike the filter-JSON lookups, this call passes tenant scoping as separate instanceId and
     * tenantId query parameters next to the id in /check/{id}.
     */
    @ApiOperation(value = "根据ID渠道和物流公司关联关系表", notes = "根据ID渠道和物流公司关联关系表")
    @GetMapping(value = "/check/{id}",produces = "application/json")
    RestResponse<ShippingPartnerCompanyRespDto> queryById(@PathVariable("id") Long id,
                                                          @RequestParam("instanceId") Long instanceId,
                                                          @RequestParam("tenantId") Long tenantId);


    /**
     * filter is a required query string; an omitted pageNum or pageSize becomes 1 or 10, so a call
     * with neither returns the first ten matches.
     */
    @ApiOperation(value = "分页查询渠道和物流公司关联关系表", notes = "分页查询渠道和物流公司关联关系表")
    @GetMapping(value = "/check", produces = "application/json")
    RestResponse<PageInfo<ShippingPartnerCompanyRespDto>> queryByPage(
            @RequestParam(name = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
