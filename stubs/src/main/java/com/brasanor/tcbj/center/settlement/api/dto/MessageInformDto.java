// Stand-in for the tcbj settlement center's payment notice (that center isn't in this tree): the body of its
// SETTLEMENT_ORDER_PAY_INFORM message.
package com.brasanor.tcbj.center.settlement.api.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class MessageInformDto {

    private String orderNo;

    private String tradeNo;

    private String userId;

    private String payTypeCode;

    private BigDecimal payAmount;

    private Date payTime;
}
