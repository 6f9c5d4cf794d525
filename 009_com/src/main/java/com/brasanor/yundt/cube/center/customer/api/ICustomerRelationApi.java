/*
 * Declares a Feign client for customer relation endpoints under /v1/customerRelation, used by
 * callers to create, change and remove relations between customers. Besides single-record
 * operations it offers batch add, removal keyed by parent customer third-party codes, and a
 * replenish call keyed by customer third-party codes. Lists of DTOs or plain code strings are
 * posted as JSON arrays in the request body. The target service is resolved from the
 * mj.center.customer properties.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerRelationReqDto;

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

/**
 * <p>客户关系服务</p>
 */
@Api(tags = "客商中心:客户关系服务")
@FeignClient(contextId = "com-mj-center-customer-api-ICustomerRelationApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerRelation", url = "${mj.center.customer.api:}")
public interface ICustomerRelationApi {

    @PostMapping("")
    @ApiOperation(value = "新增客户关系", notes = "新增客户关系")
    RestResponse<Long> addCustomerRelation(@RequestBody CustomerRelationReqDto addReqDto);

    /**
     * The posted list is applied per its notes by replacing the existing relations of each parent
     * customer code it contains, so relations missing from the list can disappear.
     */
    @PostMapping("/batch")
    @ApiOperation(value = "批量新增客户关系", notes = "按上级客户第三方编码替换原有关系")
    RestResponse<Void> addBatchCustomerRelation(@RequestBody List<CustomerRelationReqDto> dtoList);

    @PutMapping("")
    @ApiOperation(value = "修改客户关系", notes = "修改客户关系")
    RestResponse<Void> modifyCustomerRelation(@RequestBody CustomerRelationReqDto modifyReqDto);

    /**
     * ids is a comma-separated key list in one path segment, for example "11,12" removes two
     * records. instanceId is a query parameter.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除客户关系", notes = "ids为逗号分隔的主键")
    RestResponse<Void> removeCustomerRelation(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * Posts the parent codes as a JSON string array. The relations found under those codes are
     * removed by the server.
     */
    @PostMapping("/removeByParentCode")
    @ApiOperation(value = "根据上级客户第三方编码删除客户关系", notes = "根据上级客户第三方编码删除客户关系")
    RestResponse<Void> removeCustomerRelationByParentCode(@RequestBody List<String> parentCodeLinks);

    /**
     * Posts customer third-party codes as a JSON array so the server can fill in relations for
     * those customers.
     */
    @PostMapping("/replenish")
    @ApiOperation(value = "按客户第三方编码补全客户关系", notes = "按客户第三方编码补全客户关系")
    RestResponse<Void> replenishCustomerRelation(@RequestBody List<String> partnerCodes);
}
