package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonQueryApi;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 信用中心：授信维度值 查询接口
 * </p>
 */
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-dim-value", url="${yundt.cube.center.credit.api:}")
@Api(tags = "信用中心：授信维度值")
public interface ICreditDimValueQueryApi extends ICommonQueryApi<CreditDimValueRespDto, CreditDimValueInfoRespDto, CreditDimValueSearchReqDto> {
}
