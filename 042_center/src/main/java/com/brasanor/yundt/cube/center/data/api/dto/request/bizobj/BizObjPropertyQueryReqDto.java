/*
 * Holds optional filters for querying business object properties: the owning object code, property
 * code, name, data type and edit type, on top of whatever BaseReqDto supplies. No validation
 * constraints are declared, so any field may be null or hold any value.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request.bizobj;

import com.brasanor.yundt.cube.center.data.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizObjPropertyQueryReqDto", description = "业务对象查询对象")
public class BizObjPropertyQueryReqDto extends BaseReqDto {
    /**
     * 业务对象Code
     */
    @ApiModelProperty(name = "bizObjCode",value = "业务对象编码")
    private String bizObjCode;

    /**
     * 编码
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * 名称
     */
    @ApiModelProperty(name= "name", value = "名称")
    private String name;

    /**
     * 数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索
     */
    @ApiModelProperty(name= "dataType", value = "数据类型:1布尔、2字符、3整数、4小数、5日期、6时间、7精准搜索")
    private Integer dataType;

    /**
     * 编辑类型(0:输入;1:单选;2:多选)
     */
    @ApiModelProperty(name= "editType", value = "编辑类型(0:输入;1:单选;2:多选)")
    private Integer editType;

    public String getBizObjCode() {
        return bizObjCode;
    }

    public void setBizObjCode(String bizObjCode) {
        this.bizObjCode = bizObjCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Uses the same codes as BizObjPropertyReqDto, 1 to 7, but no range check applies here, so a
     * value such as 9 reaches the query unchanged.
     */
    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    /**
     * Edit type codes are 0 for input, 1 for single choice and 2 for multiple choice, again
     * without a range check here.
     */
    public Integer getEditType() {
        return editType;
    }

    public void setEditType(Integer editType) {
        this.editType = editType;
    }
}
