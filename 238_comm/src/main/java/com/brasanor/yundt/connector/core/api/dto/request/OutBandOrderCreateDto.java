package com.brasanor.yundt.connector.core.api.dto.request;

import java.io.Serializable;

/**
 * 出库单创建消息，库存中心的 mockSendMQ 以它的列表为请求体。No caller reads or writes any of its
 * fields yet, so it declares none.
 */
public class OutBandOrderCreateDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
