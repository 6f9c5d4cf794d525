/*
 * Carries three free-form string parameters for updating dispatch details, using hand-written
 * accessors and no other logic.
 */
package com.ralrorix.dg.base.center.openapi.dto.param;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PortalParamList", description = "更新总调度明细")
public class PortalParamList {

    /**
     * fastjson reads and writes this field under the key Parm1, while Swagger documents it as
     * param, so the documented name and the JSON key differ; the other two fields follow the same
     * pattern with Parm2 and Parm3.
     */
    @JSONField(name = "Parm1")
    @ApiModelProperty(name = "param", value = "param")
    private String param;

    @JSONField(name = "Parm2")
    @ApiModelProperty(name = "paramTwo", value = "paramTwo")
    private String paramTwo;

    @JSONField(name = "Parm3")
    @ApiModelProperty(name = "paramThree", value = "paramThree")
    private String paramThree;

    public void setParam(String param){
        this.param = param;
    }

    public void setParamTwo(String paramTwo){
        this.paramTwo = paramTwo;
    }

    public void setParamThree(String paramThree){
        this.paramThree = paramThree;
    }

    public String getParam(){
        return param;
    }

    public String getParamTwo(){
        return paramTwo;
    }

    public String getParamThree(){
        return paramThree;
    }
    
}
