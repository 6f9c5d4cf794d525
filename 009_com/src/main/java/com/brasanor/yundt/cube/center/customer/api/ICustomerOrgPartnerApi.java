/*
 * Declares a Feign client for the customer-to-tenant mapping endpoints under
 * /v1/customerOrgPartner. It offers single-record create, update and delete, a full sync that
 * takes a list, and an update that per its notes inserts when no match exists. The service is
 * addressed by the name in mj.center.customer.name unless mj.center.customer.api supplies a url.
 * All calls share the CustomerOrgPartnerReqDto shape, sent as JSON.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerOrgPartnerReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerOrgPartner", contextId = "com-mj-center-customer-api-ICustomerOrgPartnerApi", url = "${mj.center.customer.api:}")
@Api(tags = "客商中心:客户租户对应关系服务")
public interface ICustomerOrgPartnerApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增客户租户对应关系", notes = "新增客户租户对应关系")
    RestResponse<Long> addCustomerOrgPartner(@RequestBody CustomerOrgPartnerReqDto addReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改客户租户对应关系", notes = "修改客户租户对应关系")
    RestResponse<Void> modifyCustomerOrgPartner(@RequestBody CustomerOrgPartnerReqDto modifyReqDto);

    /**
     * ids fills one path segment as given, and instanceId is a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除客户租户对应关系", notes = "删除客户租户对应关系")
    RestResponse<Void> removeCustomerOrgPartner(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * The whole list is posted in one request body to /sync. Its size is not limited on this side.
     */
    @PostMapping(value = "/sync")
    @ApiOperation(value = "全量同步客户租户对应关系", notes = "全量同步客户租户对应关系")
    RestResponse<Void> syncCustomerOrgPartner(@RequestBody List<CustomerOrgPartnerReqDto> reqDtoList);

    /**
     * According to its notes, the server matches the DTO by dealer ID, updates the match and adds
     * a new record when none exists. This makes the call usable for both first-time and repeat
     * syncs.
     */
    @PostMapping(value = "/update")
    @ApiOperation(value = "更新同步客户二级租户", notes = "按经销商ID更新，不存在则新增")
    RestResponse<Void> updateCustomerOrgPartner(@RequestBody CustomerOrgPartnerReqDto reqDto);
}
