/*
 * Provides two read paths for credit dimension values, a paged search and a detail lookup by id.
 * Each one is delegated to the dimension value service and wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditDimValueQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditDimValueService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 信用维度值 接口api实现
 * </p>
 *
 */
@Service("creditDimValueQueryApi")
public class CreditDimValueQueryApiImpl implements ICreditDimValueQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditDimValueService creditDimValueService;

    @Override
    public RestResponse<PageInfo<CreditDimValueRespDto>> queryPage(CreditDimValueSearchReqDto searchReqDto) {
        // Paging settings come only from the search DTO; the PageInfo is returned exactly as the
        // service built it.
        PageInfo<CreditDimValueRespDto> pageInfo = creditDimValueService.queryPage(searchReqDto);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<CreditDimValueInfoRespDto> getDetail(Long id) {
        // The detail uses a separate InfoRespDto type from the page rows; if the service returns
        // null, the response carries a null payload.
        CreditDimValueInfoRespDto detail = creditDimValueService.getDetail(id);
        return new RestResponse<>(detail);
    }


}
