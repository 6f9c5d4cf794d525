/*
 * Serves customer-specific authorized item lookups. One is a paged query driven by a validated
 * request body; the other is a lookup by SKU ids scoped to an organization id read from a request
 * header. Both return the service's RestResponse directly instead of wrapping a result.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.bitem.api.dto.request.CustomerAuthItemPageExtReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerAuthItemExtRespDto;
import com.brasanor.yundt.module.bitem.api.service.ICustomerAuthItemExtService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品授权-客户指定授权商品扩展服务
 */
@Api(tags = "商品授权-客户指定授权商品扩展服务")
@RestController
@RequestMapping(value = "/v1/customerAuthItemExt")
public class CustomerAuthItemExtRest  {

    @Autowired
    private ICustomerAuthItemExtService customerAuthItemExtService;
    /**
     * Spring injects a request-scoped proxy here, so this singleton controller still reads the
     * headers of the request being handled.
     */
    @Autowired
    private HttpServletRequest request;

    @PostMapping(value = "/auth/page")
    @ApiOperation(value = "查看客户已授权商品（扩展接口）", notes = "查看客户已授权商品（扩展接口）")
    public RestResponse<PageInfo<CustomerAuthItemExtRespDto>> queryAuthItemPageExt(@RequestBody @Valid CustomerAuthItemPageExtReqDto reqDto) {
        // @Valid makes Spring check the body's constraints first; a violation fails the request
        // before the service runs.
        return customerAuthItemExtService.queryAuthItemPageExt(reqDto);
    }

    @PostMapping(value = "/auth/bySkuIds")
    @ApiOperation(value = "根据SKU ID列表查询客户授权商品（扩展接口）", notes = "根据SKU ID列表查询客户授权商品（扩展接口）")
    public RestResponse<List<CustomerAuthItemExtRespDto>> queryAuthItemBySkuIdsExt(@RequestBody List<Long> skuIds) {
        // The organization header must be present and numeric. Long.valueOf throws
        // NumberFormatException on a missing or non-numeric value, and then the service is never
        // reached.
        return customerAuthItemExtService.queryAuthItemBySkuIdsExt(skuIds, Long.valueOf(this.request.getHeader("yes-req-cus-b2b-organizationid")));
    }

}
