/*
 * Holds the query parameters for listing modules, filtered by type, code, name, linked application
 * ids and parent bundle id. No field is validated and every field is optional. Type and appIdAry
 * each pack several values into one comma-separated string, which this class stores as it is
 * without splitting.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ModuleQueryReqDto", description = "查询模块请求参数")
public class ModuleQueryReqDto extends BaseDto {

    /**
     * The annotation lists center, frontend and backend as the types, and several can be joined
     * with commas, as in center,frontend.
     */
    @ApiModelProperty(name = "type", value = "模块类型（center=能力中心 frontend=前端应用 backend=后端应用）, 可查询多种类型的模块, 逗号隔开")
    private String type;
    @ApiModelProperty(name = "code", value = "模块编码")
    private String code;
    @ApiModelProperty(name = "name", value = "模块名称")
    private String name;
    @ApiModelProperty(name = "appIdAry", value = "应用id, 只返回与指定应用关联的模块, 多个使用逗号隔开")
    private String appIdAry;
    /**
     * This is a boxed Long, so it stays null when the client omits it.
     */
    @ApiModelProperty(name = "parentBundleId", value = "父级功能包id")
    private Long parentBundleId;

    public Long getParentBundleId() {
        return parentBundleId;
    }

    public void setParentBundleId(Long parentBundleId) {
        this.parentBundleId = parentBundleId;
    }

    public String getAppIdAry() {
        return appIdAry;
    }

    public void setAppIdAry(String appIdAry) {
        this.appIdAry = appIdAry;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    } 
    
    public void setCode(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
