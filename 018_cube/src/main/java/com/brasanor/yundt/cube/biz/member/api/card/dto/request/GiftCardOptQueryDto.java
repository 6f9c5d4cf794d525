/*
 * Holds the filter for a gift card query: a template id, a card number range and a list of sort
 * fields. Only the two range fields are annotated, so that a SQL filter can be built from them.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.cube.biz.commons.annotation.SqlFilterProperty;
import com.brasanor.cube.biz.commons.enums.SqlOperator;
import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 礼品卡查询dto
 */
@ApiModel(value="GiftCardOptQueryDto",description="礼品卡查询dto")
public class GiftCardOptQueryDto extends RequestDto {

    @ApiModelProperty(name = "cardTemplateId",value = "礼品卡模板id")
    private Long cardTemplateId;

    /**
     * Marked with operator ge on column code and paired with cardCodeEnd below, which uses the
     * same column. Either field may be null on its own.
     */
    @ApiModelProperty(name="cardCodeStart",value="礼品卡卡号起始")
    @SqlFilterProperty(operator=SqlOperator.ge,column="code")
    private String cardCodeStart;

    @ApiModelProperty(name="cardCodeEnd",value="礼品卡卡号结束")
    @SqlFilterProperty(operator=SqlOperator.le,column="code")
    private String cardCodeEnd;

    /**
     * Comma-separated field names for ascending order, per its description. Like cardTemplateId,
     * it carries no filter annotation.
     */
    @ApiModelProperty(name = "orderBy", value = "升序字段,多个字段时逗号隔开")
    private String orderBy;

    public Long getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(Long cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public String getCardCodeStart() {
        return cardCodeStart;
    }

    public void setCardCodeStart(String cardCodeStart) {
        this.cardCodeStart = cardCodeStart;
    }

    public String getCardCodeEnd() {
        return cardCodeEnd;
    }

    public void setCardCodeEnd(String cardCodeEnd) {
        this.cardCodeEnd = cardCodeEnd;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
