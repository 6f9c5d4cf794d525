package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_business_type")
public class CsBusinessTypeEo extends CubeBaseEo {
    @Column(name = "code")
    private String code;

    @Column(name = "status")
    private String status;

    @Column(name = "business_type_name")
    private String businessTypeName;

    @Column(name = "type")
    private String type;

    @Column(name = "can_delete")
    private Integer canDelete;

    @Column(name = "organization_id")
    private Long organizationId;
}
