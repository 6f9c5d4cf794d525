/*
 * Adds one paged detail query to the shared save and query interfaces for policies, which are
 * keyed by Long ids.
 */
package com.brasanor.yundt.module.credit.api;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonQueryService;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonService;
import com.github.pagehelper.PageInfo;

/**
 * Writes use PolicyReqDto. Reads use PolicyRespDto, PolicyInfoRespDto and PolicySearchReqDto, and
 * the added page query returns the PolicyInfoRespDto type.
 */
public interface IPolicy extends ICommonService<Long, PolicyReqDto>, ICommonQueryService<PolicyRespDto, PolicyInfoRespDto, PolicySearchReqDto> {

    /**
     * 查询策略分页列表
     *
     * @param searchReqDto 查询条件
     * @return PageInfo<PolicyInfoRespDto>
     */
    PageInfo<PolicyInfoRespDto> queryPageDetail(PolicySearchReqDto searchReqDto);
}
