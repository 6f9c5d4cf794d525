package com.brasanor.bestore.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @param <SHOW> 显示值
 * @param <SELECTED> 选中值
 */
@ApiModel(value = "ComBoxRespDto", description = "下拉框、单选框、复选框等选择对象")
public class ComBoxRespDto<SHOW, SELECTED> {

	/**
	 * SHOW and SELECTED are independent types: the option shows one value and passes back a
	 * possibly different one once chosen.
	 */
	@ApiModelProperty(value = "显示值")
	private SHOW showValue;
	
	@ApiModelProperty(value = "选中值[选中后传递的值]")
	private SELECTED selectedValue;

	/**
	 * @return the showValue
	 */
	public SHOW getShowValue() {
		return showValue;
	}

	/**
	 * @param showValue the showValue to set
	 */
	public void setShowValue(SHOW showValue) {
		this.showValue = showValue;
	}

	/**
	 * @return the selectedValue
	 */
	public SELECTED getSelectedValue() {
		return selectedValue;
	}

	/**
	 * @param selectedValue the selectedValue to set
	 */
	public void setSelectedValue(SELECTED selectedValue) {
		this.selectedValue = selectedValue;
	}

	
}
