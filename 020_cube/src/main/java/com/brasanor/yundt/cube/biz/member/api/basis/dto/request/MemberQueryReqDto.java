/*
 * Serializable request model that has no fields; with nothing to work on, Lombok @Data adds only
 * equals, hashCode, toString and a no-arg constructor.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "MemberQueryReqDto", description = "MemberQueryReqDto")
@Data
public class MemberQueryReqDto implements java.io.Serializable {

}
