/*
 * Empty serializable base type. It adds no fields or methods.
 */
package com.brasanor.yundt.cube.center.func.api.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;

@ApiModel(value = "BaseDto", description = "基础对象")
public class BaseDto implements Serializable {

}
