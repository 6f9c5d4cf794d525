/*
 * Carries an edit to a price category: the id picks the row, and only the display name and remark
 * are offered for change.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格大类修改请求
 */
@Data
@ApiModel(value = "PriceCategoryModifyReqDto", description = "价格大类修改请求")
public class PriceCategoryModifyReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * No constraint marks id as required.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "categoryShow", value = "大类展示名")
    private String categoryShow;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
