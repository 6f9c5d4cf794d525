package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response;

import java.io.Serializable;

/**
 * <p>
 * 响应基类
 * </p>
 *
 */
public class BaseRespDto implements Serializable {
}
