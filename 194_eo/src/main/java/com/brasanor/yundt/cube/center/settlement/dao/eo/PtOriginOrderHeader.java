/*
 * Maps st_pt_origin_order_header using StdPtOriginOrderHeader's fields, and adds only a factory
 * that builds this subclass.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_pt_origin_order_header")
public class PtOriginOrderHeader extends StdPtOriginOrderHeader {

    public static PtOriginOrderHeader newInstance() {
        return BaseEo.newInstance(PtOriginOrderHeader.class);
    }
}
