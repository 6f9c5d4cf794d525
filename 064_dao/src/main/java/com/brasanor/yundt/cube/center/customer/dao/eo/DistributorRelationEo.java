/*
 * Maps a row of cs_distributor_relation that links a distributor customer to a dealer customer,
 * each given by a Long customer id, a code, a name and a credit code, plus a status. Getters come
 * before setters, setters take final parameters, and each accessor only reads or writes its field.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_distributor_relation")
public class DistributorRelationEo extends CubeBaseEo {

    /**
     * Distributor and dealer each carry a Long id plus a String code and name; nothing here checks
     * that the id and the code name the same customer.
     */
    @Column(name = "distributor_cus_id")
    private Long distributorCusId;

    @Column(name = "distributor_code")
    private String distributorCode;

    @Column(name = "distributor_name")
    private String distributorName;

    @Column(name = "dealer_cus_id")
    private Long dealerCusId;

    @Column(name = "dealer_code")
    private String dealerCode;

    @Column(name = "dealer_name")
    private String dealerName;

    /**
     * Credit codes appear on both sides, under dealer_credit_code and the shorter dist_credit_code
     * column name.
     */
    @Column(name = "dealer_credit_code")
    private String dealerCreditCode;

    @Column(name = "dist_credit_code")
    private String distCreditCode;

    /**
     * A boxed Integer status, so null means unset; this class does not define its values.
     */
    @Column(name = "status")
    private Integer status;
    
    public Long getDistributorCusId() {
        return distributorCusId;
    }
    
    public String getDistributorCode() {
        return distributorCode;
    }
    
    public String getDistributorName() {
        return distributorName;
    }
    
    public Long getDealerCusId() {
        return dealerCusId;
    }
    
    public String getDealerCode() {
        return dealerCode;
    }
    
    public String getDealerName() {
        return dealerName;
    }
    
    public String getDealerCreditCode() {
        return dealerCreditCode;
    }
    
    public String getDistCreditCode() {
        return distCreditCode;
    }
    
    public Integer getStatus() {
        return status;
    }

    /**
     * The final parameters only block reassignment within each setter.
     */
    public void setDistributorCusId(final Long distributorCusId) {
        this.distributorCusId = distributorCusId;
    }
    
    public void setDistributorCode(final String distributorCode) {
        this.distributorCode = distributorCode;
    }
    
    public void setDistributorName(final String distributorName) {
        this.distributorName = distributorName;
    }
    
    public void setDealerCusId(final Long dealerCusId) {
        this.dealerCusId = dealerCusId;
    }
    
    public void setDealerCode(final String dealerCode) {
        this.dealerCode = dealerCode;
    }
    
    public void setDealerName(final String dealerName) {
        this.dealerName = dealerName;
    }
    
    public void setDealerCreditCode(final String dealerCreditCode) {
        this.dealerCreditCode = dealerCreditCode;
    }
    
    public void setDistCreditCode(final String distCreditCode) {
        this.distCreditCode = distCreditCode;
    }
    
    public void setStatus(final Integer status) {
        this.status = status;
    }
    
}
