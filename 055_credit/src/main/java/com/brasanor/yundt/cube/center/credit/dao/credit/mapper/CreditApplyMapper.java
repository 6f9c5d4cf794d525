/*
 * Adds two credit apply searches to BaseMapper. Both take the same search DTO as their only,
 * unnamed parameter and return page response DTOs rather than CreditApplyEo entities.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyPageRespDto;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditApplyEo;

import java.util.List;

public interface CreditApplyMapper extends BaseMapper<CreditApplyEo> {

    List<CreditApplyPageRespDto> pageCreditApply(CreditApplySearchReqDto creditApplySearchReqDto);

    List<CreditApplyPageRespDto> findCreditApply(CreditApplySearchReqDto creditApplySearchReqDto);
}
