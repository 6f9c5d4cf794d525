/*
 * Binds one row of tr_relate_party to a bean of five String fields. Each field is mapped by
 * @Column and read or replaced through its own getter and setter with no checks. A row is tied to
 * a trade only by the tradeNo text, and the class declares no reference to other entities.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_relate_party")
public class StdRelatePartyEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 关联方编码 */
    @Column(name = "relate_party_serial")
    private String relatePartySerial;

    /** 关联方名称 */
    @Column(name = "relate_name")
    private String relateName;

    /** 关联类型 */
    @Column(name = "relate_type")
    private String relateType;

    /** 关联详情 json结构的关联说明, 中台原样返回 */
    @Column(name = "relate_detail")
    private String relateDetail;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getRelatePartySerial() {
        return relatePartySerial;
    }

    public void setRelatePartySerial(String relatePartySerial) {
        this.relatePartySerial = relatePartySerial;
    }

    public String getRelateName() {
        return relateName;
    }

    public void setRelateName(String relateName) {
        this.relateName = relateName;
    }

    public String getRelateType() {
        return relateType;
    }

    public void setRelateType(String relateType) {
        this.relateType = relateType;
    }

    /**
     * Returns the JSON text exactly as stored. Nothing here parses or validates it, so malformed
     * JSON passes through unchanged.
     */
    public String getRelateDetail() {
        return relateDetail;
    }

    public void setRelateDetail(String relateDetail) {
        this.relateDetail = relateDetail;
    }
}
