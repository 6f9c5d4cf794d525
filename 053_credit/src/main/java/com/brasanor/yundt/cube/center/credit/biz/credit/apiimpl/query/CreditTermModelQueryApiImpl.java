/*
 * Serves read-only queries on credit term templates by delegating each call to the injected term
 * model service and wrapping its result in a RestResponse. Two shapes come back:
 * CreditTermModelRespDto for the plain page and the id batch, and CreditTermModelInfoRespDto for
 * the single detail and the detail page. Nothing is checked or converted here, so empty or missing
 * ids reach the service as given.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditTermModelQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditTermModelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>授信账期模板 查询服务实现类</p>
 *
 */
@Service("creditTermModelQueryApi")
public class CreditTermModelQueryApiImpl implements ICreditTermModelQueryApi {

	private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICreditTermModelService creditTermModelService;

	@Override
	public RestResponse<PageInfo<CreditTermModelRespDto>> queryPage(CreditTermModelSearchReqDto searchReqDto) {
		PageInfo<CreditTermModelRespDto> pageInfo = creditTermModelService.queryPage(searchReqDto);

        return new RestResponse<>(pageInfo);
	}

	public RestResponse<CreditTermModelInfoRespDto> getDetail(Long id) {
		CreditTermModelInfoRespDto detail = creditTermModelService.getDetail(id);

        return new RestResponse<>(detail);
	}

	/**
	 * Takes the same search criteria as queryPage, but each row is the fuller info DTO that
	 * getDetail also returns for a single template.
	 */
	public RestResponse<PageInfo<CreditTermModelInfoRespDto>> queryPageDetail(CreditTermModelSearchReqDto searchReqDto) {
		PageInfo<CreditTermModelInfoRespDto> pageInfo = creditTermModelService.queryPageDetail(searchReqDto);

        return new RestResponse<>(pageInfo);
	}

	public RestResponse<List<CreditTermModelRespDto>> queryByIds(List<Long> ids) {
		return new RestResponse<>(creditTermModelService.queryByIds(ids));
	}

}
