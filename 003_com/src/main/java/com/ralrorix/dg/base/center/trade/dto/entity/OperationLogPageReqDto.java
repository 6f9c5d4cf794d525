/*
 * Carries the filter fields for a paged query of call-chain operation log records, on top of
 * BasePageDto. Lombok generates the getters, setters, a no-argument constructor and an
 * all-arguments constructor. The Swagger annotations only describe each field for the API
 * documentation and do not validate values. The all-arguments constructor takes this class's
 * twelve fields in declaration order, so reordering or adding a field changes its signature for
 * every caller.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 调用链操作日志表 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "OperationLogPageReqDto", description = "调用链操作日志分页查询对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OperationLogPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "optCorrelationId", value = "关联头调用链ID")
    private String optCorrelationId;

    @ApiModelProperty(name = "optTraceId", value = "调用链ID")
    private String optTraceId;

    @ApiModelProperty(name = "optLinkCode", value = "调用链关联实体编号")
    private String optLinkCode;

    @ApiModelProperty(name = "optLinkType", value = "调用链关联实体类型")
    private String optLinkType;

    @ApiModelProperty(name = "optEntry", value = "操作入口")
    private String optEntry;

    @ApiModelProperty(name = "optEntryCode", value = "操作入口编码")
    private String optEntryCode;

    @ApiModelProperty(name = "optDetails", value = "操作细项")
    private String optDetails;

    @ApiModelProperty(name = "optDetailsCode", value = "操作细项编码")
    private String optDetailsCode;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    /**
     * A java.util.Date is mutable, and the generated getter and setter hand over the same
     * instance, so a caller that changes it also changes this object.
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    @ApiModelProperty(name = "optResult", value = "操作结果")
    private String optResult;

    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    
}
