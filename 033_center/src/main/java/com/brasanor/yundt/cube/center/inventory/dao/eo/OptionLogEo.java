/*
 * Maps rows of in_option_log, where a logged request is kept by request id and number with a
 * status and an integer type code.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_option_log")
public class OptionLogEo extends CubeBaseEo {
    @Column(name = "status")
    private String status;

    @Column(name = "request_id")
    private String requestId;

    @Column(name = "no")
    private String no;

    /**
     * Stored as plain text; nothing in this class parses or checks the JSON.
     */
    @Column(name = "request_json")
    private String requestJson;

    @Column(name = "type")
    private Integer type;
}
