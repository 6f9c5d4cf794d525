/*
 * Holds one configuration item of a strategy rule as a request payload: the owning organization,
 * the rule it belongs to by id, the item type and its name, the content with its data type, an
 * enable flag and an md5 string. Lombok generates the getters and setters, and nothing here checks
 * that content matches contentType.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 策略配置项表Eo对象请求对象
 * 
 *
 */
@Getter
@Setter
@ApiModel(value = "StrategyConfItemReqDto", description = "策略配置项表Eo对象")
public class StrategyConfItemReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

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
     * The content is JSON text whose shape follows contentType, for example a JSON list when
     * contentType is list.
     */
    @ApiModelProperty(name = "content", value = "配置项的配置信息，json字符串")
    private String content;

    @ApiModelProperty(name = "enable", value = "是否启用0-禁用 1-启用")
    private Integer enable;

    @ApiModelProperty(name = "md5", value = "md5串码")
    private String md5;

}
