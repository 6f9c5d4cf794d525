/*
 * Subclass with no fields of its own that brings the base-package ShelfItemVo into this package;
 * the superclass is fully qualified because both classes share a simple name.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ShelfItemVo", description = "ShelfItemVo")
public class ShelfItemVo extends com.brasanor.yundt.cube.center.item.dao.base.vo.ShelfItemVo {
}
