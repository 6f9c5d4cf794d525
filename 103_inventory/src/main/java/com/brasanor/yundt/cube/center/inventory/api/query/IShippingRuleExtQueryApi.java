/*
 * Declares the OpenFeign client for freight rules under /v1/shipping/rule/ext; every call is an
 * HTTP GET returning its result inside RestResponse. A rule can be fetched by id in the path, or
 * paged with a JSON filter string plus pageNum and pageSize. It can also be matched against an id,
 * a province and a quantity, or looked up by id through queryByDefault.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.ShippingRuleExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 
* <p>
* 运费规则查询接口
*
* </p>
 */
@Api(tags = "运费规则服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}", path = "/v1/shipping/rule/ext", url = "${brasanor.yundt.cube.center.inventory:}", contextId = "com-mj-center-inventory-api-query-IShippingRuleExtQueryApi")
public interface IShippingRuleExtQueryApi {

    /**
     *根据id查询运费规则
     *
     * @param id 单据Id
     * @return shippingRuleExtRespDto
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询运费规则", notes = "根据id查询运费规则")
    RestResponse<ShippingRuleExtRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     *运费规则分页查询
     *
     * @param filter json 筛选条件
     * @param page current page
     * @param pageSize page size
     * @return pageInfo
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "运费规则分页数据", notes = "根据filter查询条件查询运费规则数据，filter=ShippingRuleExtReqDto")
    RestResponse<PageInfo<ShippingRuleExtRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer page,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * All three values are required query parameters: the id, the province as a plain String, and
     * count as a BigDecimal written into the URL in its string form. The call returns a single
     * ShippingRuleExtRespDto rather than a list, so one match is expected per id, province and
     * count.
     */
    @GetMapping(value = "/queryTemplateIdAndAddressAndWeight")
    @ApiOperation(value = "根据模板id与地址查询运费规则", notes = "根据模板id与地址查询运费规则")
    RestResponse<ShippingRuleExtRespDto> queryTemplateIdAndAddressAndWeight(@RequestParam(value = "id") Long id,
                                                                            @RequestParam(value = "province") String province,
                                                                            @RequestParam(value = "count") BigDecimal count);

    /**
     * Sends id as a query parameter, ?id=, whereas queryById places it in the path. The two calls
     * therefore hit different routes even when given the same number.
     */
    @GetMapping(value = "/queryByDefault")
    @ApiOperation(value = "根据模板id运费规则", notes = "根据模板id运费规则")
    RestResponse<ShippingRuleExtRespDto> queryByDefault(@RequestParam(value = "id") Long id);
}
