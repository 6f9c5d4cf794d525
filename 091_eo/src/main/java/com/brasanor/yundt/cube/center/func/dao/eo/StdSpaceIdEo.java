/*
 * Base row for bd_space_id pairing a space code with an id code; SpaceIdEo extends it and inherits
 * both columns.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_space_id")
public class StdSpaceIdEo extends CubeBaseEo {

    /**
     * Both values start null until set.
     */
    @Column(name = "space_code")
    private String spaceCode;

    @Column(name = "id_code")
    private String idCode;

    public String getSpaceCode() {
        return spaceCode;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

}
