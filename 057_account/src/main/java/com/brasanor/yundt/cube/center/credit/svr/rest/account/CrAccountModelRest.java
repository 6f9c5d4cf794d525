/*
 * Serves account model requests under /v1/account/model. Add, modify, remove and status operations
 * go to the ICrAccountModelApi delegate, and paged listing goes to the ICrAccountModelQueryApi
 * delegate. Responses come back from the delegates unchanged.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountModelApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountModelQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * CrAccountModelRest服务实现类
 * 
 **/
@RestController
@RequestMapping(value="/v1/account/model")
public class CrAccountModelRest implements ICrAccountModelApi, ICrAccountModelQueryApi {

	@Resource
	private ICrAccountModelApi crAccountModelApi;
	@Resource
	private ICrAccountModelQueryApi crAccountModelQueryApi;

	@Override
	public RestResponse<Long> addCrAccountModel(@RequestBody CrAccountModelReqDto addReqDto) {
		return crAccountModelApi.addCrAccountModel(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyCrAccountModel(@RequestBody CrAccountModelReqDto modifyReqDto) {
		return crAccountModelApi.modifyCrAccountModel(modifyReqDto);
	}

	/**
	 * ids arrives as a single path-segment string and instanceId as a required Long query
	 * parameter. Both go to the delegate without splitting or checks, so how several ids are
	 * separated is decided there.
	 */
	@Override
	public RestResponse<Void> removeCrAccountModel(@PathVariable(value = "ids") String ids,@RequestParam(value = "instanceId")Long instanceId) {
		return crAccountModelApi.removeCrAccountModel(ids,instanceId);
	}

	/**
	 * The id, the Integer status and the Integer result all pass through untouched, so their
	 * meaning is defined by the delegate.
	 */
	@Override
	public RestResponse<Integer> operateCrAccountModel(String id, Integer status) {
		return crAccountModelApi.operateCrAccountModel(id, status);
	}

	/**
	 * filter is required, while pageNum defaults to 1 and pageSize to 10 when absent.
	 */
	@Override
	public RestResponse<PageInfo<CrAccountModelRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1")
			Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10")
			Integer pageSize) {
		return crAccountModelQueryApi.queryByPage(filter, pageNum, pageSize);
	}
}
