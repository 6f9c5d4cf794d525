package com.brasanor.yundt.cube.connector.comm.dto.request;

import com.brasanor.yundt.cube.connector.comm.dto.BaseReq;

/**
 * 类功能描述(配送单请求服务模型)
 *
 */
public class DeliveryDistributeReqDto extends BaseReq {



}
