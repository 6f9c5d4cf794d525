/*
 * Maps table in_mq_message: a message body as a String, an Integer status and type, and a string
 * no, all with Lombok getters and setters.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_mq_message")
public class MqMessageEo extends CubeBaseEo {
    @Column(name = "status")
    private Integer status;

    @Column(name = "type")
    private Integer type;

    @Column(name = "message")
    private String message;

    @Column(name = "no")
    private String no;
}
