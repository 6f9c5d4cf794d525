/*
 * Reads a refund configuration by both a code and a numeric id, and adds a configuration,
 * returning a wrapped string.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.trade.api.dto.request.AddRefundConfigReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.RefundConfigRespDto;

public interface IRefundConfigService {
    RefundConfigRespDto query(String code, Long id);

    RestResponse<String> addConfig(AddRefundConfigReqDto reqDto);

}
