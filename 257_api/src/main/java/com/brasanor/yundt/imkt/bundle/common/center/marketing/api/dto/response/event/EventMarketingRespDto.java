/*
 * A detail response that reuses every field of EventMarketingAbstractRespDto and adds none.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.event;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "EventMarketingRespDto", description = "事件营销详情")
public class EventMarketingRespDto extends EventMarketingAbstractRespDto {
}
