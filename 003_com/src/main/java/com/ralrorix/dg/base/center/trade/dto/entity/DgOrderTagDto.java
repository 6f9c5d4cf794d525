/*
 * Transfers one order tag definition: group name and code, tag code and name, a type string, an
 * enable status, two colour strings and a display sort value. Extension fields travel through
 * CanExtensionDto, typed by DgOrderTagDtoExtension, and Lombok generates a getter and setter for
 * each declared field. Nothing here checks the documented value sets, so a type other than
 * SYSTEM_TAG or MANUAL_CUSTOM_TAG, or a status other than 0 or 1, is kept unchanged.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DgOrderTagDto", description = "订单标签表传输对象")
public class DgOrderTagDto extends CanExtensionDto<DgOrderTagDtoExtension> {

    /**
     * 标签分组名称
     */
	@ApiModelProperty(name = "tagGroupName", value = "标签分组名称")
    private String tagGroupName;

    /**
     * 标签分组编码
     */
	@ApiModelProperty(name = "tagGroupCode", value = "标签分组编码")
    private String tagGroupCode;

    /**
     * 标签编码
     */
	@ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    /**
     * 标签名称
     */
	@ApiModelProperty(name = "tagName", value = "标签名称")
    private String tagName;

    /**
     * 标签类型 SYSTEM_TAG-系统标签；MANUAL_CUSTOM_TAG-自定义标签
     */
    @ApiModelProperty(name = "tagType", value = "标签类型 SYSTEM_TAG-系统标签；MANUAL_CUSTOM_TAG-自定义标签")
    private String tagType;

    /**
     * 标签状态 0-禁用 1-启用
     */
    @ApiModelProperty(name = "tagStatus", value = "标签状态 0-禁用 1-启用")
    private Integer tagStatus;

    /**
     * 标签背景颜色，如：#00BFBF
     */
    @ApiModelProperty(name = "tagBackgroudColor", value = "标签背景颜色，如：#00BFBF")
    private String tagBackgroudColor;

    /**
     * 标签字体颜色，如：#00BFBF
     */
    @ApiModelProperty(name = "tagFontColor", value = "标签字体颜色，如：#00BFBF")
    private String tagFontColor;

    /**
     * 标签显示顺序，如：0-99
     */
    @ApiModelProperty(name = "tagDisplaySort", value = "标签显示顺序，如：0-99")
    private Integer tagDisplaySort;

    /**
     * Leaves every declared field null, so the setters fill the object afterwards.
     */
    public DgOrderTagDto() {
    }

    /**
     * Assigns the nine fields in parameter order. tagBackgroudColor and tagFontColor are adjacent
     * String parameters, so swapping them at a call site still compiles and silently swaps the two
     * colours; tagStatus and tagDisplaySort are both Integer and are open to the same mix-up.
     */
    public DgOrderTagDto(String tagGroupName,String tagGroupCode,String tagCode,String tagName,String tagType,Integer tagStatus,
                         String tagBackgroudColor,String tagFontColor,Integer tagDisplaySort) {
        this.tagGroupName = tagGroupName;
        this.tagGroupCode = tagGroupCode;
        this.tagCode = tagCode;
        this.tagName = tagName;
        this.tagType = tagType;
        this.tagStatus = tagStatus;
        this.tagBackgroudColor = tagBackgroudColor;
        this.tagFontColor = tagFontColor;
        this.tagDisplaySort = tagDisplaySort;
    }
}
