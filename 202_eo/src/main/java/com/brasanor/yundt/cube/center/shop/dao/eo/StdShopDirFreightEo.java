/*
 * Maps one sc_shop_dir_freight row, tying a shop and a back-end parent directory to a freight
 * template; Lombok @Data supplies accessors and equals/hashCode that also use CubeBaseEo's part.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_shop_dir_freight")
public class StdShopDirFreightEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    /**
     * Stored as a String column, unlike the Long shop and template ids.
     */
    @Column(name = "back_parent_dir_id")
    private String backParentDirId;

    @Column(name = "freight_template_id")
    private Long freightTemplateId;
}
