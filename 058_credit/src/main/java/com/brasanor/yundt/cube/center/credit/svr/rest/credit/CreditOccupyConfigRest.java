/*
 * Stores and reads the credit occupy configuration under /v1/credit-occupy-config, forwarding
 * writes and reads unchanged to separate injected delegates.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditOccupyConfigApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditOccupyConfigQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/credit-occupy-config")
public class CreditOccupyConfigRest implements ICreditOccupyConfigQueryApi, ICreditOccupyConfigApi {
    @Resource
    private ICreditOccupyConfigApi creditOccupyConfigApi;

    @Resource
    private ICreditOccupyConfigQueryApi creditOccupyConfigQueryApi;

    /**
     * The same OccupyConfigReqDto type is the write body here and the result returned by
     * queryDetail.
     */
    @Override
    public RestResponse<Long> add(@RequestBody OccupyConfigReqDto occupyConfigReqDto) {
        return creditOccupyConfigApi.add(occupyConfigReqDto);
    }

    /**
     * Takes no id or filter, so the delegate alone decides which single configuration it returns.
     */
    @Override
    public RestResponse<OccupyConfigReqDto> queryDetail() {
        return creditOccupyConfigQueryApi.queryDetail();
    }
}
