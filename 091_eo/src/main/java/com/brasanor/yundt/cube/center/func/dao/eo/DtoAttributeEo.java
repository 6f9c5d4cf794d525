/*
 * Row of fn_dto_attribute; its only own column, dto_id, is inherited from StdDtoAttributeEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_dto_attribute")
public class DtoAttributeEo extends StdDtoAttributeEo {

    public static DtoAttributeEo newInstance() {
        return new DtoAttributeEo();
    }

}
