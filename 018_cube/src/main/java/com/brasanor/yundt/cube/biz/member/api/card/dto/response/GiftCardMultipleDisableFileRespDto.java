/*
 * Reports the result of importing a batch void file: the number of cards the file asked to void
 * and the number that were voided.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 批量作废导入礼品卡时的RespDto
 * </p>
 *
 */
@ApiModel(value = "GiftCardMultipleDisableFileRespDto", description = "批量作废导入礼品卡时的RespDto")
public class GiftCardMultipleDisableFileRespDto extends BaseRespDto {

    @ApiModelProperty(name = "optNum", value = "要操作的数量")
    private Long optNum;

    /**
     * Both counts are boxed Longs that stay null until they are set. Any arithmetic on them, such
     * as optNum minus sucNum, has to check both for null first.
     */
    @ApiModelProperty(name = "sucNum", value = "作废成功数量")
    private Long sucNum;

    public Long getOptNum() {
        return optNum;
    }

    public void setOptNum(Long optNum) {
        this.optNum = optNum;
    }

    public Long getSucNum() {
        return sucNum;
    }

    public void setSucNum(Long sucNum) {
        this.sucNum = sucNum;
    }
}
