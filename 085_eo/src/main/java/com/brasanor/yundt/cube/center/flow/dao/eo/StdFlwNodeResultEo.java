/*
 * Maps the flw_node_result table, where each row names one result of a node by code and name.
 * FlwNodeResultEo extends it.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_node_result")
public class StdFlwNodeResultEo extends CubeBaseEo {

    /**
     * flwNodeCode holds a node's code as text. No link to the node row is enforced here.
     */
    @Column(name = "flw_node_code")
    private String flwNodeCode;

    @Column(name = "name")
    private String name;

    @Column(name = "code")
    private String code;

        public String getFlwNodeCode() {
        return flwNodeCode;
    }

    public void setFlwNodeCode(String flwNodeCode) {
        this.flwNodeCode = flwNodeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
