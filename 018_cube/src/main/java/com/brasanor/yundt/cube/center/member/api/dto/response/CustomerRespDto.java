package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * CustomerRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "CustomerRespDto", description = "CustomerRespDto")
public class CustomerRespDto extends BaseVo {
}
