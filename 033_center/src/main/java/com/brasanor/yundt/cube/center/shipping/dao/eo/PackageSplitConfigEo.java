/*
 * Entity for the in_package_split_config table, holding a code, a name and a group id, each bound
 * to its column; Lombok generates the getters and setters.
 */
package com.brasanor.yundt.cube.center.shipping.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_package_split_config")
public class PackageSplitConfigEo extends CubeBaseEo {
    @Column(name = "code")
    private String code;

    @Column(name = "group_id")
    private Long groupId;

    @Column(name = "name")
    private String name;
}
