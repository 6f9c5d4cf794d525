/*
 * Exposes three POST endpoints under /v1/customerAuthItem that read which items a customer is
 * authorized for. Each endpoint passes its input straight to ICustomerAuthItemService and returns
 * that service's RestResponse unchanged. The page and count endpoints take the same validated
 * request DTO. The SKU lookup takes a bare list of ids and adds a customer organization id read
 * from a request header.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemPageReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemNumRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.module.bitem.biz.service.ICustomerAuthItemService;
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
 * <p>
 * 关联授权商品 服务
 * </p>
 *
 */
@Api(tags="商品授权-客户指定授权商品服务")
@RestController
@RequestMapping("/v1/customerAuthItem")
public class CustomerAuthItemRest {

    @Autowired
    private ICustomerAuthItemService customerAuthItemService;

    /**
     * Spring injects a proxy bound to the current request here, so even though the controller is a
     * singleton, each call reads the headers of the request it is serving.
     */
    @Autowired
    private HttpServletRequest request;

    /**
     * 查询客户已授权商品
     *
     * @param customerAuthItemPageReqDto
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "查看客户已授权商品", notes = "查看客户已授权商品")
    public RestResponse<PageInfo<CustomerAuthItemRespDto>> queryAuthItemPage(@RequestBody @Valid CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        return customerAuthItemService.queryAuthItemPage(customerAuthItemPageReqDto);
    }

    /**
     * 统计客户已授权/未授权商品数量
     *
     * @param customerAuthItemPageReqDto
     */
    @PostMapping(value = "/auth/num")
    @ApiOperation(value = "统计客户已授权商品/未授权商品数量", notes = "统计客户已授权商品/未授权商品数量")
    public RestResponse<CustomerAuthItemNumRespDto> queryAuthItemNum(@RequestBody @Valid CustomerAuthItemPageReqDto customerAuthItemPageReqDto) {
        // This endpoint uses the same DTO type as the paged query, so one filter definition drives
        // both the page of authorized items and the authorized/unauthorized counts.
        return customerAuthItemService.queryAuthItemNum(customerAuthItemPageReqDto);
    }

    /**
     * 根据SKU ID列表查询客户授权商品，客户组织取自请求头
     *
     * @param skuIds
     */
    @PostMapping(value = "/auth/bySkuIds")
    @ApiOperation(value = "根据SKU ID列表查询客户授权商品", notes = "根据SKU ID列表查询客户授权商品")
    public RestResponse<List<CustomerAuthItemRespDto>> queryAuthItemBySkuIds(@RequestBody List<Long> skuIds) {
        // The SKU list is not validated here, and a missing or non-numeric organization header
        // makes Long.valueOf throw NumberFormatException before the service is reached.
        return customerAuthItemService.queryAuthItemBySkuIds(skuIds,
                Long.valueOf(request.getHeader("yes-req-cus-b2b-organizationid")));
    }
}
