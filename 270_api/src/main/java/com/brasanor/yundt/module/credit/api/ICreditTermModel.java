/*
 * Adds one paged query to the shared save and query interfaces for term models, which use Long
 * keys.
 */
package com.brasanor.yundt.module.credit.api;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonQueryService;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonService;
import com.github.pagehelper.PageInfo;

public interface ICreditTermModel extends ICommonService<Long, CreditTermModelReqDto>, ICommonQueryService<CreditTermModelRespDto, CreditTermModelInfoRespDto, CreditTermModelSearchReqDto> {

    /**
     * The pages hold CreditTermModelInfoRespDto, the second response type given to
     * ICommonQueryService, rather than CreditTermModelRespDto.
     */
    PageInfo<CreditTermModelInfoRespDto> queryPageDetail(CreditTermModelSearchReqDto reqDto);
}
