/*
 * Carries one activity id together with a list of balance account request objects; Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class ExchangeAccountImportInfoReqDto extends BaseVo {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    /**
     * This list has no initial value, so it stays null unless a caller sets it.
     */
    @ApiModelProperty(name = "balanceAccountReqDtos", value = "账户集合")
    private List<ExchangeBalanceAccountReqDto> balanceAccountReqDtos;


}
