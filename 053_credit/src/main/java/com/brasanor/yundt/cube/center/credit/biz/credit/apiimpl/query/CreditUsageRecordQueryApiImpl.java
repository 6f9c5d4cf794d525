/*
 * Answers read-only queries about credit usage records by passing each call to the injected usage
 * record service and returning its result inside a RestResponse. The same search DTO drives both
 * the paged listing and the totals query. A caller can therefore fetch matching rows and their
 * aggregate with one set of criteria. No validation or mapping is done in this layer.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditUsageSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditUsageRecordQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditUsageRecordService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>授信使用记录 查询服务实现类</p>
 *
 */
@Service("creditUsageRecordQueryApi")
public class CreditUsageRecordQueryApiImpl implements ICreditUsageRecordQueryApi {

	private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICreditUsageRecordService creditUsageRecordService;

	@Override
	public RestResponse<PageInfo<CreditUsageRecordRespDto>> queryPage(CreditUsageSearchReqDto searchReqDto) {
		PageInfo<CreditUsageRecordRespDto> pageInfo = creditUsageRecordService.queryPage(searchReqDto);

        return new RestResponse<>(pageInfo);
	}

	public RestResponse<CreditUsageRecordRespDto> getDetail(Long id) {
		CreditUsageRecordRespDto detail = creditUsageRecordService.getDetail(id);

        return new RestResponse<>(detail);
	}

	/**
	 * Takes no criteria, so the selection of failed records is decided entirely inside the
	 * service, and the list is returned as is.
	 */
	public RestResponse<List<CreditUsageRecordRespDto>> queryFailRecordList() {
		List<CreditUsageRecordRespDto> detail = creditUsageRecordService.queryFailRecordList();

        return new RestResponse<>(detail);
	}

	/**
	 * Returns a dedicated totals DTO rather than a plain number, built by the service from the
	 * search criteria.
	 */
	public RestResponse<CreditUsageRecordTotalRespDto> queryTotal(CreditUsageSearchReqDto searchReqDto) {
		CreditUsageRecordTotalRespDto total = creditUsageRecordService.queryTotal(searchReqDto);

        return new RestResponse<>(total);
	}


}
