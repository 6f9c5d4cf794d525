/*
 * Entity mapped by @Table to it_dir_index on top of CubeBaseEo, adding nine columns: name, root,
 * usage, owner, shop and seller, plus an index id, name and extension. Each field maps by @Column
 * to the snake_case column beside it. The two static factories pass the class, and optionally an
 * extension-field map, to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_dir_index")
public class DirIndexEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "root_id")
    private Long rootId;

    @Column(name = "dir_usage")
    private String dirUsage;

    @Column(name = "owner_id")
    private Long ownerId;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "index_id")
    private Long indexId;

    @Column(name = "index_name")
    private String indexName;

    @Column(name = "index_extension")
    private String indexExtension;

    public static DirIndexEo newInstance() {
        return BaseEo.newInstance(DirIndexEo.class);
    }

    public static DirIndexEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(DirIndexEo.class, extFields);
    }
}
