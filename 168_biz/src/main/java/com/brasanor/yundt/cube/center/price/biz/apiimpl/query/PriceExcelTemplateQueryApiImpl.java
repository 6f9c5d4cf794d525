/*
 * Looks up an import/export template by its code through IPriceExcelTemplateService and returns it
 * in a RestResponse from the Spring bean priceExcelTemplateQueryApi.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.query.IPriceExcelTemplateQueryApi;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceExcelTemplateService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 价格体系中心导入导出模板表查询API实现
 */
@Service("priceExcelTemplateQueryApi")
public class PriceExcelTemplateQueryApiImpl implements IPriceExcelTemplateQueryApi {

	 @Resource
	 private IPriceExcelTemplateService priceExcelTemplateService;

	/**
	 * The template comes back as a plain String, exactly as the service produced it.
	 */
	@Override
	public RestResponse<String> queryTemplateByCode(String templateCode) {
		return new RestResponse<>(priceExcelTemplateService.queryTemplateByCode(templateCode));
	}
}
