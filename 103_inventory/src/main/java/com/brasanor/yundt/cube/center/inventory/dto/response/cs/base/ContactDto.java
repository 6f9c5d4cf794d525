package com.brasanor.yundt.cube.center.inventory.dto.response.cs.base;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The contact of the inventory orders. Its fields are those of the domain ContactDto, so an
 * instance can be set wherever the orders take that type.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ContactDto", description = "ContactDto")
public class ContactDto extends com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto {
}
