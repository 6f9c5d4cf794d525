/*
 * Transfers one strategy configuration item: the owning organization, the rule it belongs to, the
 * item's type, and its content held as text with a tag saying how to read it. Extra fields travel
 * in the DgStrategyConfItemDtoExtension slot from CanExtensionDto, and that extension type is read
 * by fastjson through DgExtJsonDeserializer. Lombok generates the accessors and constructors, so
 * nothing here validates the fields or links them.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 策略配置项表传输对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyConfItemDto", description = "策略配置项表传输对象")
@NoArgsConstructor
@AllArgsConstructor
public class DgStrategyConfItemDto extends CanExtensionDto<DgStrategyConfItemDtoExtension> {
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;
    @ApiModelProperty(name = "strategyType", value = "配置项的类型")
    private String strategyType;
    @ApiModelProperty(name = "strategyTypeName", value = "配置项的类型名称")
    private String strategyTypeName;
    @ApiModelProperty(name = "contentType", value = "配置项内容的数据类型，string-字符串 list-列表")
    private String contentType;
    /**
     * Kept as a raw string; nothing here parses it or checks it against contentType.
     */
    @ApiModelProperty(name = "content", value = "配置项的配置信息，json字符串")
    private String content;
    @ApiModelProperty(name = "enable", value = "是否启用0-禁用 1-启用")
    private Integer enable;
    @ApiModelProperty(name = "md5", value = "md5串码")
    private String md5;

}
