/*
 * Request body for adding one implementation to an extension point: it keeps every inherited
 * implementation field and adds the code of the extension point the implementation attaches to.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtImplCreateReqDto", description = "扩展点实现新增请求Dto")
public class BizExtImplCreateReqDto extends BizExtensionImplReqDto {

	@ApiModelProperty("扩展点代码")
	private String bextCode;

	public String getBextCode() {
		return bextCode;
	}

	public void setBextCode(String bextCode) {
		this.bextCode = bextCode;
	}
}
