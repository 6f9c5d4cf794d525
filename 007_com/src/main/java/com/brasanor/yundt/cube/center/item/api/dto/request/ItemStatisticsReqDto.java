/*
 * Request input for one item entry, which its model describes as an item or recommended-item
 * definition. It has explicit accessors over boxed fields, and all of them default to null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemStatisticsReqDto", description = "商品|推荐商品定义Eo对象")
public class ItemStatisticsReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "")
	private Long id;
	/**
	 * itemId is the numeric item key and itemCode is the item's code. They are set separately, and
	 * nothing here checks that both name the same item.
	 */
	@ApiModelProperty(name = "itemId", value = "商品ID")
	private Long itemId;
	@ApiModelProperty(name = "itemCode", value = "编码")
	private String itemCode;
	@ApiModelProperty(name = "itemName", value = "商品名称")
	private String itemName;
	/**
	 * effectiveStatus is documented with codes 0 to 4, where 4 also means disabled, while
	 * isDisable carries a separate 0/1 disable flag. The two values are stored independently.
	 */
	@ApiModelProperty(name = "effectiveStatus", value = "状态(0生效中 1已失效 2下架 3未发布 4禁用状态)")
	private Integer effectiveStatus;
	@ApiModelProperty(name = "isDisable", value = "禁用状态：0启用 1禁用")
	private Integer isDisable;
	@ApiModelProperty(name = "sort", value = "排序")
	private Integer sort;
	@ApiModelProperty(name = "specContent", value = "规格")
	private String specContent;
	/**
	 * top is documented as 0 for not pinned and 1 for pinned. As an Integer it can also be null
	 * when the caller leaves it out.
	 */
	@ApiModelProperty(name = "top", value = "是否置顶0：否，1：是")
	private Integer top;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public Long getItemId() {
		return this.itemId;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemCode() {
		return this.itemCode;
	}

	public void setEffectiveStatus(Integer effectiveStatus) {
		this.effectiveStatus = effectiveStatus;
	}

	public Integer getEffectiveStatus() {
		return this.effectiveStatus;
	}

	public void setIsDisable(Integer isDisable) {
		this.isDisable = isDisable;
	}

	public Integer getIsDisable() {
		return this.isDisable;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getSort() {
		return this.sort;
	}

	public String getSpecContent() {
		return specContent;
	}

	public void setSpecContent(String specContent) {
		this.specContent = specContent;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Integer getTop() {
		return top;
	}

	public void setTop(Integer top) {
		this.top = top;
	}
}
