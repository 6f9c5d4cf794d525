/*
 * Returns one strategy operation-log entry to a caller, with the same nine fields as the
 * request-side log DTO but extending BaseRespDto. Every accessor is hand-written and only stores
 * or returns its field, with no validation, conversion or default, so a field nobody set comes
 * back null.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 策略操作日志表Dto
 * </p>
 */
@ApiModel(value="SaleOrderOptLogRespDto", description="销售订单操作日志表Eo对象")
public class DgStrategyOptLogRespDto extends BaseRespDto {

    /**
     * Primary key of the log row, separate from strategyId, which identifies the strategy the row
     * describes.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    @ApiModelProperty(name = "strategyId", value = "策略id")
    private Long strategyId;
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
    /**
     * Content is a plain String with no format enforced here, so it reads back exactly as it was
     * stored.
     */
    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    /**
     * Setting organizationId does not touch organizationCode or organizationName, since each of
     * the three organization fields is set on its own.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public String getOptType() {
        return optType;
    }

    public void setOptPerson(String optPerson) {
        this.optPerson = optPerson;
    }

    public String getOptPerson() {
        return optPerson;
    }

    public void setOptContent(String optContent) {
        this.optContent = optContent;
    }

    public String getOptContent() {
        return optContent;
    }

    /**
     * The Date passed in is kept by reference and getOptTime hands back that same object, so a
     * caller that mutates it changes this DTO too.
     */
    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    public Date getOptTime() {
        return optTime;
    }
}
