package com.brasanor.yundt.cube.center.customer.dto;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 默认Dto类，无任何业务内容。
 * </p>
 */
@ApiModel(value = "DefaultDto", description = "默认Dto类")
public class DefaultDto {

}
