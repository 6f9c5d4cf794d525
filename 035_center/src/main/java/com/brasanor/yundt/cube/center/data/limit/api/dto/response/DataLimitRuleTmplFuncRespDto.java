/*
 * Response bean for one function bound to a rule template. It carries the owning template id, a
 * bean name, a function name and a text description. It only holds values; nothing here looks up
 * or calls the named bean.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DataLimitRuleTmplFuncRespDto", description = "响应对象")
public class DataLimitRuleTmplFuncRespDto extends BaseDto {

    @ApiModelProperty(name = "id",value = "主键")
    private Long id;

    /**
     * Links the row back to its template by id; DataLimitRuleTmplRespDto collects these rows in
     * its funcRespDtoList.
     */
    @ApiModelProperty(name = "tmplId",value = "关联规则模板id")
    private Long tmplId;

    /**
     * Stored as a plain string, with nothing here checking that it names an existing bean.
     */
    @ApiModelProperty(name = "beanName",value = "bean名称")
    private String beanName;

    @ApiModelProperty(name = "funcName",value = "数据权限函数名称")
    private String funcName;

    @ApiModelProperty(name = "funcDesc",value = "接口描述")
    private String funcDesc;


    public void setId(Long id){
         this.id=id;
    }
 
    public Long getId(){
         return this.id ;
    }

    public void setTmplId(Long tmplId){
         this.tmplId=tmplId;
    }
 
    public Long getTmplId(){
         return this.tmplId ;
    }

    public void setBeanName(String beanName){
         this.beanName=beanName;
    }
 
    public String getBeanName(){
         return this.beanName ;
    }

    public void setFuncName(String funcName){
         this.funcName=funcName;
    }
 
    public String getFuncName(){
         return this.funcName ;
    }

    public void setFuncDesc(String funcDesc){
         this.funcDesc=funcDesc;
    }
 
    public String getFuncDesc(){
         return this.funcDesc ;
    }

}
