/*
 * Exposes read-only queries over account repayment plans by handing each request straight to the
 * injected repayment plan service and wrapping whatever it returns in a RestResponse. No
 * filtering, conversion or error handling happens here. Paging, totals and lookups by plan number
 * therefore behave exactly as the service does, including on empty or null input.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRepayPlanQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRepayPlanService;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>账户还款计划 查询服务实现类</p>
 *
 */
@Service("creditRepayPlanQueryApi")
public class CreditRepayPlanQueryApiImpl implements ICreditRepayPlanQueryApi {

	private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICreditRepayPlanService creditRepayPlanService;

	@Override
	public RestResponse<PageInfo<CreditRepayPlanRespDto>> queryPage(CreditRepayPlanSearchReqDto searchReqDto) {
		PageInfo<CreditRepayPlanRespDto> pageInfo = creditRepayPlanService.queryPage(searchReqDto);

        return new RestResponse<>(pageInfo);
	}

	public RestResponse<CreditRepayPlanRespDto> getDetail(Long id) {
		CreditRepayPlanRespDto detail = creditRepayPlanService.getDetail(id);

        return new RestResponse<>(detail);
	}

	/**
	 * Returns one BigDecimal that the service computes from the search criteria, unlike queryPage,
	 * which returns a page of rows for the same criteria.
	 */
	public RestResponse<BigDecimal> queryTotal(CreditRepayPlanSearchReqDto searchReqDto) {
		BigDecimal total = creditRepayPlanService.queryTotal(searchReqDto);

        return new RestResponse<>(total);
	}

	public RestResponse<List<CreditRepayPlanRespDto>> queryByPlanNos(List<String> repayPlanNos) {
		return new RestResponse<>(creditRepayPlanService.queryByPlanNos(repayPlanNos));
	}

}
