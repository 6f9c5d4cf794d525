/*
 * Handles account configuration requests under /v1/account/config. Add and modify bind a JSON body
 * and go to the ICrAccountConfigApi delegate, while the parameterless query goes to the
 * ICrAccountConfigQueryApi delegate. Each method returns the delegate's RestResponse unchanged.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountConfigApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountConfigQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * CrAccountConfigRest服务实现类
 * 
 **/
@RestController
@RequestMapping(value="/v1/account/config")
public class CrAccountConfigRest implements ICrAccountConfigApi, ICrAccountConfigQueryApi {

	@Resource
	private ICrAccountConfigApi crAccountConfigApi;
	@Resource
	private ICrAccountConfigQueryApi crAccountConfigQueryApi;

	@Override
	public RestResponse<Long> addCrAccountConfig(@RequestBody CrAccountConfigReqDto addReqDto) {
		return crAccountConfigApi.addCrAccountConfig(addReqDto);
	}

	/**
	 * Add and modify share the same request DTO type, so which fields a modify must carry is left
	 * for the delegate to enforce.
	 */
	@Override
	public RestResponse<Void> modifyCrAccountConfig(@RequestBody CrAccountConfigReqDto modifyReqDto) {
		return crAccountConfigApi.modifyCrAccountConfig(modifyReqDto);
	}

	@Override
	public RestResponse<CrAccountConfigRespDto> query() {
		return crAccountConfigQueryApi.query();
	}
}
