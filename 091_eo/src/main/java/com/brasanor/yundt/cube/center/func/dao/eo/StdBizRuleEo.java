/*
 * Maps one row of bd_biz_rule: a named business rule held in two forms, a text expression and a
 * code expression, plus an Integer enable status.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The entity stores both expression strings exactly as given and never parses, runs or compares
 * them. Keeping the text form and the code form in step is left to whoever sets them.
 */
@Table(name = "bd_biz_rule")
public class StdBizRuleEo extends CubeBaseEo {

    /**
     * @title: 名称
     */
    @Column(name = "name")
    private String name;

    /**
     * @title: 业务原字表达式
     */
    @Column(name = "text_expression")
    private String textExpression;

    /**
     * @title: 业务原字代码
     */
    @Column(name = "code_expression")
    private String codeExpression;

    /**
     * @title: 启用状态
     */
    @Column(name = "status")
    private Integer status;

    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }

    public void setTextExpression(String textExpression){
        this.textExpression = textExpression;
    }
    public String getTextExpression(){
        return this.textExpression;
    }

    public void setCodeExpression(String codeExpression){
        this.codeExpression = codeExpression;
    }
    public String getCodeExpression(){
        return this.codeExpression;
    }

    /**
     * status is a boxed Integer and reads back as null until it is set.
     */
    public void setStatus(Integer status){
        this.status = status;
    }
    public Integer getStatus(){
        return this.status;
    }

}
