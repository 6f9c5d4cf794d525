/*
 * Bundles one balance detail, one gift config base and a list of SKU rows into a single response,
 * so a caller gets all three in one object. No field is required: each may be null, and a null
 * list stays distinct from an empty one.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * BalanceConfigRespDto
 */
@ApiModel(value = "BalanceConfigRespDto", description = "BalanceConfigRespDto")
public class BalanceConfigRespDto {

    /**
     * This holds the BalanceDetailRespDto declared in the same package, which carries balance
     * amounts and give-related settings for one customer.
     */
    @ApiModelProperty(name = "balanceDetailRespDto", value = "balanceDetailRespDto")
    private BalanceDetailRespDto balanceDetailRespDto;

    @ApiModelProperty(name = "giftConfigBaseRespDto", value = "giftConfigBaseRespDto")
    private GiftConfigBaseRespDto giftConfigBaseRespDto;

    /**
     * The setter keeps the given list reference itself and the getter returns it uncopied, so
     * later changes to that list are visible here.
     */
    @ApiModelProperty(name = "itemSkuListRespDtoList", value = "itemSkuListRespDtoList")
    private List<ItemSkuListRespDto> itemSkuListRespDtoList;

    public BalanceDetailRespDto getBalanceDetailRespDto() {
        return balanceDetailRespDto;
    }

    public void setBalanceDetailRespDto(BalanceDetailRespDto balanceDetailRespDto) {
        this.balanceDetailRespDto = balanceDetailRespDto;
    }

    public GiftConfigBaseRespDto getGiftConfigBaseRespDto() {
        return giftConfigBaseRespDto;
    }

    public void setGiftConfigBaseRespDto(GiftConfigBaseRespDto giftConfigBaseRespDto) {
        this.giftConfigBaseRespDto = giftConfigBaseRespDto;
    }

    public List<ItemSkuListRespDto> getItemSkuListRespDtoList() {
        return itemSkuListRespDtoList;
    }

    public void setItemSkuListRespDtoList(List<ItemSkuListRespDto> itemSkuListRespDtoList) {
        this.itemSkuListRespDtoList = itemSkuListRespDtoList;
    }
}
