/*
 * Adds no fields to AbacAttrReqDto; it only names the add request.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AbacAttrReqDto", description = "abac模型属性项")
public class AbacAttrAddReqDto extends AbacAttrReqDto {

}
