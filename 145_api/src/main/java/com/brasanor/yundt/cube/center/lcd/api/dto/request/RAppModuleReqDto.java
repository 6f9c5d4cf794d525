/*
 * Carries one application-to-module link as a request body: an id for the link itself, the appId
 * and moduleId it joins, and the names stored as createPersion and updatePersion. The class has
 * only getters and setters, and nothing here checks that appId or moduleId match an existing
 * record.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
*
* 描述: 应用模块关系Eo对象
*
**/
@ApiModel(value = "RAppModuleReqDto", description = "应用模块关系Eo对象")
public class RAppModuleReqDto extends RequestDto{

    /**
     * <p>主键</p>
     *
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * <p>应用ID</p>
     *
     */
    @ApiModelProperty(name = "appId", value = "应用ID")
    private Long appId;
    /**
     * <p>模块ID</p>
     *
     */
    @ApiModelProperty(name = "moduleId", value = "模块ID")
    private Long moduleId;
    /**
     * <p>创建人</p>
     *
     */
    @ApiModelProperty(name = "createPersion", value = "创建人")
    private String createPersion;
    /**
     * <p>修改人</p>
     *
     */
    @ApiModelProperty(name = "updatePersion", value = "修改人")
    private String updatePersion;
	/**
	 * Every field is a boxed type, so an id that was never set reads back as null, not 0.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	public Long getId() {
		return this.id;
	}
	public void setAppId(Long appId) {
		this.appId = appId;
	}
	public Long getAppId() {
		return this.appId;
	}
	public void setModuleId(Long moduleId) {
		this.moduleId = moduleId;
	}
	public Long getModuleId() {
		return this.moduleId;
	}
	public void setCreatePersion(String createPersion) {
		this.createPersion = createPersion;
	}
	public String getCreatePersion() {
		return this.createPersion;
	}
	public void setUpdatePersion(String updatePersion) {
		this.updatePersion = updatePersion;
	}
	public String getUpdatePersion() {
		return this.updatePersion;
	}
}
