/*
 * Region response with a code and a name. Lombok's @Data supplies the accessors, toString, equals
 * and hashCode, and by default equals looks only at these two fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BizRegionRespDto", description = "区域Dto")
public class BizRegionRespDto extends BaseRespDto {

    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;

    @ApiModelProperty(name = "regionName", value = "区域名称")
    private String regionName;

}
