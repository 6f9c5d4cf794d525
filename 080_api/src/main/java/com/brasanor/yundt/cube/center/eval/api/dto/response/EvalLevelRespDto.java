package com.brasanor.yundt.cube.center.eval.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 评价等级响应DTO
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "EvalLevelRepDto", description = "评价等级响应DTO")
public class EvalLevelRespDto extends BaseRespDto {


    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 评价等级类型
     */
    @ApiModelProperty(name = "levelType", value = "评价等级类型")
    private Integer levelType;

    /**
     * 评价等级值描述
     */
    @ApiModelProperty(name = "levelValueDesc", value = "评价等级值描述")
    private Integer levelValueDesc;

}
