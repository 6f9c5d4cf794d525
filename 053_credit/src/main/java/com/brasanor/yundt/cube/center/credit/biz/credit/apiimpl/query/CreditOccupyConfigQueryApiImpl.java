/*
 * Returns the quota occupy configuration for the caller's organization in two steps. First the
 * account service resolves an organization id for the current user, then the occupy config service
 * loads that organization's configuration.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditOccupyConfigQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditOccupyConfigService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 额度占用配置 接口api实现
 * </p>
 *
 */
@Service("creditOccupyConfigQueryApi")
public class CreditOccupyConfigQueryApiImpl implements ICreditOccupyConfigQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditOccupyConfigService creditOccupyConfigService;

    @Resource
    private ICreditAccountService creditAccountService;

    @Override
    public RestResponse<OccupyConfigReqDto> queryDetail() {
        // No argument is passed, so the user is resolved inside the account service; this step
        // must run first because its result is the key for the next lookup.
        Long orgId = creditAccountService.queryOrgIdByUserId();
        // If no organization id was resolved, the null is passed on as is.
        OccupyConfigReqDto occupyConfigReqDto = creditOccupyConfigService.getOccupyConfigByOrgId(orgId);
        return new RestResponse<OccupyConfigReqDto>(occupyConfigReqDto);
    }
}
