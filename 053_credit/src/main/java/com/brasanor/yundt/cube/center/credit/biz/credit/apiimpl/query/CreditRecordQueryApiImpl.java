/*
 * Offers one paged search over credit records. It passes the search DTO, page number and page size
 * to the record service and wraps the returned PageInfo in a RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRecordPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRecordQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRecordService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 审批/交易记录表 接口api实现
 * </p>
 */
@Service("creditRecordQueryApi")
public class CreditRecordQueryApiImpl implements ICreditRecordQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditRecordService creditRecordService;

    @Override
    public RestResponse<PageInfo<CreditRecordPageRespDto>> pageCreditRecord(CreditRecordSearchReqDto creditRecordSearchReqDto, Integer pageNum, Integer pageSize) {
        // The page number and size are forwarded without defaults or bounds checks, so nulls or
        // out-of-range values reach the service as given.
        PageInfo<CreditRecordPageRespDto> data = creditRecordService.pageCreditRecord(creditRecordSearchReqDto, pageNum, pageSize);
        return new RestResponse<>(data);
    }


}
