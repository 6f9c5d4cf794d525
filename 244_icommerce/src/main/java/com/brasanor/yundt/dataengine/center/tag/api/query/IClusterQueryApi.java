package com.brasanor.yundt.dataengine.center.tag.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.dataengine.center.tag.api.dto.request.TagExistEntityInClusterReqDto;
import com.brasanor.yundt.dataengine.center.tag.api.dto.response.TagClusterDetailsRespDto;

/**
 * 标签中心：人群查询
 */
public interface IClusterQueryApi {

    /**
     * 人群详情
     */
    RestResponse<TagClusterDetailsRespDto> queryClusterDetails(Long tenantId, Long instanceId, Long clusterId);

    /**
     * 实体是否在人群中
     */
    RestResponse<Boolean> existEntityInCluster(Long tenantId, Long instanceId, TagExistEntityInClusterReqDto reqDto);
}
