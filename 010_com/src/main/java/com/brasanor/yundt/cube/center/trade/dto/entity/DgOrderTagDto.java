/*
 * Describes one order tag definition: its code, name and type, the group it belongs to, whether it
 * is enabled, and how it is drawn, namely its sort position and its font and background colours.
 * Lombok generates the accessors and Swagger documents the fields. An extension object of type
 * DgOrderTagDtoExtension can carry further data.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * tagStatus uses 1 for enabled and 0 for disabled, the opposite polarity to the display flag of
 * DgOrderLabelItemDto, so the two must not be read the same way. The colours are plain strings in
 * the hex form of the example #00BFBF, and tagDisplaySort is documented with the example range 0
 * to 99, but neither format nor range is checked here. tagBackgroudColor keeps its spelling in the
 * generated getTagBackgroudColor and setTagBackgroudColor, which callers must use as written.
 */
@Getter
@Setter
@ApiModel(value = "DgOrderTagDto", description = "订单标签表传输对象")
public class DgOrderTagDto extends BaseDto {


    /**
     * 标签编码
     */
    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode ;


    /**
     * 标签状态 0-禁用 1-启用
     */
    @ApiModelProperty(name = "tagStatus", value = "标签状态 0-禁用 1-启用")
    private Integer tagStatus ;


    /**
     * 标签分组编码
     */
    @ApiModelProperty(name = "tagGroupCode", value = "标签分组编码")
    private String tagGroupCode ;


    /**
     * 标签名称
     */
    @ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName ;


    /**
     * 标签分组名称
     */
    @ApiModelProperty(name = "tagGroupName", value = "标签分组名称")
    private String tagGroupName ;


    /**
     * 标签显示顺序，如：0-99
     */
    @ApiModelProperty(name = "tagDisplaySort", value = "标签显示顺序，如：0-99")
    private Integer tagDisplaySort ;


    /**
     * 标签字体颜色，如：#00BFBF
     */
    @ApiModelProperty(name = "tagFontColor", value = "标签字体颜色，如：#00BFBF")
    private String tagFontColor ;


    /**
     * 标签类型 SYSTEM_TAG-系统标签；MANUAL_CUSTOM_TAG-自定义标签
     */
    @ApiModelProperty(name = "tagType", value = "标签类型 SYSTEM_TAG-系统标签；MANUAL_CUSTOM_TAG-自定义标签")
    private String tagType ;


    /**
     * 订单标签表传输对象扩展字段
     */
    @ApiModelProperty(name = "extensionDto", value = "订单标签表传输对象扩展类")
    private DgOrderTagDtoExtension extensionDto ;


    /**
     * 标签背景颜色，如：#00BFBF
     */
    @ApiModelProperty(name = "tagBackgroudColor", value = "标签背景颜色，如：#00BFBF")
    private String tagBackgroudColor ;


}
