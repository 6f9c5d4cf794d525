/*
 * Response body pairing an application instance with a template name held as a plain string. The
 * two fields are independent, and neither setter checks or derives anything.
 */
package com.brasanor.yundt.cube.center.user.api.dto.boc.response;

import com.brasanor.dto.ResponseDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;

public class ApplicationQueryRespDto extends ResponseDto {
	private AppInstanceDto appInstanceDto;

	private String appTempName;


	public AppInstanceDto getAppInstanceDto() {
		return appInstanceDto;
	}

	public void setAppInstanceDto(AppInstanceDto appInstanceDto) {
		this.appInstanceDto = appInstanceDto;
	}

	public String getAppTempName() {
		return appTempName;
	}

	public void setAppTempName(String appTempName) {
		this.appTempName = appTempName;
	}
}
