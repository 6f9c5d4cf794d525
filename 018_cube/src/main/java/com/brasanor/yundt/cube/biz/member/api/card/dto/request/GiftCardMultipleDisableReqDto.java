/*
 * Request for disabling gift cards in bulk, listed by id with each id wrapped in a CardId object;
 * the operator is taken from OperatorReqDto.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.OperatorReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 礼品卡批量作废请求dto
 */
@ApiModel(value = "GiftCardMultipleDisableReqDto", description = "礼品卡批量作废请求dto")
public class GiftCardMultipleDisableReqDto extends OperatorReqDto {

	@ApiModelProperty(name = "cardIds", value = "礼品卡Id列表")
	private List<CardId> cardIds;

	public List<CardId> getCardIds() {
		return cardIds;
	}

	public void setCardIds(List<CardId> cardIds) {
		this.cardIds = cardIds;
	}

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
