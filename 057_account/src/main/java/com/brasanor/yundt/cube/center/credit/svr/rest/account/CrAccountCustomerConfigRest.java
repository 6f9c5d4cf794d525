/*
 * Maps customer account configuration requests under /v1/account/customer/config onto two injected
 * services. Batch add, modify, remove and file import go to ICrAccountCustomerConfigApi. Lookups
 * by customer code, order number or id, plus the four paging variants, go to
 * ICrAccountCustomerConfigQueryApi. Each handler returns the delegate's RestResponse unchanged and
 * holds no state between calls.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountCustomerConfigApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigSetReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CommonImportRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountCustomerConfigQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 *
 * CrAccountCustomerConfigRest服务实现类
 * 
 **/
@RestController
@RequestMapping(value="/v1/account/customer/config")
public class CrAccountCustomerConfigRest implements ICrAccountCustomerConfigApi, ICrAccountCustomerConfigQueryApi {

	@Resource
	private ICrAccountCustomerConfigApi crAccountCustomerConfigApi;
	@Resource
	private ICrAccountCustomerConfigQueryApi crAccountCustomerConfigQueryApi;

	/**
	 * The body is a JSON array bound to a list, so one record and a batch use the same call, and
	 * an empty array reaches the delegate as an empty list.
	 */
	@Override
	public RestResponse<Void> addCrAccountCustomerConfig(@RequestBody List<CrAccountCustomerConfigReqDto> list) {
		return crAccountCustomerConfigApi.addCrAccountCustomerConfig(list);
	}

	@Override
	public RestResponse<Void> modifyCrAccountCustomerConfig(@RequestBody CrAccountCustomerConfigReqDto modifyReqDto) {
		return crAccountCustomerConfigApi.modifyCrAccountCustomerConfig(modifyReqDto);
	}

	/**
	 * The id is a required query parameter read as a String, unlike queryById below, which reads a
	 * Long from the path.
	 */
	@Override
	public RestResponse<Void> removeCrAccountCustomerConfig(@RequestParam(value = "id") String id) {
		return crAccountCustomerConfigApi.removeCrAccountCustomerConfig(id);
	}

	/**
	 * The upload must arrive as a multipart part named file, and without it binding fails before
	 * the delegate is reached. The import result is returned exactly as the delegate builds it.
	 */
	@Override
	public RestResponse<CommonImportRespDto> importCrAccountCustomerConfig(@RequestParam(value = "file") MultipartFile file) {
		return crAccountCustomerConfigApi.importCrAccountCustomerConfig(file);
	}


	@Override
	public RestResponse<CrAccountCustomerConfigRespDto> queryAccountByCustomerCode(String code) {
		return crAccountCustomerConfigQueryApi.queryAccountByCustomerCode(code);
	}

	@Override
	public RestResponse<CrAccountCustomerConfigRespDto> queryAccountByOrderNo(String orderNo) {
		return crAccountCustomerConfigQueryApi.queryAccountByOrderNo(orderNo);
	}

	@Override
	public RestResponse<CrAccountCustomerConfigRespDto> queryById(@PathVariable(value = "id") Long id) {
		return crAccountCustomerConfigQueryApi.queryById(id);
	}

	/**
	 * queryByPageSetup pairs with queryByPageSetupOnPost, and queryByPage pairs with
	 * queryByPageOnPost. The first of each pair takes a filter string plus page numbers, and the
	 * second takes a JSON request body instead.
	 */
	@Override
	public RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPageSetup(String filter, Integer pageNum, Integer pageSize) {
		return crAccountCustomerConfigQueryApi.queryByPageSetup(filter,pageNum,pageSize);
	}

	@Override
	public RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPageSetupOnPost(@RequestBody CrAccountCustomerConfigReqDto crAccountCustomerConfigReqDto) {
		return crAccountCustomerConfigQueryApi.queryByPageSetupOnPost(crAccountCustomerConfigReqDto);
	}

	/**
	 * pageNum and pageSize default to 1 and 10, so omitting both asks for the first page of 10.
	 */
	@Override
	public RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPage(String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1")
			Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10")
			Integer pageSize) {
		return crAccountCustomerConfigQueryApi.queryByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPageOnPost(@RequestBody CrAccountCustomerConfigSetReqDto reqDto) {
		return crAccountCustomerConfigQueryApi.queryByPageOnPost(reqDto);
	}
}
