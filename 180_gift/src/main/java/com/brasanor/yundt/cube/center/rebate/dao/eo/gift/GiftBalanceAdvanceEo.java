/*
 * Maps the gift balance advance entity onto table rb_gift_balance_advance, taking its columns from
 * StdGiftBalanceAdvanceEo and adding a factory and a debug string form.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table( name = "rb_gift_balance_advance" )
public class GiftBalanceAdvanceEo extends StdGiftBalanceAdvanceEo {

    /**
     * Creates the entity through BaseEo.newInstance, passing this concrete class.
     */
    public static GiftBalanceAdvanceEo newInstance() {
        return BaseEo.newInstance(GiftBalanceAdvanceEo.class);
    }

    /**
     * Every printed field is inherited; the quoted ones are wrapped in single quotes, the rest are
     * concatenated raw, so a null prints as null.
     */
    @Override public String toString() {
        return "GiftBalanceAdvanceEo{" +
                "extWhere='" + extWhere + '\'' +
                ", id=" + id +
                ", tenantId=" + tenantId +
                ", instanceId=" + instanceId +
                ", createPerson='" + createPerson + '\'' +
                ", createTime=" + createTime +
                ", updatePerson='" + updatePerson + '\'' +
                ", updateTime=" + updateTime +
                ", dr=" + dr +
                ", sqlFilters=" + sqlFilters +
                ", sqlOrderBys=" + sqlOrderBys +
                ", extFields=" + extFields +
                '}';
    }
}
