/*
 * Serves account bill requests under /v1/account/bill by forwarding each call to one of two
 * injected services. Bill creation goes to the ICrAccountBillApi delegate, and every lookup,
 * paging and total query goes to the ICrAccountBillQueryApi delegate. The controller keeps no
 * state beyond these references and returns each delegate's RestResponse unchanged, so validation,
 * error handling and empty results are all decided by the delegates.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountBillApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountBillReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillAndOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountBillRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountBillQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * CrAccountBillRest服务实现类
 * 
 **/
@RestController
@RequestMapping(value="/v1/account/bill")
public class CrAccountBillRest implements ICrAccountBillApi, ICrAccountBillQueryApi {

	@Resource
	private ICrAccountBillApi crAccountBillApi;
	@Resource
	private ICrAccountBillQueryApi crAccountBillQueryApi;

	@Override
	public RestResponse<Long> addCrAccountBill(@RequestBody CrAccountBillReqDto addReqDto) {
		return crAccountBillApi.addCrAccountBill(addReqDto);
	}

	@Override
	public RestResponse<AccountBillTotalRespDto> queryByCustomer(String filter) {
		return crAccountBillQueryApi.queryByCustomer(filter);
	}

	/**
	 * A path value that cannot be converted to Long is rejected by Spring before this method runs.
	 */
	@Override
	public RestResponse<CrAccountBillRespDto> queryById(@PathVariable(value = "id") Long id) {
		return crAccountBillQueryApi.queryById(id);
	}

	@Override
	public RestResponse<CrAccountBillRespDto> queryByBillNo(String billNo) {
		return crAccountBillQueryApi.queryByBillNo(billNo);
	}

	/**
	 * filter is required, so a request without it fails binding. pageNum and pageSize fall back to
	 * 1 and 10 when omitted, so a call carrying only filter asks the delegate for the first page
	 * of 10.
	 */
	@Override
	public RestResponse<PageInfo<CrAccountBillRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1")
			Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10")
			Integer pageSize) {
		return crAccountBillQueryApi.queryByPage(filter, pageNum, pageSize);
	}

    @Override
    public RestResponse<AccountBillAndOrderRespDto> queryTotalAmountByPage(String filter, Integer pageNum, Integer pageSize) {
        return crAccountBillQueryApi.queryTotalAmountByPage(filter, pageNum, pageSize);
    }
}
