package com.brasanor.tcbj.center.openapi.api.biz.ocs;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * OCS物流：发货单、物流详情与轨迹
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-openapi-api-biz-ocs-IOcsLogisticsApi", name = "${tcbj.center.openapi.api.name:tcbj-center-openapi}", path = "/v1/ocs/logistics")
public interface IOcsLogisticsApi {

    /**
     * 按CSP单号查询发货单
     */
    @PostMapping("/consignments")
    RestResponse<OcsConsignmentQueryRespDto> queryByCspNos(@RequestBody OcsConsignmentQueryReqDto reqDto);

    /**
     * 查询发货单物流详情
     */
    @PostMapping("/details")
    RestResponse<OcsLogisticsDetailRespDto> queryDetails(@RequestBody OcsLogisticsDetailReqDto reqDto);

    /**
     * 查询发货单物流轨迹
     */
    @PostMapping("/tracks")
    RestResponse<OcsTrackQueryRespDto> queryByCspNosExt(@RequestBody OcsTrackQueryReqDto reqDto);
}
