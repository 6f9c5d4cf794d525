/*
 * Declares a Feign client for the store assessment relation endpoints under
 * /v1/customerCheckRelation. Besides create, update and delete, it binds or unbinds stores and
 * salesmen and disables relations for a whole dealer organisation. The service name and optional
 * url come from the mj.center.customer properties, so the target is resolved by name when no url
 * is configured. One request DTO type, CustomerCheckRelationReqDto, carries the data for add,
 * modify and bind alike.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心:门店考核关系服务")
@FeignClient(contextId = "com-mj-center-customer-api-ICustomerCheckRelationApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerCheckRelation", url = "${mj.center.customer.api:}")
public interface ICustomerCheckRelationApi {

    /**
     * Returns a Long in the RestResponse payload, taken from the server's reply to the POST.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增门店考核关系", notes = "新增门店考核关系")
    RestResponse<Long> addCustomerCheckRelation(@RequestBody CustomerCheckRelationReqDto addReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改门店考核关系", notes = "修改门店考核关系")
    RestResponse<Void> modifyCustomerCheckRelation(@RequestBody CustomerCheckRelationReqDto modifyReqDto);

    /**
     * ids is placed in the path as one string, with instanceId as a separate query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除门店考核关系", notes = "删除门店考核关系")
    RestResponse<Void> removeCustomerCheckRelation(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * A single POST to /bind covers both binding and unbinding. It reuses the add DTO, so whatever
     * the body holds is what the server receives for that choice.
     */
    @PostMapping(value = "/bind")
    @ApiOperation(value = "绑定或解绑门店与业务员考核关系", notes = "绑定或解绑门店与业务员考核关系")
    RestResponse<Void> bindStoreAndSalesmanRelation(@RequestBody CustomerCheckRelationReqDto addReqDto);

    /**
     * A POST with no body: orgId travels only as a query parameter, and the call returns nothing
     * but the response status.
     */
    @PostMapping(value = "/disableByOrgId")
    @ApiOperation(value = "按经销商组织失效考核关系", notes = "按经销商组织失效考核关系")
    RestResponse<Void> disableRelationByOrgId(@RequestParam("orgId") String orgId);
}
