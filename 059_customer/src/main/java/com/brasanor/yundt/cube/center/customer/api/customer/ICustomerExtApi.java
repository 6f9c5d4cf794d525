package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CertificationDeadlineDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.SettleStatusDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.UserAccountReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Feign client for the v2 customer endpoints under /v2/customer. The service name comes from the
 * brasanor.yundt.cube_base-center-customer_api.name property and falls back to
 * yundt-cube-center-customer. url defaults to empty, so calls are resolved by that service name
 * unless yundt.cube.center.customer.api is set. contextId must stay unique, because several
 * clients in this package point at the same service and would otherwise register clashing beans.
 * add and update share the empty path and differ only by POST versus PUT. add, update and the
 * account, company, settle-status and deadline calls mark their bodies for bean validation. submit
 * and auditCustomer do not. batchUpdateDeadline is a POST even though it updates data.
 */
@Api(tags = "客商中心：客户信息服务(v2)")
@FeignClient(value = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v2/customer", url = "${yundt.cube.center.customer.api:}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerExtApi")
public interface ICustomerExtApi {
    /**
     * 新增客户信息
     *
     * @param customerReqDto 请求参数
     * @return rest
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增客户信息", notes = "新增客户信息")
    RestResponse<CustomerAddResultDto> add(@Valid @RequestBody CustomerReqDto customerReqDto);

    /**
     * 修改客户信息
     *
     * @param customerReqDto 请求参数
     * @return rest
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改客户信息", notes = "修改客户信息")
    RestResponse<Void> update(@Valid @RequestBody CustomerReqDto customerReqDto);

    /**
     * 提交客户信息
     *
     * @param id 客户id
     * @return rest
     */
    @PutMapping(value = "/submit/{id}")
    @ApiOperation(value = "客户信息 - 提交", notes = "客户信息 - 提交")
    RestResponse<Void> submit(@PathVariable("id") Long id);

    /**
     * 审核客户信息表
     *
     * @param customerAuditReqDto 客户审核参数
     * @return rest
     */
    @PutMapping("/audit")
    @ApiOperation(value = "审核客户信息表", notes = "审核客户信息表")
    RestResponse<AuditOperationResultDto> auditCustomer(@RequestBody CustomerAuditReqDto customerAuditReqDto);

    /**
     * 创建客户账号信息
     *
     * @param userAccountReqDto 客户账号信息
     * @return 客户id
     */
    @PostMapping(value = "/add-account", produces = "application/json")
    @ApiOperation(value = "创建客户账号信息", notes = "创建客户账号信息")
    RestResponse<Long> addCustomerAccount(@Validated @RequestBody UserAccountReqDto userAccountReqDto);

    /**
     * 编辑客户账号信息
     *
     * @param userAccountReqDto 客户账号信息
     * @return 请求结果
     */
    @PutMapping(value = "/update-account", produces = "application/json")
    @ApiOperation(value = "编辑客户账号信息", notes = "编辑客户账号信息")
    RestResponse<Void> updateCustomerAccount(@Validated @RequestBody UserAccountReqDto userAccountReqDto);

    /**
     * 编辑公司信息
     *
     * @param companyInfoDto 公司信息
     * @return 请求结果
     */
    @PutMapping(value = "/update-company", produces = "application/json")
    @ApiOperation(value = "编辑公司信息", notes = "编辑公司信息")
    RestResponse<Void> updateCompanyInfo(@Validated @RequestBody CompanyInfoDto companyInfoDto);

    /**
     * 更新入驻状态
     *
     * @param settleStatusDto 更新数据信息
     * @return 请求结果
     */
    @PutMapping(value = "/settle-status", produces = "application/json")
    @ApiOperation(value = "更新入驻状态", notes = "更新入驻状态")
    RestResponse<Void> updateSettleStatus(@Validated @RequestBody SettleStatusDto settleStatusDto);

    /**
     * 批量更新客户认证截至时间
     *
     * @param certificationDeadlineDto 批量更新数据
     * @return 请求结果
     */
    @PostMapping(value = "/batch/update/deadline", produces = "application/json")
    @ApiOperation(value = "批量更新客户认证截至时间", notes = "批量更新客户认证截至时间")
    RestResponse<Void> batchUpdateDeadline(@Validated @RequestBody CertificationDeadlineDto certificationDeadlineDto);
}
