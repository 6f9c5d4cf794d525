/*
 * Declares a Feign client for the account center's offline member recharge orders, covering
 * create, edit, delete and audit. Create posts the DTO to /v1/mem-offline-recharge-order and
 * returns a Long. Edit and delete address one order through the id path segment, and edit also
 * sends the changes as the body. Audit takes no path id, so the orders it acts on are identified
 * entirely by its request body.
 */
package com.brasanor.yundt.cube.biz.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemOfflineRechargeOrderAuditReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemOfflineRechargeOrderCreateReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemOfflineRechargeOrderUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client reaches the service named by the yundt.cube.center.account.api.name property, or
 * yundt-cube-center-account by default, unless yundt.cube.center.account.api supplies an explicit
 * URL. Audit goes out as PUT /v1/mem-offline-recharge-order/audit, alongside the PUT
 * /v1/mem-offline-recharge-order/{id} used for edit.
 */
@Api(tags = "账户中心：会员线下充值订单")
@FeignClient(
        name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}",
        path = "/v1/mem-offline-recharge-order",
        url = "${yundt.cube.center.account.api:}",
        contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-IMemOfflineRechargeOrderApi")
public interface IMemOfflineRechargeOrderApi {

    /**
     * 新增
     *
     * @param reqDto 请求对象
     * @return RestResponse<Long>
    */
    @PostMapping
    @ApiOperation(value = "新增会员线下充值订单", notes = "新增会员线下充值订单")
    RestResponse<Long> addMemOfflineRechargeOrder(@RequestBody @Valid MemOfflineRechargeOrderCreateReqDto reqDto);

    /**
     * 编辑
     *
     * @param id 唯一标识
     * @param reqDto 请求对象
     * @return RestResponse<Void>
    */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑会员线下充值订单", notes = "编辑会员线下充值订单")
    RestResponse<Void> modifyMemOfflineRechargeOrder(@PathVariable("id") Long id, @RequestBody @Valid MemOfflineRechargeOrderUpdateReqDto reqDto);

    /**
     * 删除
     *
     * @param id 唯一标识
     * @return RestResponse<Void>
    */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除会员线下充值订单", notes = "删除会员线下充值订单")
    RestResponse<Void> deleteMemOfflineRechargeOrder(@PathVariable("id") Long id);

    /**
     * 审核
     *
     * @param reqDto 请求对象
     * @return RestResponse<Void>
    */
    @PutMapping(value = "/audit")
    @ApiOperation(value = "审核会员线下充值订单", notes = "审核会员线下充值订单")
    RestResponse<Void> auditMemOfflineRechargeOrder(@RequestBody @Valid MemOfflineRechargeOrderAuditReqDto reqDto);
    
}
