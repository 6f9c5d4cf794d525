package com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response;

import java.io.Serializable;

/**
 * ICommerce响应消息的基类
 */
public class BaseRespDto implements Serializable{
}
