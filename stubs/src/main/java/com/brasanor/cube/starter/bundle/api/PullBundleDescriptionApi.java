// Stand-in for the platform class PullBundleDescriptionApi: the API a running application offers for its bundle descriptions.
package com.brasanor.cube.starter.bundle.api;

import com.brasanor.cube.starter.bundle.dto.request.BundleDescReqDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleFlowsRespDto;
import com.brasanor.rest.RestResponse;

import feign.Headers;
import feign.QueryMap;
import feign.RequestLine;

import java.util.List;

/**
 * Feign client for a reporting application's bundle descriptions and flows, both queried by
 * service id and application version.
 */
public interface PullBundleDescriptionApi {

    @RequestLine("GET /v1/bundle/description")
    @Headers("Content-Type: application/json")
    RestResponse<List<BundleDescRespDto>> list(@QueryMap BundleDescReqDto reqDto);

    @RequestLine("GET /v1/bundle/description/flow")
    @Headers("Content-Type: application/json")
    RestResponse<List<BundleFlowsRespDto>> flowList(@QueryMap BundleDescReqDto reqDto);
}
