/*
 * Feign client for the customer relation records held by the customer service under
 * /v1/customerRelation. Besides lookup by id and paged search, it can resolve the middle customer
 * that links a small customer and a great customer. It can also return the relation a given
 * customer belongs to. All results come wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户关系查询服务</p>
 */
@Api(tags = "客商中心:客户关系服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerRelationQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerRelation", url = "${mj.center.customer.api:}")
public interface ICustomerRelationQueryApi {

    /**
     * This is a path-variable id lookup. Literal paths such as /page and /middleCustomer take
     * priority over this pattern, so they are never read as an id.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询客户关系", notes = "根据id查询客户关系")
    RestResponse<CustomerRelationRespDto> queryById(@PathVariable("id") Long id);

    /**
     * filter is one query string that holds the criteria. When pageNum or pageSize is absent,
     * Spring MVC binding uses 1 and 10.
     */
    @GetMapping("/page")
    @ApiOperation(value = "客户关系分页查询", notes = "filter=CustomerRelationReqDto")
    RestResponse<PageInfo<CustomerRelationRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Both ids are optional, and Feign leaves a null one out of the query string, so the caller
     * can send only the side it knows. The result is a customer record, not a relation.
     */
    @GetMapping("/middleCustomer")
    @ApiOperation(value = "查询连通大小B的中B客户", notes = "smallCusId优先")
    RestResponse<CustomerRespDto> queryMiddleCustomerInfo(@RequestParam(value = "smallCusId", required = false) Long smallCusId,
                                                          @RequestParam(value = "greatCusId", required = false) Long greatCusId);

    /**
     * customerId is required, and the response holds one relation record rather than a list.
     */
    @GetMapping("/queryByCustomer")
    @ApiOperation(value = "根据客户id查询客户关系", notes = "客户为下级或上级")
    RestResponse<CustomerRelationRespDto> queryByCustomer(@RequestParam("customerId") Long customerId);
}
