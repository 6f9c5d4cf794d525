/*
 * Service contract for policies with the same shape as the term model service: add, enable,
 * disable, delete and edit by id. It offers a summary page and a detail page over one search DTO,
 * and a single detail lookup.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyRespDto;
import com.github.pagehelper.PageInfo;

/**
 * PolicyService 服务
 */
public interface IPolicyService {

    Long add(PolicyReqDto dto);

    void enable(Long id);

    void disable(Long id);

    void delete(Long id);

    void edit(Long id, PolicyReqDto dto);

    PageInfo<PolicyRespDto> queryPage(PolicySearchReqDto searchReqDto);

    PolicyInfoRespDto getDetail(Long id);

    PageInfo<PolicyInfoRespDto> queryPageDetail(PolicySearchReqDto searchReqDto);
}
