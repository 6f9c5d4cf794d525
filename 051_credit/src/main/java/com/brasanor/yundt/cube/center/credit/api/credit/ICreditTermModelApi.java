package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonApi;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 账期模型 服务类
 * </p>
 *
 */
@Api(tags = "信用中心：账期模型")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-term-model", url = "${yundt.cube.center.credit.api:}")
public interface ICreditTermModelApi extends ICommonApi<Long, CreditTermModelReqDto> {
}
