/*
 * Identifies one extension point implementation, optionally narrowed to a business identity; both
 * codes are marked required, while bizIdCode may stay null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "BizExtImplScopeReqDto", description = "扩展点范围请求Dto")
public class BizExtImplScopeReqDto extends BaseReqDto {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("业务身份")
	private String bizIdCode;

	@ApiModelProperty("扩展点代码")
	@NotNull(message = "扩展点代码不能为空")
	private String bextCode;

	@ApiModelProperty("扩展点实现代码")
	@NotNull(message = "扩展点实现代码不能为空")
	private String bextImplCode;

	public String getBizIdCode() {
		return bizIdCode;
	}

	public void setBizIdCode(String bizIdCode) {
		this.bizIdCode = bizIdCode;
	}

	public String getBextCode() {
		return bextCode;
	}

	public void setBextCode(String bextCode) {
		this.bextCode = bextCode;
	}

	public String getBextImplCode() {
		return bextImplCode;
	}

	public void setBextImplCode(String bextImplCode) {
		this.bextImplCode = bextImplCode;
	}

}
