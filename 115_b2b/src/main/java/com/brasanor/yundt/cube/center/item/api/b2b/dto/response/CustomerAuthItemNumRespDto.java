/*
 * Response carrying a customer's counts of authorized and unauthorized items.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CustomerAuthItemNumRespDto", description = "商品授权-客户已授权/未授权商品数量")
public class CustomerAuthItemNumRespDto extends BaseVo {
    @ApiModelProperty(name = "authNum", value = "已授权数量")
    private Long authNum;

    @ApiModelProperty(name = "unAuthNum", value = "未授权数量")
    private Long unAuthNum;

    /**
     * The only constructor sets both counts together. Neither is checked, so either may be null.
     */
    public CustomerAuthItemNumRespDto(Long authNum, Long unAuthNum) {
        this.authNum = authNum;
        this.unAuthNum = unAuthNum;
    }
}
