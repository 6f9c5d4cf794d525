/*
 * Plain-Java freight template operations, deletion and a state change by template id, with no HTTP
 * mapping.
 */
package com.brasanor.yundt.cube.center.shop.api.agg;

import com.brasanor.rest.RestResponse;

/**
 * 店铺组件：运费服务
 */
public interface IFreightAggApi {

    RestResponse<Void> deleteFreightTemplateById(Long templateId);

    RestResponse<Void> modifyTemplateStateById(Long templateId, Byte state);
}
