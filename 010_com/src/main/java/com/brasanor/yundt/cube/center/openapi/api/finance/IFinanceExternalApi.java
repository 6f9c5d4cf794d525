package com.brasanor.yundt.cube.center.openapi.api.finance;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.openapi.dto.KeepNodeRuleOpenapiParam;
import com.ralrorix.dg.base.center.finance.dao.vo.HckKeepAccountVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * ERP对接服务
 *
 */
@Api(tags = {"-三方系统对接：ERP对接服务"})
@FeignClient(name = "${com.brasanor.yundt.cube.center.openapi.api.name:ralrorix-dg-base-center-openapi}", url = "${com.brasanor.yundt.cube.center.openapi.api:}")
public interface IFinanceExternalApi {

	/**
	 * 账单对接第三方
	 */
	@PostMapping(value = "/v1/finance/external/directSubmit")
	@ApiOperation(value = "账单对接第三方", notes = "账单对接第三方")
	RestResponse<Long> directSubmit(@RequestBody KeepNodeRuleOpenapiParam keepNodeRuleParam);

	/**
	 * 重现推送账单对接第三方
	 */
	@ApiOperation(value = "重现推送账单对接第三方", notes = "重现推送账单对接第三方")
	@PostMapping("/v1/finance/external/reDirectSubmit")
	RestResponse<Long> reDirectSubmit(@RequestBody KeepNodeRuleOpenapiParam keepNodeRuleParam);

	/**
	 * 账单对接第三方单个接口对接
	 */
	@ApiOperation(value = "账单对接第三方单个接口对接", notes = "账单对接单个接口第三方")
	@PostMapping("/v1/finance/external/directSubmitSingle")
	RestResponse<HckKeepAccountVo> directSubmitSingle(@RequestBody HckKeepAccountVo hckKeepAccountVo);
}
