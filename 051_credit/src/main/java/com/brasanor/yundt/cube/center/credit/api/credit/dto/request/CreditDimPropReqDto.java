/*
 * One related-property row of a credit dimension value: the id of the value it belongs to, a
 * property with its code and description, and a second property/description pair. It extends
 * BaseVo. The fields declared here carry no validation constraints, so any of them may be null.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CreditDimValueReqDto", description = "授信维度基础内容配置明细")
public class CreditDimPropReqDto extends BaseVo {

    /**
     * 授信维度值ID
     */
    @ApiModelProperty(name = "dimValueId", value = "授信维度值ID")
    private Long dimValueId;

    /**
     * 关联属性
     */
    @ApiModelProperty(name = "relateProp", value = "关联属性")
    private String relateProp;

    /**
     * 关联属性编码
     */
    @ApiModelProperty(name = "propCode", value = "关联属性编码")
    private String propCode;

    /**
     * 关联属性描述
     */
    @ApiModelProperty(name = "relatePropDesc", value = "关联属性描述")
    private String relatePropDesc;

    /**
     * 关联属性2
     */
    @ApiModelProperty(name = "relateProp2", value = "关联属性2")
    private String relateProp2;

    /**
     * 关联属性描述2
     */
    @ApiModelProperty(name = "relatePropDesc2", value = "关联属性描述2")
    private String relatePropDesc2;

    public Long getDimValueId() {
        return dimValueId;
    }

    public void setDimValueId(Long dimValueId) {
        this.dimValueId = dimValueId;
    }

    public String getRelateProp() {
        return relateProp;
    }

    public void setRelateProp(String relateProp) {
        this.relateProp = relateProp;
    }

    public String getRelatePropDesc() {
        return relatePropDesc;
    }

    public void setRelatePropDesc(String relatePropDesc) {
        this.relatePropDesc = relatePropDesc;
    }

    public String getRelateProp2() {
        return relateProp2;
    }

    public void setRelateProp2(String relateProp2) {
        this.relateProp2 = relateProp2;
    }

    public String getRelatePropDesc2() {
        return relatePropDesc2;
    }

    public void setRelatePropDesc2(String relatePropDesc2) {
        this.relatePropDesc2 = relatePropDesc2;
    }

    /**
     * The propCode accessors come last but read and write the field declared after relateProp.
     */
    public String getPropCode() {
        return propCode;
    }

    public void setPropCode(String propCode) {
        this.propCode = propCode;
    }
}
