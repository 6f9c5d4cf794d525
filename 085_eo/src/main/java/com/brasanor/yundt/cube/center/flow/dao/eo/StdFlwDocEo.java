/*
 * Maps the flw_doc table: a code, name, domain and status field name. Each is a plain string with
 * getters and setters that do no checking.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_doc")
public class StdFlwDocEo extends CubeBaseEo {

    /**
     * code is a plain column here. This class does nothing to keep it unique or non-null.
     */
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "status_field")
    private String statusField;

    @Column(name = "domain")
    private String domain;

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

    public String getStatusField() {
        return statusField;
    }

    public void setStatusField(String statusField) {
        this.statusField = statusField;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
