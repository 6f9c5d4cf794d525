/*
 * Feign client for the customer center's sales-area service under /v1/customer-area. Because the
 * url property is empty by default, the client is resolved by service name rather than a fixed
 * address.
 */
package com.yx.tcbj.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "客商中心：客户销售区域服务")
@FeignClient(name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", url = "${yundt-cube-center-customer_api:}", path = "/v1/customer-area", contextId = "com-brasanor-yundt-cube-center-customer-api-ICustomerAreaQueryExtApi")
public interface ICustomerAreaQueryExtApi {

    /**
     * Takes the customer id list as the JSON body and answers with a map from each customer id to
     * its list of sales areas.
     */
    @PostMapping(value = "/getCustomerAreaByCustomerIdMap")
    @ApiOperation(value = "根据客户id查询销售区域", notes = "返回<客户id, 销售区域列表>")
    RestResponse<Map<Long, List<CustomerAreaRespDto>>> getCustomerAreaByCustomerIdMap(@RequestBody List<Long> customerIdList);
}
