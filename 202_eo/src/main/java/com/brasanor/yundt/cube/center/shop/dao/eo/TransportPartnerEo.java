/*
 * Maps StdTransportPartnerEo onto table sc_transport_partner; newInstance passes this class
 * literal to the inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>物流合作商数据库映射对象</p>
 *
 */

@Table(name = "sc_transport_partner")
public class TransportPartnerEo extends StdTransportPartnerEo {

    public static TransportPartnerEo newInstance() {
        return TransportPartnerEo.newInstance(TransportPartnerEo.class);
    }
}
