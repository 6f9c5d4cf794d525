/*
 * Wraps one item response in a serializable object with Lombok-generated getters and setters and a
 * Swagger description of its single field.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@ApiModel(value = "ItemTradeShelfInfoDto", description = "ItemTradeShelfInfoDto对象")
public class ItemTradeShelfInfoDto implements Serializable{

	@ApiModelProperty(name="itemRespDto", value="商品信息对象")
	private ItemRespDto itemRespDto;
}
