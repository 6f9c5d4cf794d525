/*
 * Declares a Feign client that sends each call as an HTTP request to the customer center's
 * /v1/customerInfo endpoints and returns the server's reply wrapped in a RestResponse. The target
 * service name comes from the property mj.center.customer.name, defaulting to mj-center-customer,
 * and the url property defaults to empty, in which case Feign resolves the service by that name.
 * Methods keep no shared state and need no call order among themselves, as far as this interface
 * shows. Create and update calls send one DTO, or a list for batch creation, as the JSON body.
 * Deletion passes all ids as a single string in the path. Status change passes id and status as
 * query parameters, with the operation text giving 0 for disabled and 1 for enabled. The OA sync
 * and callback endpoints are plain POSTs that declare JSON responses; what they change in customer
 * state is decided by the server.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundCallbackReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateAuthorizationReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户信息明细领域接口和领域方法</p>
 */
@Api(tags = "客商中心:客户信息明细服务")
@FeignClient(contextId = "com-mj-center-customer-api-ICustomerInfoApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerInfo", url = "${mj.center.customer.api:}")
public interface ICustomerInfoApi {


    /**
     * 批量新增客户信息明细
     *
     * @param customerInfoReqDtoList 客户信息明细请求参数
     * @return RestResponse
     */
    @PostMapping(value = "/addList")
    @ApiOperation(value = "批量新增客户信息明细", notes = "批量新增客户信息明细")
    RestResponse<Map<String,String>> addList(@RequestBody List<CustomerInfoReqDto> customerInfoReqDtoList);

    /**
     * 新增客户信息明细
     *
     * @param customerInfoReqDto 客户信息明细请求参数
     * @return RestResponse
     */
    @PostMapping(value = "/addCustomerInfo")
    @ApiOperation(value = "新增客户信息明细", notes = "新增客户信息明细")
    RestResponse<Long> addCustomerInfo(@RequestBody CustomerInfoReqDto customerInfoReqDto);

    /**
     * 修改客户信息明细
     *
     * @param customerInfoReqDto 客户信息明细请求参数
     * @return RestResponse
     */
    @PutMapping(value = "/modifyCustomerInfo")
    @ApiOperation(value = "修改客户信息明细", notes = "修改客户信息明细")
    RestResponse<Void> modifyCustomerInfo(@RequestBody CustomerInfoReqDto customerInfoReqDto);

    /**
     * 删除客户信息明细
     *
     * @param ids 客户信息明细id
     * @return RestResponse
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除客户信息明细", notes = "删除客户信息明细")
    RestResponse<Void> removeCustomerInfo(@PathVariable("ids") String ids);


    /**
     * OA解约申请同步中台（状态修改为解约中）
     *
     * @param customerInfoReqDto
     * @return RestResponse
     */
    @PostMapping(value = "/oaRescindSync", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "OA解约申请同步中台（状态修改为解约中）", notes = "OA解约申请同步中台（状态修改为解约中）")
    RestResponse<Long> oaRescindSync(@RequestBody CustomerInfoReqDto customerInfoReqDto);

    /**
     * OA解约金额同步中台 对于OA归档操作
     *
     * @param customerInfoReqDto
     * @return RestResponse
     */
    @PostMapping(value = "/rescindCallback", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "OA解约金额同步中台 对于OA归档操作", notes = "OA解约金额同步中台 对于OA归档操作")
    RestResponse<Long> rescindCallback(@RequestBody CustomerInfoReqDto customerInfoReqDto);

    /**
     * 客户发起退款OA审核回调（中台状态变成已解约）
     *
     * @param refundCallbackReqDto
     * @return RestResponse
     */
    @PostMapping(value = "/refundCallback", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户发起退款OA审核回调（中台状态变成已解约）", notes = "客户发起退款OA审核回调（中台状态变成已解约）")
    RestResponse<RefundReqDto> refundCallback(@RequestBody RefundCallbackReqDto refundCallbackReqDto);


    /**
     * OA授权书同步中台
     *
     * @param customerInfoReqDto
     * @return RestResponse
     */
    @PostMapping(value = "/oaAuthorizationSync", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "OA授权书同步中台", notes = "OA授权书同步中台")
    RestResponse<Void> oaAuthorizationSync(@RequestBody CustomerInfoReqDto customerInfoReqDto);


    /**
     * 授权书修改 参数：客户id和授权书值集合
     *
     * @param updateAuthorizationReqDto
     * @return RestResponse
     */
    @PostMapping(value = "/updateAuthorization", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "授权书修改 参数：客户id和授权书值集合", notes = "授权书修改 参数：客户id和授权书值集合")
    RestResponse<Void> updateAuthorization(@RequestBody UpdateAuthorizationReqDto updateAuthorizationReqDto);


    /**
     * 客户状态变更
     *
     * @param id
     * @return RestResponse
     */
    @PostMapping(value = "customerStateChanges", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户状态变更 status（0：禁用，1：启用）", notes = "客户状态变更 status（0：禁用，1：启用）")
    RestResponse<Void> customerStateChanges(@RequestParam("id") Long id, @RequestParam("status") Integer status);

    @PostMapping(value = "/add", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增客户", notes = "新增客户")
    RestResponse<Long> add(@Valid @RequestBody CustomerReqDto reqDto);

    /**
     * Sends the same CustomerReqDto type as add, validated the same way, but as a PUT to /update.
     * The response carries Void, so success or failure shows only in the RestResponse wrapper and
     * no data comes back.
     */
    @PutMapping(value = "/update", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改客户", notes = "修改客户")
    RestResponse<Void> update(@Valid @RequestBody CustomerReqDto reqDto);
}
