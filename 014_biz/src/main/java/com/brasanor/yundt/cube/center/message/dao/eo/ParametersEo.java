/*
 * Persistence entity for msg_parameters. Each row is one named field of a business module, with
 * its interpretation text and a status, mapped to columns with plain accessors.
 */
package com.brasanor.yundt.cube.center.message.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 模板参数
 */
@Table(name = "msg_parameters")
public class ParametersEo extends CubeBaseEo {

    @Column(name = "business_module")
    private String businessModule;

    /**
     * fieldName and fieldInterpretation are free strings, and this class ties them to no template
     * or message row.
     */
    @Column(name = "field_name")
    private String fieldName;

    @Column(name = "field_interpretation")
    private String fieldInterpretation;

    /**
     * status is a nullable Integer with no default.
     */
    @Column(name = "status")
    private Integer status;

    public String getBusinessModule() {
        return businessModule;
    }

    public void setBusinessModule(String businessModule) {
        this.businessModule = businessModule;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldInterpretation() {
        return fieldInterpretation;
    }

    public void setFieldInterpretation(String fieldInterpretation) {
        this.fieldInterpretation = fieldInterpretation;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
