/*
 * Service contract for credit dimension values: create one from a request DTO and get a Long back,
 * switch one on or off, delete or edit one by id, page through matches of a search DTO, and fetch
 * one as a detail DTO.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueRespDto;
import com.github.pagehelper.PageInfo;

/**
 * CreditDimValueService 服务
 */
public interface ICreditDimValueService {

    Long add(CreditDimValueReqDto dto);

    void enable(Long id);

    void disable(Long id);

    void delete(Long id);

    /**
     * The record to change is named by the id argument, with the new values carried separately in
     * the DTO.
     */
    void edit(Long id, CreditDimValueReqDto dto);

    PageInfo<CreditDimValueRespDto> queryPage(CreditDimValueSearchReqDto searchReqDto);

    CreditDimValueInfoRespDto getDetail(Long id);
}
