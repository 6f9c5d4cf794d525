package com.brasanor.yundt.cube.center.func.api.dto.base;

/**
 * <p>
 * 响应基础对象
 * </p>
 */
public class BaseRespDto extends com.brasanor.yundt.cube.center.func.api.dto.response.BaseRespDto {
}
