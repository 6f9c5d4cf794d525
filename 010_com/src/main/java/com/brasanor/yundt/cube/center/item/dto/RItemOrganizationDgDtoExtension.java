/*
 * Empty type held in RItemOrganizationDgDto's extensionDto field; it declares no fields or
 * methods.
 */
package com.brasanor.yundt.cube.center.item.dto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "RItemOrganizationDgDtoExtension", description = "商品和销售组织关系表传输对象扩展字段对象")
public class RItemOrganizationDgDtoExtension {

}
