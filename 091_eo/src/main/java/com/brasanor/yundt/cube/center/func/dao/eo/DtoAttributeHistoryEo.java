/*
 * Row of fn_dto_attribute_history, inheriting the dto_id column and its accessors from
 * StdDtoAttributeEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_dto_attribute_history")
public class DtoAttributeHistoryEo extends StdDtoAttributeEo {

    public static DtoAttributeHistoryEo newInstance() {
        return new DtoAttributeHistoryEo();
    }

}
