/*
 * Spring service that saves and reads the credit occupy configuration through the remote credit
 * APIs. Each call is checked by validBack, which throws BizException with the remote message
 * unless the result code is "0".
 */
package com.brasanor.yundt.module.credit.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditOccupyConfigApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditOccupyConfigQueryApi;
import com.brasanor.yundt.module.credit.api.ICreditOccupyConfig;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CreditOccupyConfigImpl implements ICreditOccupyConfig {

    @Resource
    private ICreditOccupyConfigApi creditOccupyConfigApi;
    @Resource
    private ICreditOccupyConfigQueryApi creditOccupyConfigQueryApi;


    /**
     * Forwards the config to the command API and returns the Long data of the response after the
     * check.
     */
    @Override
    public Long add(OccupyConfigReqDto occupyConfigReqDto) {

        RestResponse<Long> restResponse = creditOccupyConfigApi.add(occupyConfigReqDto);
        validBack(restResponse.getResultCode(), restResponse.getResultMsg());
        return restResponse.getData();
    }

    /**
     * Takes no arguments and returns the single configuration held by the remote query API.
     */
    @Override
    public OccupyConfigReqDto queryDetail() {
        RestResponse<OccupyConfigReqDto> restResponse = creditOccupyConfigQueryApi.queryDetail();
        validBack(restResponse.getResultCode(), restResponse.getResultMsg());
        return restResponse.getData();
    }

    /**
     * A null result code also fails, because "0".equals(null) is false.
     */
    private void validBack(String resultCode, String resultMsg) {
        if (!"0".equals(resultCode)) {
            throw new BizException(resultMsg);
        }
    }
}
