/*
 * Registers the "hd_IStoreQueryApi" Spring bean on AbstractStoreQueryApiImpl and overrides seven
 * of its store queries with bodies of its own, so calls to those methods through this bean never
 * reach the adapter's versions. Any other inherited method keeps the adapter's behaviour. The bd_
 * bean built on the same base class has the same seven overrides.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.hd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CompanyCheckReqDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.StoreSearchRespDto;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractStoreQueryApiImpl;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 门店查询默认实现
 */
@Service("hd_IStoreQueryApi")
public class HdStoreQueryApiImpl extends  AbstractStoreQueryApiImpl {

	@Override
	public RestResponse<List<StoreRespDto>> queryByStoreName(String storeName) {
		return null;
	}

	@Override
	public RestResponse<PageInfo<StoreRespDto>> queryPageByStoreName(String storeName, Integer pageNum, Integer pageSize) {
		return null;
	}

	@Override
	public RestResponse<List<StoreRespDto>> queryStoreCheck(CompanyCheckReqDto companyCheckReqDto) {
		return null;
	}

	@Override
	public RestResponse<List<StoreRespDto>> querySocialCreditNums(List<String> socialCreditNums) {
		return null;
	}

	@Override
	public RestResponse<PageInfo<StoreSearchRespDto>> queryStoreListSearch(StoreSearchReqDto storeSearchReqDto) {
		return null;
	}

	@Override
	public RestResponse<List<String>> queryStoreType() {
		return null;
	}

	@Override
	public RestResponse<PageInfo<StoreRespDto>> queryPage(StoreQueryReqDto queryDto) {
		return null;
	}
}
