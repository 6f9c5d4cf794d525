/*
 * Service contract that saves an occupy configuration, returning a Long, and reads one back by
 * organization id.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;

/**
 * CreditOccupyConfigService 服务
 */
public interface ICreditOccupyConfigService {

    Long add(OccupyConfigReqDto occupyConfigReqDto);

    OccupyConfigReqDto getOccupyConfigByOrgId(Long orgId);
}
