/*
 * Pairs a GiftConfigTypeEnum value with a list of String rebate range entries, and each is read
 * and written through plain accessors with no checks.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftConfigTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * Swagger shows the Chinese descriptions in these annotations. The field annotation names full
 * deduction and partial deduction as the configuration types.
 */
@ApiModel(value = "GiftConfigBaseRespDto", description = "赠品额度总控配置响应对象")
public class GiftConfigBaseRespDto {

    @ApiModelProperty(name = "giftConfigTypeEnum", value = "配置类型（全部抵扣、部分抵扣）")
    private GiftConfigTypeEnum giftConfigTypeEnum;

    @ApiModelProperty(name = "rebateRangeList", value = "返利范围")
    private List<String> rebateRangeList;

    public GiftConfigTypeEnum getGiftConfigTypeEnum() {
        return giftConfigTypeEnum;
    }

    public void setGiftConfigTypeEnum(GiftConfigTypeEnum giftConfigTypeEnum) {
        this.giftConfigTypeEnum = giftConfigTypeEnum;
    }

    /**
     * Returns the stored list itself, or null when it was never set, so changes made through the
     * result change this object.
     */
    public List<String> getRebateRangeList() {
        return rebateRangeList;
    }

    public void setRebateRangeList(List<String> rebateRangeList) {
        this.rebateRangeList = rebateRangeList;
    }
}
