/*
 * Declares a single query that maps a pay-type query DTO to a pay-type response DTO.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.query.PayTypeQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.query.PayTypeQueryRespDto;

public interface IPayTypeService {


    PayTypeQueryRespDto queryPayTypeList(PayTypeQueryReqDto queryDto);


}
