/*
 * Service contract for credit term models: add, enable, disable, delete and edit by id. There are
 * two paged queries over the same search DTO, one returning summary DTOs and one returning detail
 * DTOs, plus lookups by one id or by many.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * CreditTermModelService 服务
 */
public interface ICreditTermModelService {

    Long add(CreditTermModelReqDto termModelReqDto);

    void enable(Long id);

    void disable(Long id);

    void delete(Long id);

    void edit(Long id, CreditTermModelReqDto dto);

    PageInfo<CreditTermModelRespDto> queryPage(CreditTermModelSearchReqDto searchReqDto);

    CreditTermModelInfoRespDto getDetail(Long id);

    /**
     * Takes the same input as queryPage but returns detail-shaped rows.
     */
    PageInfo<CreditTermModelInfoRespDto> queryPageDetail(CreditTermModelSearchReqDto searchReqDto);

    List<CreditTermModelRespDto> queryByIds(List<Long> ids);
}
