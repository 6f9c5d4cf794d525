/*
 * Holds one area-comparison row: a province, city and county, each as a code plus a name, matched
 * to a third-party area string and that platform's code. Lombok generates the accessors, and the
 * BaseReqDto fields are inherited. AreaComparisionQueryReqDto extends it to add paging.
 */
package com.brasanor.yundt.cube.center.data.api.dto;

import com.brasanor.yundt.cube.center.data.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 区域对照
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "AreaComparisionDto", description = "区域对照")
public class AreaComparisionDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "区域对照ID")
    private Long id;

    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;

    @ApiModelProperty(name = "province", value = "省名称")
    private String province;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "city", value = "市名称")
    private String city;

    @ApiModelProperty(name = "areaCode", value = "区县编码")
    private String areaCode;

    @ApiModelProperty(name = "area", value = "区县名称")
    private String area;

    /**
     * A single string, not split into a code and a name per level as the local side is.
     */
    @ApiModelProperty(name = "thirdArea", value = "第三方区域")
    private String thirdArea;

    @ApiModelProperty(name = "thirdPlanformCode", value = "第三方平台编码")
    private String thirdPlanformCode;
}
