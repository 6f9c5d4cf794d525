/*
 * Maps in_service_area rows, each a code and name within a group; RServiceAreaEo rows carry
 * matching serviceAreaId and groupId columns.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_service_area")
public class ServiceAreaEo extends CubeBaseEo {
    @Column(name = "group_id")
    private Long groupId;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;
}
