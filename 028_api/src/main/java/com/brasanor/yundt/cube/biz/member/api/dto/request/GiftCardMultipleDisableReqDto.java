/*
 * Submits a batch cancellation of gift cards by card id, with each id wrapped in a CardId object
 * and operator details inherited from OperatorReqDto.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "GiftCardMultipleDisableReqDto", description = "礼品卡批量作废请求dto")
public class GiftCardMultipleDisableReqDto extends OperatorReqDto {

    /**
     * Has no constraint, so a null or empty list, or a CardId holding a null id, is not rejected
     * here.
     */
    @ApiModelProperty(name = "cardIds", value = "礼品卡Id列表")
    private List<CardId> cardIds;

    public List<CardId> getCardIds() {
        return cardIds;
    }

    public void setCardIds(List<CardId> cardIds) {
        this.cardIds = cardIds;
    }

    /**
     * Wraps one card id. As a static nested class, it can be created without an enclosing request.
     */
    public static class CardId {
        @ApiModelProperty(name = "cardId", value = "礼品卡Id")
        private Long cardId;

        public Long getCardId() {
            return cardId;
        }

        public void setCardId(Long cardId) {
            this.cardId = cardId;
        }
    }
}
