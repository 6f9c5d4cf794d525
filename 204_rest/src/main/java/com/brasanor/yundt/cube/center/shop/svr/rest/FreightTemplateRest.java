/*
 * Serves freight templates under /v1/freight/template by delegating to three injected beans:
 * create and modify go to the template API, enable and delete go to the distribute API, and every
 * read goes to the query API. Only the handlers that take an id or a state do work themselves,
 * guarding their inputs before delegating; the rest pass arguments and results through unchanged.
 * Invalid ids are handled in two ways: the write operations throw BizException, while the
 * single-record reads answer with an empty response.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IFreightTemplateApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplatePageReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightTemplateReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateSimpleRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateDistributeApi;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 运费模板管理接口服务
 * </p>
 * 
 */
@Api(tags = "店铺中心：运费模板管理Api接口服务")
@RestController
@RequestMapping("/v1/freight/template")
public class FreightTemplateRest implements IFreightTemplateApi, IFreightTemplateQueryApi,IFreightTemplateDistributeApi {

	/**
	 * Each delegate is picked by bean name because this class implements all three of these
	 * interfaces itself.
	 */
	@Resource(name = "freightTemplateApi")
	private IFreightTemplateApi freightTemplateApi;
	@Resource(name = "freightTemplateQueryApi")
	private IFreightTemplateQueryApi freightTemplateQueryApi;
	@Resource(name = "freightTemplateDistributeApi")
	private IFreightTemplateDistributeApi freightTemplateDistributeApi;

	@Override
	public RestResponse<String> add(FreightTemplateReqDto freightTemplateReqDto) {
		return freightTemplateApi.add(freightTemplateReqDto);
	}

	@Override
	public RestResponse<String> modify(FreightTemplateReqDto freightTemplateReqDto) {
		return freightTemplateApi.modify(freightTemplateReqDto);
	}

	@Override
	public RestResponse<Void> enable(Long templateId, Byte state) {
		if(templateId == null || templateId <= 0 ){
			throw new BizException("模板ID不正确");
		}
		if (state == null) {
			throw new BizException("状态不正确");
		}
		// Clamps state into 0..1 instead of rejecting it, so only 0 or 1 reaches the delegate: for
		// example, 5 becomes 1 and -3 becomes 0, while null has already been refused above.
		if (state < 0) {
			state = 0;
		}
		if (state > 1) {
			state = 1;
		}
		// Whatever the delegate returns is not passed back; once it returns without throwing, the
		// caller gets a fresh empty RestResponse.
		freightTemplateDistributeApi.enable(templateId, state);
		return new RestResponse<Void>();
	}

	@Override
	public RestResponse<Void> delete(Long templateId) {
		if(templateId == null || templateId <= 0 ){
			throw new BizException("模板ID不正确");
		}
		
		return freightTemplateDistributeApi.delete(templateId);
	}

	@Override
	public RestResponse<PageInfo<FreightTemplateSimpleRespDto>> page(FreightTemplatePageReqDto pageReqDto) {

		return freightTemplateQueryApi.page(pageReqDto);
	}

	@Override
	public RestResponse<FreightCountRespDto> queryCountFreight(@RequestBody ShopFreightCountReqDto shopFreightCountReqDto) {
		
		return freightTemplateQueryApi.queryCountFreight(shopFreightCountReqDto);
	}

	@Override
	public RestResponse<FreightTemplateRespDto> queryById(@PathVariable("id") Long id) {
		// Unlike enable and delete, a null, zero or negative id does not throw here: the delegate
		// is skipped and a response wrapping null is returned, so id 0 yields an empty result.
		if(id == null || id <= 0 ){
			return new RestResponse<FreightTemplateRespDto>(null);
		}
		return freightTemplateQueryApi.queryById(id);
	}

	@Override
	public RestResponse<FreightTemplateRespDto> queryMoreById(@PathVariable("id") Long id) {
		// Same guard as queryById: a bad id returns a response wrapping null without calling the
		// delegate.
		if(id == null || id <= 0 ){
			return new RestResponse<FreightTemplateRespDto>(null);
		}
		return freightTemplateQueryApi.queryMoreById(id);
	}

	@Override
	public RestResponse<List<FreightTemplateRespDto>> queryByIds(List<Long> ids) {
		return freightTemplateQueryApi.queryByIds(ids);
	}

	@Override
	public RestResponse<List<FreightCountRespDto>> queryCountFreightList(List<ShopFreightCountReqDto> shopFreightCountReqList) {
		return freightTemplateQueryApi.queryCountFreightList(shopFreightCountReqList);
	}

}
