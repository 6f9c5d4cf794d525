/*
 * Query endpoints for bundles, all backed by the bundle service: lookups by id, code and parent
 * code, a version lookup, a paged search, container listing and base information. Each method
 * forwards its arguments and wraps the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleVersionRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ContainerRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IBundleQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IAppBundleService;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.stereotype.Service;

@Service("bundleQueryApi")
public class BundleQueryApiImpl implements IBundleQueryApi {

	@Resource
	private IBundleService bundleService;

	@Resource
	private IAppBundleService appBundleService;

	@Override
	public RestResponse<BundleRespDto> queryById(Long id) {
		// The id and code lookups differ only in their key; both return a BundleRespDto.
		return new RestResponse<BundleRespDto>(this.bundleService.queryById(id));
	}

	@Override
	public RestResponse<BundleRespDto> queryByCode(String code) {
		return new RestResponse<BundleRespDto>(this.bundleService.queryByCode(code));
	}

	@Override
	public RestResponse<PageInfo<BundleRespDto>> queryByParentCode(String parentCode, Integer pageNum,
			Integer pageSize) {
		// Children of a parent code are returned one page at a time, with page number and size
		// forwarded unchanged.
		return new RestResponse<PageInfo<BundleRespDto>>(
				this.bundleService.queryByParentCode(parentCode, pageNum, pageSize));
	}

	@Override
	public RestResponse<BundleVersionRespDto> queryVersionByCode(String bundleCode) {
		// Takes a bundle code and returns version data for that bundle rather than the bundle
		// itself.
		return new RestResponse<BundleVersionRespDto>(this.bundleService.queryVersionByCode(bundleCode));
	}

	@Override
	public RestResponse<PageInfo<BundleRespDto>> queryByPage(BundleQueryReqDto bundleQueryReqDto, Integer pageNum,
			Integer pageSize) {
		return new RestResponse<PageInfo<BundleRespDto>>(
				this.bundleService.queryByPage(bundleQueryReqDto, pageNum, pageSize));
	}

	@Override
	public RestResponse<PageInfo<ContainerRespDto>> queryContainerByBundleId(Long bundleId, Integer containerType,
			Integer pageNum, Integer pageSize) {
		// containerType is an Integer passed through as is, so null or any value reaches the
		// service unchanged.
		return new RestResponse<PageInfo<ContainerRespDto>>(
				this.bundleService.queryContainerByBundleId(bundleId, containerType, pageNum, pageSize));
	}

	@Override
	public RestResponse<BundleQueryRespDto> queryBundleBaseInfo(@Valid @SpringQueryMap BundleReqDto bundleReqDto) {
		// The @Valid and @SpringQueryMap annotations sit on this parameter; the body itself does
		// no validation and hands the DTO straight to the service.
		return new RestResponse<BundleQueryRespDto>(this.bundleService.queryBundleBaseInfo(bundleReqDto));
	}
}
