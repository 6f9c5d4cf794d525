/*
 * A Spring Cloud OpenFeign client under /v1/discount-apportion-config. Its single call reads an
 * organization's discount apportionment configuration and returns DiscountApportionConfigRespDto.
 */
package com.yx.tcbj.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.response.DiscountApportionConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 折扣分摊配置查询服务
 */
@Api(tags = "折扣分摊配置查询服务")
@FeignClient(contextId = "com-yx-tcbj-center-rebate-api-query-IDiscountApportionConfigQueryApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/discount-apportion-config")
public interface IDiscountApportionConfigQueryApi {

    /**
     * The organization id travels as the orgId path segment. The result is a single configuration
     * wrapped in RestResponse.
     */
    @GetMapping("/org/{orgId}")
    @ApiOperation(value = "根据组织id查询折扣分摊配置", notes = "根据组织id查询折扣分摊配置")
    RestResponse<DiscountApportionConfigRespDto> queryByOrgId(@PathVariable("orgId") Long orgId);
}
