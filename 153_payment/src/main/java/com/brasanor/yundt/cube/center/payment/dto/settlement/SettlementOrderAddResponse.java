package com.brasanor.yundt.cube.center.payment.dto.settlement;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

/**
 * <p>
 * Response: 结算单新增响应
 * </p>
 *  
 */
public class SettlementOrderAddResponse extends BaseResponse {
    

}
