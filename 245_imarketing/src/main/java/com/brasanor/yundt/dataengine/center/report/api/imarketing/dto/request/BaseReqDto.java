package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.request;

import java.io.Serializable;

/**
 * <p>
 * 请求基础类
 * </p>
 */
public class BaseReqDto implements Serializable {
}
