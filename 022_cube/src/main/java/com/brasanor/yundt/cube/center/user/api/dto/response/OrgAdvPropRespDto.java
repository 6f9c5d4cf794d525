/*
 * Response entry for one organization-unit property together with its current value: properties
 * edited by filling in carry the text in value, while choice properties list their options, each
 * flagged as selected or not. It extends RequestDto, and Lombok @Data generates accessors for both
 * the outer class and the nested option class.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 组织单元的属性及其取值
 */
@Data
@ApiModel(value = "OrgAdvPropRespDto", description = "组织单元的属性及其取值")
public class OrgAdvPropRespDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "属性ID")
    private Long id;

    @ApiModelProperty(name = "code", value = "属性编码")
    private String code;

    @ApiModelProperty(name = "name", value = "属性名称")
    private String name;

    @ApiModelProperty(name = "funcTypeCode", value = "职能类型编码")
    private String funcTypeCode;

    /**
     * Per the annotation, 0 means the value field applies, while 1 (single choice) and 2 (multiple
     * choice) mean orgAdvPropOptions applies.
     */
    @ApiModelProperty(name = "editType", value = "编辑类型 0填写 1单选 2多选")
    private Integer editType;

    @ApiModelProperty(name = "valueType", value = "值类型")
    private Integer valueType;

    @ApiModelProperty(name = "length", value = "长度")
    private Integer length;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "refUrl", value = "引用地址")
    private String refUrl;

    @ApiModelProperty(name = "emunType", value = "枚举类型")
    private Integer emunType;

    @ApiModelProperty(name = "value", value = "填写类属性的值")
    private String value;

    @ApiModelProperty(name = "orgAdvPropOptions", value = "选择类属性的选项")
    private List<OrgAdvPropOption> orgAdvPropOptions;

    /**
     * 属性选项及是否选中
     */
    @Data
    public static class OrgAdvPropOption {

        @ApiModelProperty(name = "value", value = "选项值")
        private String value;

        /**
         * Integer flag rather than boolean: 1 is selected and 0 is not, so compare with 1 instead
         * of testing for true.
         */
        @ApiModelProperty(name = "isSelected", value = "是否选中 1是 0否")
        private Integer isSelected;
    }
}
