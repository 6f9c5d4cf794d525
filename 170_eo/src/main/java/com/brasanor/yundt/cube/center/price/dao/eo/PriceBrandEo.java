/*
 * Maps pr_price_brand, adding only a price_id link to the inherited CubeBaseEo columns; equals and
 * hashCode include the inherited state.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 价格品牌 EO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "pr_price_brand")
public class PriceBrandEo extends CubeBaseEo {

    @Column(name = "price_id")
    private Long priceId;
}
