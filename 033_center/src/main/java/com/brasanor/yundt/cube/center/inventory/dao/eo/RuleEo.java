/*
 * Maps in_rule rows: a named, coded rule tied to an object through inObjectId, with an integer
 * status whose allowed values are not fixed here.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_rule")
public class RuleEo extends CubeBaseEo {
    @Column(name = "name")
    private String name;

    @Column(name = "in_object_id")
    private Long inObjectId;

    @Column(name = "status")
    private Integer status;

    @Column(name = "code")
    private String code;
}
