/*
 * Service contract for credit usage records: pages and totals them for one search DTO, fetches one
 * by id, lists failed records, and handles a quota overrun for one record given as its response
 * DTO.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditUsageSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordTotalRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * CreditUsageRecordService 服务
 */
public interface ICreditUsageRecordService {

    PageInfo<CreditUsageRecordRespDto> queryPage(CreditUsageSearchReqDto searchReqDto);

    CreditUsageRecordRespDto getDetail(Long id);

    List<CreditUsageRecordRespDto> queryFailRecordList();

    void dealQuotaOver(CreditUsageRecordRespDto creditRecordPageRespDto);

    CreditUsageRecordTotalRespDto queryTotal(CreditUsageSearchReqDto searchReqDto);
}
