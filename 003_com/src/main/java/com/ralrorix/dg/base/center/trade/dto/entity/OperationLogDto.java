/*
 * Records one operation in a call chain: the correlation and trace IDs, the linked entity's code
 * and type, the entry and detail with their codes, who acted, when, and the result and content.
 * Lombok generates the accessors. CanExtensionDto binds OperationLogDtoExtension as the extension
 * type, which fastjson reads through DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * 调用链操作日志传输对象
 */
@Getter
@Setter
@ApiModel(value = "OperationLogDto", description = "调用链操作日志传输对象")
public class OperationLogDto extends CanExtensionDto<OperationLogDtoExtension> {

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
     * java.util.Date is mutable, and both the constructor and the generated setter keep the
     * caller's own instance, so changing that Date afterwards also changes this record's time.
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    @ApiModelProperty(name = "optResult", value = "操作结果")
    private String optResult;

    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    /**
     * Lets a log entry be created empty and filled one field at a time; every field starts as
     * null.
     */
    public OperationLogDto() {
    }

    /**
     * Assigns all twelve arguments as given; the first nine parameters are all Strings, so two
     * swapped IDs or codes still compile and land in the wrong fields.
     */
    public OperationLogDto(String optCorrelationId, String optTraceId, String optLinkCode, String optLinkType, String optEntry, String optEntryCode, String optDetails, String optDetailsCode, String optPerson, Date optTime, String optResult, String optContent) {
        this.optCorrelationId = optCorrelationId;
        this.optTraceId = optTraceId;
        this.optLinkCode = optLinkCode;
        this.optLinkType = optLinkType;
        this.optEntry = optEntry;
        this.optEntryCode = optEntryCode;
        this.optDetails = optDetails;
        this.optDetailsCode = optDetailsCode;
        this.optPerson = optPerson;
        this.optTime = optTime;
        this.optResult = optResult;
        this.optContent = optContent;
    }
}
