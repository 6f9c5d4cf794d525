/*
 * Base row for DTO attributes mapped to fn_dto_attribute, adding a dtoId column that both
 * DtoAttributeEo and DtoAttributeHistoryEo inherit.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_dto_attribute")
public class StdDtoAttributeEo extends CubeBaseEo {

    @Column(name = "dto_id")
    private Long dtoId;

    public Long getDtoId() {
        return dtoId;
    }

    public void setDtoId(Long dtoId) {
        this.dtoId = dtoId;
    }

}
