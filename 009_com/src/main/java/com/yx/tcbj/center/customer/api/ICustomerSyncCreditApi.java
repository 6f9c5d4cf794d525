/*
 * Feign client through which pharmacy store data is pushed into customer records, under
 * /v1/customer/sync-credit. Two calls carry a StoreReqDto to copy a store's new credit code and
 * its converted state onto the matching retail customer. Another finds customers by credit code,
 * and the last updates store addresses following an organisation.
 */
package com.yx.tcbj.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.yx.tcbj.center.customer.api.dto.request.FindCustomerByCreditReqDto;
import com.yx.tcbj.center.customer.api.dto.request.UpdateOrgAddressReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 药店信息同步到客户
 */
@Api(tags = "客商中心：药店信息同步客户服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v1/customer/sync-credit", url = "${yundt.cube.center.customer.api:}", contextId = "com-yx-tcbj-center-customer-api-ICustomerSyncCreditApi")
public interface ICustomerSyncCreditApi {

    /**
     * This posts the whole StoreReqDto. syncStoreState2Customer takes the same DTO type, so both
     * sync calls read from one store shape.
     */
    @PostMapping("/store-new-credit")
    @ApiOperation(value = "同步药店新信用代码及其他字段到小b零售商", notes = "同步药店新信用代码及其他字段到小b零售商")
    RestResponse<Void> syncStoreNewCredit2Customer(@RequestBody StoreReqDto reqDto);

    /**
     * This returns Void, so the caller learns the outcome only through the RestResponse wrapper.
     */
    @PostMapping("/store-state")
    @ApiOperation(value = "同步药店状态（转换后）到小b", notes = "同步药店状态（转换后）到小b")
    RestResponse<Void> syncStoreState2Customer(@RequestBody StoreReqDto reqDto);

    /**
     * This lookup is sent as POST so the criteria can travel in a body. More than one customer can
     * share the answer, hence the List.
     */
    @PostMapping("/find-by-credit")
    @ApiOperation(value = "按信用代码查询客户", notes = "按信用代码查询客户")
    RestResponse<List<CustomerRespDto>> findCustomerByCredit(@RequestBody FindCustomerByCreditReqDto reqDto);

    /**
     * This returns Void, and all organisation and address input comes from UpdateOrgAddressReqDto.
     */
    @PostMapping("/org-address")
    @ApiOperation(value = "按组织联动更新药店地址", notes = "按组织联动更新药店地址")
    RestResponse<Void> updateOrgAddress(@RequestBody UpdateOrgAddressReqDto reqDto);
}
