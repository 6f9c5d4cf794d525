/*
 * Carries one configuration item back to callers with no validation constraints, though it extends
 * RequestDto. Beyond BizConfigReqDto's fields, it adds selectType, whose meaning is read together
 * with type. For example, type 2 with selectType 1 marks an extension point whose implementations
 * run as a chain. Type 1 with selectType 2 marks a business parameter that takes several values
 * from its options.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.bizid;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="BizConfigResDto",description="设置业务空间和业务身份下的配置项")
public class BizConfigResDto extends RequestDto {

    /**
     * 类型：1是业务参数,2是扩展点
     */
    @ApiModelProperty(name="type",value="type类型：1是业务参数,2是扩展点")
    private Integer type;

    /**
     * 业务参数code或扩展点code
     */
    @ApiModelProperty(name="code",value="业务参数code或扩展点code")
    private String code;

    /**
     * 值编辑类型：0输入(业务参数)或单实现生效(扩展点);1单选(业务参数)或多实现链式生效(扩展点);2多选(业务参数)或多实现并行生效(扩展点)
     */
    @ApiModelProperty(name="selectType",value="值编辑类型：0输入(业务参数)或单实现生效(扩展点);1单选(业务参数)或多实现链式生效(扩展点);2多选(业务参数)或多实现并行生效(扩展点)")
    private Integer selectType;

    /**
     * 配置值
     */
    @ApiModelProperty(name="values",value="配置值")
    private List<String> values;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Null when the item carries no select type; no default is set here.
     */
    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    /**
     * Holds the configured values as given, one string per value, even for a single-input
     * parameter.
     */
    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
