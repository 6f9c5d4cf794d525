/*
 * Maps one meta_module row with code, name, integer type, remark, entity id and parent bundle id;
 * its fields match StdAppEo's one for one and only the table differs, and equality also calls
 * CubeBaseEo's.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "meta_module")
public class StdMetaModuleEo extends CubeBaseEo {

    private static final long serialVersionUID = 1L;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "type")
    private Integer type;

    @Column(name = "remark")
    private String remark;

    @Column(name = "entity_id")
    private Long entityId;

    @Column(name = "parent_bundle_id")
    private Long parentBundleId;
}
