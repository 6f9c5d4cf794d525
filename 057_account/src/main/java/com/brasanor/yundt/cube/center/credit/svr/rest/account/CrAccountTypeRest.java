/*
 * Offers a single read endpoint under /v1/query/account/type that returns the list of account
 * types from the injected ICrAccountTypeQueryApi unchanged.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountTypeApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountTypeRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountTypeQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * CrAccountTypeRest服务实现类
 * 
 **/
@RestController
@RequestMapping(value="/v1/query/account/type")
public class CrAccountTypeRest implements ICrAccountTypeApi, ICrAccountTypeQueryApi {

    @Resource
    private ICrAccountTypeApi crAccountTypeApi;

    @Resource
    private ICrAccountTypeQueryApi crAccountTypeQueryApi;



	/**
	 * The list, including any empty or failed result, comes straight from the delegate.
	 */
	@Override
	public RestResponse<List<CrAccountTypeRespDto>> query() {
		return crAccountTypeQueryApi.query();
	}
}
