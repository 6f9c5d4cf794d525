/*
 * Changes to one business parameter option. Lombok's Getter and Setter generate the accessors, and
 * Pattern caps the length of each text field.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import javax.validation.constraints.Pattern;

@ApiModel(value = "SysParamItemModifyDto", description = "修改参数选项dto")
@Getter
@Setter
public class SysParamItemModifyDto extends BaseVo {
    @ApiModelProperty(name = "itemCode", value = "业务参数选项编码")
    private String itemCode;

    @ApiModelProperty(name = "sortNo", value = "排序号")
    private Integer sortNo;

    /**
     * The pattern allows 0 to 20 characters, so a 21-character value fails. A null value passes
     * Pattern. Because . does not match line breaks, any text containing a line break fails too.
     */
    @Pattern(regexp = "^.{0,20}$", message = "长度不能超过20个字符")
    @ApiModelProperty(name = "valueDesc", value = "参数值描述")
    private String valueDesc;

    @Pattern(regexp = "^.{0,20}$", message = "长度不能超过20个字符")
    @ApiModelProperty(name = "paramValue", value = "参数值")
    private String paramValue;

    @Pattern(regexp = "^.{0,200}$", message = "长度不能超过200个字符")
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
