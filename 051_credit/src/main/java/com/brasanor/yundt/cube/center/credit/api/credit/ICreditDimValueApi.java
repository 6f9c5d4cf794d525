/*
 * Feign client for the credit dimension value endpoints under /v1/credit-dim-value. It declares no
 * methods of its own, so every call comes from ICommonApi, typed with Long ids and
 * CreditDimValueReqDto payloads.
 */
package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonApi;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name="${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}",path = "/v1/credit-dim-value",url = "${yundt.cube.center.credit.api:}")
@Api(tags = "信用中心：授信维度值")
public interface ICreditDimValueApi extends ICommonApi<Long, CreditDimValueReqDto> {
}
