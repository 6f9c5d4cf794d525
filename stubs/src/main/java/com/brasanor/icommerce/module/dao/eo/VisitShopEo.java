// Stand-in for the platform class com.brasanor.icommerce.module.dao.eo.VisitShopEo.
package com.brasanor.icommerce.module.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/** A visit of a user to a shop. */
@Table(name = "ic_visit_shop")
public class VisitShopEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "visit_time")
    private Date visitTime;

    public Long getShopId() { return shopId; }
    public void setShopId(Long shopId) { this.shopId = shopId; }
    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }
    public Date getVisitTime() { return visitTime; }
    public void setVisitTime(Date visitTime) { this.visitTime = visitTime; }
}
