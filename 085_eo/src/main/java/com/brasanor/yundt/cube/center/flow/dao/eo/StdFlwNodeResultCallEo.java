/*
 * Persists one row of flw_node_result_call, linking a result code to a caller node code and a
 * callee node code. All three fields are strings with void setters that store values unchanged,
 * without checks.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_node_result_call")
public class StdFlwNodeResultCallEo extends CubeBaseEo {

    /**
     * The column is named flw_node_result_code, matching the field name.
     */
    @Column(name = "flw_node_result_code")
    private String flwNodeResultCode;

    @Column(name = "caller_flw_node_code")
    private String callerFlwNodeCode;

    @Column(name = "callee_flw_node_code")
    private String calleeFlwNodeCode;

    public String getFlwNodeResultCode() {
        return flwNodeResultCode;
    }

    public void setFlwNodeResultCode(String flwNodeResultCode) {
        this.flwNodeResultCode = flwNodeResultCode;
    }

    public String getCallerFlwNodeCode() {
        return callerFlwNodeCode;
    }

    public void setCallerFlwNodeCode(String callerFlwNodeCode) {
        this.callerFlwNodeCode = callerFlwNodeCode;
    }

    public String getCalleeFlwNodeCode() {
        return calleeFlwNodeCode;
    }

    public void setCalleeFlwNodeCode(String calleeFlwNodeCode) {
        this.calleeFlwNodeCode = calleeFlwNodeCode;
    }
}
