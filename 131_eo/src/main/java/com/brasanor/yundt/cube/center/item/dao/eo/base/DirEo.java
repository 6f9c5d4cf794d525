/*
 * Entity mapped by @Table to it_dir that inherits its columns from StdDirEo. Both static factories
 * hand the class, and optionally an extension-field map, to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_dir")
public class DirEo extends StdDirEo {

    public static DirEo newInstance() {
        return BaseEo.newInstance(DirEo.class);
    }

    public static DirEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(DirEo.class, extFields);
    }
}
