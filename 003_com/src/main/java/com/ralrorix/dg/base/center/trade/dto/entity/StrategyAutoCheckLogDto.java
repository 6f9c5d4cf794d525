/*
 * Transfers one operation-log record for auto-review strategies on top of fields inherited from
 * BaseDto: the organization, operation type, operator, content, time and an extension string.
 * Lombok supplies accessors, equals, hashCode, toString and the constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * <p>
 * 自动审核策略操作日志表 传输对象
 * <p/>
 */
@ApiModel(value = "StrategyAutoCheckLogDto", description = "自动审核策略操作日志表传输对象")
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class StrategyAutoCheckLogDto extends BaseDto {
    /**
     * equals and hashCode use only the fields declared in this class, so records that differ only
     * in inherited BaseDto state compare equal.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "optType", value = "操作类型")
    private String optType;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    /**
     * Date is mutable, and the generated getter and setter pass the same instance in and out, so
     * changing a returned Date also changes this object.
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
}
