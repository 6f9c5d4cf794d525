/*
 * Exposes a read of distribution settings that match the given request fields, handing the request
 * to the distribution-setting service and wrapping the list it returns in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.distribution.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.distribution.IDistributionQueryApi;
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

        // The service copies the request's fields into an example entity and returns every
        // matching setting, or an empty list when none match.
        return new RestResponse<>(distributionSetService.queryList(distributionSetReqDto));
    }
}
