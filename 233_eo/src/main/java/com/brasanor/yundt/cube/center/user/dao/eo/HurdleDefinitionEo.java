/*
 * Pairs a hurdle code with a web instance id as one us_hurdle_definition row. The pairing is by
 * string code, under the same hurdle_code column name that HurdleInfoEo carries, not by a numeric
 * key. Each accessor passes the value straight through.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 栏位配置Eo
 */
@Table(name = "us_hurdle_definition")
public class HurdleDefinitionEo extends CubeBaseEo {

    /** 栏位编码 */
    @Column(name = "hurdle_code")
    private String hurdleCode;

    /** 实例ID */
    @Column(name = "web_instance")
    private Long webInstance;

    public String getHurdleCode() {
        return hurdleCode;
    }

    public void setHurdleCode(String hurdleCode) {
        this.hurdleCode = hurdleCode;
    }

    public Long getWebInstance() {
        return webInstance;
    }

    public void setWebInstance(Long webInstance) {
        this.webInstance = webInstance;
    }
}
