/*
 * Records one operation performed on a strategy: which strategy, which organization, the kind of
 * operation, who did it, what it contained and when. Each field has a setter and a getter that
 * copy the value in and out directly, with no validation or formatting. All fields are reference
 * types, so any field that is never set reads as null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "StrategyOptLogReqDto", description = "策略操作日志表Eo对象")
public class StrategyOptLogReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * Only the numeric id of the strategy is kept, with no type tag, so the log entry itself does
     * not say which kind of strategy the id refers to.
     */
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
     * optType and optContent are free-form strings, and the class imposes no length limit or fixed
     * set of values on either.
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
     * The given Date is stored by reference and returned as the same instance, so later changes to
     * that object show up in this log entry.
     */
    public void setOptTime(Date optTime) {
         this.optTime = optTime;
     }
     public Date getOptTime() {
         return optTime;
     }

}
