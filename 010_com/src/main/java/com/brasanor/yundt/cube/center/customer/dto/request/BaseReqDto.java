/*
 * Carries the fields shared by request objects on top of whatever BaseVo supplies: a record id,
 * who created and who last modified the record, and a free-form extension string. Each field is
 * stored exactly as set and read back unchanged, and nothing validates or derives a value.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BaseReqDto", description = "请求基础信息")
public class BaseReqDto extends BaseVo {

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * A boxed Long, so null means no id was set; unboxing it into a long would throw
     * NullPointerException.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    public BaseReqDto() {
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getExtension() {
        return this.extension;
    }

    public String getCreatePerson() {
        return this.createPerson;
    }

    public Long getId() {
        return this.id;
    }

    public String getUpdatePerson() {
        return this.updatePerson;
    }
}
