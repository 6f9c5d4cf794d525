/*
 * Repeats the log record's fields as filter values for a paged query over the operation log,
 * adding them to the paging fields inherited from BasePageDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * <p>
 * 自动审核策略操作日志表 分页查询对象
 * <p/>
 */
@ApiModel(value = "StrategyAutoCheckLogPageReqDto", description = "自动审核策略操作日志表分页查询对象")
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class StrategyAutoCheckLogPageReqDto extends BasePageDto {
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
     * Only one time value is held, so this request as declared has no way to express a start and
     * end of a time range.
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    /**
     * The generated all-arguments constructor covers only the fields declared here, so inherited
     * paging values must be set through their own setters.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
}
