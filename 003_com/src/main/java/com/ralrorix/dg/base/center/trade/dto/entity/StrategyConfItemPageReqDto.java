package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
* <p>
 * 策略配置项表分页查询对象
 * </p>
 *
 */
@ApiModel(value = "StrategyConfItemPageReqDto", description = "策略配置项表分页查询对象")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class StrategyConfItemPageReqDto extends BasePageDto {

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 对应策略规则id
     */
    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    /**
     * 配置项的类型
     */
    @ApiModelProperty(name = "strategyType", value = "配置项的类型")
    private String strategyType;

    /**
     * 配置项的类型名称
     */
    @ApiModelProperty(name = "strategyTypeName", value = "配置项的类型名称")
    private String strategyTypeName;

    /**
     * 配置项内容的存储数据类型，string-字符串 list-列表
     */
    @ApiModelProperty(name = "contentType", value = "配置项内容的数据类型，string-字符串 list-列表")
    private String contentType;

    /**
     * 配置项的配置信息，json字符串
     */
    @ApiModelProperty(name = "content", value = "配置项的配置信息，json字符串")
    private String content;

    /**
     * 是否启用0-禁用 1-启用
     */
    @ApiModelProperty(name = "enable", value = "是否启用0-禁用 1-启用")
    private Integer enable;

    /**
     * md5串码
     */
    @ApiModelProperty(name = "md5", value = "md5串码")
    private String md5;

    /**
     * 扩展字段
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
