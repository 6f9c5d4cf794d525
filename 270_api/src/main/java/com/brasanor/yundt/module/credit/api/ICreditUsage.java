/*
 * Offers one paged search over credit usage records, filtered by a search request and returned as
 * a PageHelper PageInfo.
 */
package com.brasanor.yundt.module.credit.api;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditUsageSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.github.pagehelper.PageInfo;

public interface ICreditUsage {
    /**
     * 查询授信使用
     * @param reqDto reqDto
     * @return pageInfo
     */
    PageInfo<CreditUsageRecordRespDto> queryPage(CreditUsageSearchReqDto reqDto);
}
