/*
 * Entity mapped by @Table to it_brand that inherits its columns from StdBrandEo. Both static
 * factories hand the class, and optionally an extension-field map, to BaseEo.newInstance.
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
@Table(name = "it_brand")
public class BrandEo extends StdBrandEo {

    public static BrandEo newInstance() {
        return BaseEo.newInstance(BrandEo.class);
    }

    public static BrandEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(BrandEo.class, extFields);
    }
}
