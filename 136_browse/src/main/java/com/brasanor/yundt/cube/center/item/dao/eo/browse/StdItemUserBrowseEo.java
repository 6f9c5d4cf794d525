/*
 * Maps a row of table it_item_user_browse holding shop, user and item ids, a browse time, an
 * inventory quantity and an effective flag. Lombok supplies the accessors and an equality that
 * includes CubeBaseEo's fields.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.browse;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Date;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_item_user_browse")
public class StdItemUserBrowseEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "browse_time")
    private Date browseTime;

    @Column(name = "inventory_quantity")
    private Long inventoryQuantity;

    /**
     * A boxed Boolean, so it can be null as well as true or false; Lombok names its getter
     * getIsEffective.
     */
    @Column(name = "is_effective")
    private Boolean isEffective;

    public static StdItemUserBrowseEo newInstance() {
        return BaseEo.newInstance(StdItemUserBrowseEo.class);
    }

    public static StdItemUserBrowseEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(StdItemUserBrowseEo.class, extFields);
    }
}
