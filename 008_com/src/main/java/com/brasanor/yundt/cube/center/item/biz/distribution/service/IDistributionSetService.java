/*
 * Declares the query for distribution settings, returning those that match the fields set on the
 * request DTO.
 */
package com.brasanor.yundt.cube.center.item.biz.distribution.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;

import java.util.List;

public interface IDistributionSetService {

    /**
     * 查询列表
     * @param distributionSetReqDto
     * @return
     */
    List<DistributionSetRespDto> queryList(DistributionSetReqDto distributionSetReqDto);
}
