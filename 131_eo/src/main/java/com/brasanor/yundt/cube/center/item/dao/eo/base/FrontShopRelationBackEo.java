/*
 * Maps one it_front_shop_relation_back row holding three ids, backId, frontShopId and shopId, on
 * top of CubeBaseEo's columns; Lombok's @Data supplies accessors and equality, and the factories
 * create instances via BaseEo.newInstance.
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
@Table(name = "it_front_shop_relation_back")
public class FrontShopRelationBackEo extends CubeBaseEo {

    @Column(name = "back_id")
    private Long backId;

    @Column(name = "front_shop_id")
    private Long frontShopId;

    @Column(name = "shop_id")
    private Long shopId;

    public static FrontShopRelationBackEo newInstance() {
        return BaseEo.newInstance(FrontShopRelationBackEo.class);
    }

    public static FrontShopRelationBackEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(FrontShopRelationBackEo.class, extFields);
    }
}
