/*
 * Declares the Feign client for seller writes on the shop center: creating one seller or a batch,
 * changing and removing them, adding business scope and area entries, recording audit decisions,
 * checking a name and updating deadlines in a batch. Every method maps to a path under /v2/seller
 * and returns a RestResponse wrapper. The single creations of a seller, a scope or an area answer
 * with a Long, while the other writes answer with Void.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBatchReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerBusinessScopeReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerCertificationDeadlineDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "店铺中心：商户管理Api接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-ISellerApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/seller")
public interface ISellerApi {

    /**
     * audit is a required query parameter, and per the notes it decides whether the new seller
     * needs an audit.
     */
    @PostMapping("")
    @ApiOperation(value = "新增商户", notes = "新增商户，audit:是否需要审核")
    RestResponse<Long> addSeller(@RequestBody SellerReqDto sellerReqDto, @RequestParam("audit") boolean audit);

    @PostMapping("/batch")
    @ApiOperation(value = "批量新增商户", notes = "批量新增商户，audit:是否需要审核")
    RestResponse<Void> addSellers(@Valid @RequestBody List<SellerBatchReqDto> sellerReqDtos, @RequestParam("audit") boolean audit);

    @PostMapping("/business-scope")
    @ApiOperation(value = "新增商户经营范围", notes = "新增商户经营范围")
    RestResponse<Long> addSellerBusinessScope(@RequestBody SellerBusinessScopeReqDto sellerBusinessScopeReqDto);

    /**
     * The flag travels as needAudit here but as audit in addSeller, so renaming either query name
     * must be matched on the server side.
     */
    @PutMapping("")
    @ApiOperation(value = "修改商户", notes = "修改商户，needAudit:是否需要审核")
    RestResponse<Void> modifySeller(@RequestBody SellerReqDto sellerReqDto, @RequestParam("needAudit") boolean needAudit);

    @PutMapping("/business-scope")
    @ApiOperation(value = "修改商户经营范围", notes = "修改商户经营范围")
    RestResponse<Void> modifySellerBusinessScope(@RequestBody SellerBusinessScopeReqDto sellerBusinessScopeReqDto);

    /**
     * Removes a scope entry by its own id under /business-scope, a separate path from
     * removeSellerById's bare /{id}.
     */
    @DeleteMapping("/business-scope/{id}")
    @ApiOperation(value = "删除商户经营范围", notes = "删除商户经营范围")
    RestResponse<Void> removeBusinessById(@PathVariable("id") Long id);

    /**
     * All five parameters are required, and the path carries the audit id rather than a seller id;
     * status and result are passed through as plain strings.
     */
    @PutMapping("/audit/{auditId}")
    @ApiOperation(value = "审核商户", notes = "审核商户")
    RestResponse<Void> auditSeller(@PathVariable("auditId") long auditId, @RequestParam("tenantId") long tenantId,
                                   @RequestParam("status") String status, @RequestParam("result") String result,
                                   @RequestParam("auditPerson") String auditPerson);

    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除商户", notes = "删除商户")
    RestResponse<Void> removeSellerById(@PathVariable("id") Long id);

    @PostMapping("/area")
    @ApiOperation(value = "新增商户经营区域", notes = "新增商户经营区域")
    RestResponse<Long> addSellerArea(@Valid @RequestBody SellerAreaDto sellerAreaDto);

    /**
     * A read-only check that callers can run before addSeller to learn whether the name is already
     * taken.
     */
    @GetMapping("/check/name")
    @ApiOperation(value = "检查商户名称是否存在", notes = "检查商户名称是否存在")
    RestResponse<Boolean> checkSellerName(@RequestParam("sellerName") String sellerName);

    /**
     * One body carries the deadline update for many sellers, and the Void answer does not report
     * how many were changed.
     */
    @PutMapping("/certification/deadline")
    @ApiOperation(value = "批量更新商户资质有效期", notes = "批量更新商户资质有效期")
    RestResponse<Void> batchUpdateSellerDeadline(@RequestBody SellerCertificationDeadlineDto sellerCertificationDeadlineDto);
}
