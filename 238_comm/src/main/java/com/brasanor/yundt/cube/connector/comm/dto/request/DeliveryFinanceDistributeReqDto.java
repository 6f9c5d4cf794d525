/*
 * Request model with no fields of its own; everything it carries comes from BaseReq.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request;

import com.brasanor.yundt.cube.connector.comm.dto.BaseReq;

public class DeliveryFinanceDistributeReqDto extends BaseReq {



}
