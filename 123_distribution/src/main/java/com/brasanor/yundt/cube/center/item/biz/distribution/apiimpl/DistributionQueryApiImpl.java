/*
 * Exposes the distribution-setting list query as an API: the request goes unchanged to the
 * injected setting service, and the resulting list is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.distribution.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.distribution.query.IDistributionQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDistributionSetService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("distributionQueryApiImpl")
public class DistributionQueryApiImpl implements IDistributionQueryApi {


    @Resource
    private IDistributionSetService distributionSetService;

    @Override
    public RestResponse<List<DistributionSetRespDto>> queryList(DistributionSetReqDto distributionSetReqDto) {

        // The raw RestResponse constructor puts the service's list in the response data as it is,
        // with no filtering, paging or error mapping added here.
        return new RestResponse(distributionSetService.queryList(distributionSetReqDto));
    }
}
