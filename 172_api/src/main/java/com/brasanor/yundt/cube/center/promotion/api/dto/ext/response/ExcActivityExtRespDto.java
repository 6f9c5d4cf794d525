package com.brasanor.yundt.cube.center.promotion.api.dto.ext.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ExcActivityRespDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * <p>换购活动扩展响应Dto</p>
 */

@Data
@ApiModel(value = "ExcActivityExtRespDto", description = "换购活动扩展响应Dto")
public class ExcActivityExtRespDto extends ExcActivityRespDto{

}
