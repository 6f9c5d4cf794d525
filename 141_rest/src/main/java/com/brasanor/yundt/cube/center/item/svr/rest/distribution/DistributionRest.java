/*
 * Answers item commission-ratio queries under /v1/distribution. The single method forwards the
 * request DTO to the bean named "distributionQueryApiImpl" and returns its list response
 * unchanged.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.distribution;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.distribution.IDistributionQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p> (DistributionRelationship) rest实现 </p>
 */
@RestController
@RequestMapping(value = "/v1/distribution")
public class DistributionRest implements IDistributionQueryApi {

    /**
     * Selected by bean name, since this controller also implements IDistributionQueryApi.
     */
    @Resource(name = "distributionQueryApiImpl")
    private IDistributionQueryApi distributionQueryApi;


    /**
     * 查询商品佣金比例
     * @param distributionSetReqDto
     * @return
     */
    @Override
    public RestResponse<List<DistributionSetRespDto>> queryList(DistributionSetReqDto distributionSetReqDto) {
        // The DTO is passed through unchecked; filtering and any empty-result behaviour come from
        // the delegate.
        return distributionQueryApi.queryList(distributionSetReqDto);
    }
}
