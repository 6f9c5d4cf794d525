/*
 * Maps it_item_medias without declaring any field, inheriting every column from StdItemMediasEo;
 * the two static factories build this subtype through BaseEo.newInstance, optionally with an
 * extFields map.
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
@Table(name = "it_item_medias")
public class ItemMediasEo extends StdItemMediasEo {

    public static ItemMediasEo newInstance() {
        return BaseEo.newInstance(ItemMediasEo.class);
    }

    public static ItemMediasEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ItemMediasEo.class, extFields);
    }
}
