/*
 * Looks up payment partner configurations, either filtered by an account query DTO or unfiltered
 * through the no-argument overload.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.module.trade.api.dto.request.QueryAccountReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.payconfig.BasePayPartnerConfigRespDto;

import java.util.List;

public interface IPayment {
    List<BasePayPartnerConfigRespDto> queryPayAccount(QueryAccountReqDto queryAccountReqDto);

    List<BasePayPartnerConfigRespDto> queryPayAccount();
}
