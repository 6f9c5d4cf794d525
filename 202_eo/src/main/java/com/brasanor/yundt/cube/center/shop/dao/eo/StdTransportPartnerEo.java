/*
 * Maps one sc_transport_partner row linking a shop, seller and transport template to a partner
 * code and a shop number; Lombok supplies every accessor except the hand-written pair for pShopNo.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_transport_partner")
public class StdTransportPartnerEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "transport_template_id")
    private Long transportTemplateId;

    @Column(name = "partner_code")
    private Integer partnerCode;

    @Column(name = "p_shop_no")
    private String pShopNo;

    /** Named as the DTO's accessors, so bean copies match the property pShopNo. */
    public String getpShopNo() {
        // JavaBeans introspection turns getpShopNo into property pShopNo, whereas Lombok's
        // getPShopNo would give PShopNo, since a name whose first two letters are capitals keeps
        // its case.
        return pShopNo;
    }

    /**
     * Lombok sees these names, which match its own ignoring case, and generates no second pair.
     */
    public void setpShopNo(String pShopNo) {
        this.pShopNo = pShopNo;
    }
}
