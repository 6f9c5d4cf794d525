/*
 * Maps a row of it_supplier that, beyond the fields inherited from CubeBaseEo, adds only an
 * Integer status. Lombok generates its accessors and equality.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.communitybuy;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_supplier")
public class StdSupplierEo extends CubeBaseEo {

    /**
     * An Integer wrapper, so an unset status is null rather than zero.
     */
    @Column(name = "status")
    private Integer status;

    public static StdSupplierEo newInstance() {
        return BaseEo.newInstance(StdSupplierEo.class);
    }

    public static StdSupplierEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdSupplierEo.class, extFields);
    }
}
