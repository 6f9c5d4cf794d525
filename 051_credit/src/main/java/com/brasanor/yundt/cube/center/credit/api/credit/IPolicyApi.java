package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonApi;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 授信策略 服务类
 * </p>
 *
 */
@Api(tags = "信用中心：策略")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/policy", url = "${yundt.cube.center.credit.api:}")
public interface IPolicyApi extends ICommonApi<Long, PolicyReqDto> {
}
