/*
 * Holds the query filters for paging through strategy configuration items. It repeats the fields
 * of DgStrategyConfItemDto on top of BasePageDto, but has no extension slot. The two classes are
 * separate, so a field added to one does not appear in the other.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 策略配置项分页查询对象
 */
@Getter
@Setter
@ApiModel(value = "DgStrategyConfItemPageReqDto", description = "策略配置项表分页查询对象")
@NoArgsConstructor
@AllArgsConstructor
public class DgStrategyConfItemPageReqDto extends BasePageDto {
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
    @ApiModelProperty(name = "content", value = "配置项的配置信息，json字符串")
    private String content;
    /**
     * This is a boxed Integer, so it can be null, which is not the same as 0. The declared codes
     * are 0 and 1, but nothing here restricts the value.
     */
    @ApiModelProperty(name = "enable", value = "是否启用0-禁用 1-启用")
    private Integer enable;
    @ApiModelProperty(name = "md5", value = "md5串码")
    private String md5;
}
