package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Entity for table st_pt_origin_order_header. It stores one order message header per row, as text.
 */
@Table(name = "st_pt_origin_order_header")
public class StdPtOriginOrderHeader extends CubeBaseEo {
    @Column(name = "partner_id")
    private String partnerId;
    /** 订单报文头 - 订单报文头 */
    @Column(name = "header")
    private String header;
    /** 备注 - 备注 */
    @Column(name = "memo")
    private String memo;
    /**
    * @param partnerId the partnerId to set
    */
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
    
    /**
    * @return the partnerId
    */
    public String getPartnerId() {
        return partnerId;
    }
    /**
    * @param header the header to set
    */
    public void setHeader(String header) {
        // Stored as given, without parsing.
        this.header = header;
    }
    
    /**
    * @return the header
    */
    public String getHeader() {
        return header;
    }
    /**
    * @param memo the memo to set
    */
    public void setMemo(String memo) {
        this.memo = memo;
    }
    
    /**
    * @return the memo
    */
    public String getMemo() {
        return memo;
    }
    /**
     * Same as the no-argument constructor, so every field starts null.
     */
    public static StdPtOriginOrderHeader newInstance() {
        return new StdPtOriginOrderHeader();
    }
}
