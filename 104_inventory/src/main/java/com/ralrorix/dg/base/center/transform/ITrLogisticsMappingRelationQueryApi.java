package com.ralrorix.dg.base.center.transform;

import com.brasanor.rest.RestResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 物流映射关系查询
 */
@FeignClient(contextId = "com-ralrorix-dg-base-center-transform-ITrLogisticsMappingRelationQueryApi", name = "${ralrorix.dg.base.center.transform.api.name:ralrorix-dg-base-center-transform}", path = "/v1/dg/tr-logistics-mapping-relation")
public interface ITrLogisticsMappingRelationQueryApi {

    /**
     * 按映射类型、系统、站点匹配物流映射
     */
    @PostMapping("/query-by-relation-site-matching")
    RestResponse<TrLogisticsMappingRelationRespDto> queryByRelationReqDtoSiteMatching(@RequestBody TrLogisticsMappingRelationReqDto reqDto);
}
