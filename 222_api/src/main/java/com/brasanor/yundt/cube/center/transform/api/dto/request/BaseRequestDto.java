/*
 * Empty serializable base for request DTOs. It pins serialVersionUID to 1 so this class's
 * serialized form stays fixed.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;

/**
 * 请求参数基类
 */
@ApiModel(value = "BaseRequestDto", description = "BaseRequestDto")
public class BaseRequestDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
