// Stand-in for the platform class IChartHurdleApi: the API a running application offers for its charts and hurdles.
package com.brasanor.cube.starter.bundle.api;

import com.brasanor.cube.starter.bundle.dto.response.ChartAndHurdleRespDto;
import com.brasanor.rest.RestResponse;

import feign.Headers;
import feign.RequestLine;

public interface IChartHurdleApi {

    @RequestLine("GET /v1/bundle/chart-hurdle")
    @Headers("Content-Type: application/json")
    RestResponse<ChartAndHurdleRespDto> loadChartsAndHurdles();
}
