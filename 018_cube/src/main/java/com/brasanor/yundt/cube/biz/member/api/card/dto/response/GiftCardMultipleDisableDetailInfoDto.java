/*
 * Carries one row of a batch void file, which holds a single gift card code.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 礼品卡批量作废详细信息Dto
 * </p>
 *
 */
@ApiModel(value = "GiftCardMultipleDisableDetailInfoDto", description = "礼品卡批量作废详细信息Dto")
public class GiftCardMultipleDisableDetailInfoDto extends BaseRespDto {

    /**
     * easypoi maps this field to the sheet column with the header 礼品卡编号 when a sheet is read or
     * written, so the header text in the file must match it exactly.
     */
    @Excel(name = "礼品卡编号")
    @ApiModelProperty(name = "cardCode", value = "卡号")
    private String cardCode;

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }
}
