/*
 * Maps a row of table cs_customer_auth_info to a Java object via JPA @Table and @Column. Each row
 * pairs a customer_info_id and an authorization_value string with a start time and an end time,
 * each read and written through a plain accessor, and the class extends CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_customer_auth_info")
public class CustomerAuthInfoEo extends CubeBaseEo {

    @Column(name = "customer_info_id")
    private Long customerInfoId;
    
    @Column(name = "authorization_value")
    private String authorizationValue;
    
    /**
     * Both times may be null, and nothing here checks that the start comes before the end.
     */
    @Column(name = "auth_start_time")
    private Date authStartTime;
    
    @Column(name = "auth_end_time")
    private Date authEndTime;
    
    public void setCustomerInfoId(Long customerInfoId){
        this.customerInfoId=customerInfoId;
    }

    public Long getCustomerInfoId(){
        return this.customerInfoId;
    }
    
    public void setAuthorizationValue(String authorizationValue){
        this.authorizationValue=authorizationValue;
    }

    public String getAuthorizationValue(){
        return this.authorizationValue;
    }
    
    /**
     * The setter keeps the caller's Date object itself, so changing that object later also changes
     * this field.
     */
    public void setAuthStartTime(Date authStartTime){
        this.authStartTime=authStartTime;
    }

    public Date getAuthStartTime(){
        return this.authStartTime;
    }
    
    public void setAuthEndTime(Date authEndTime){
        this.authEndTime=authEndTime;
    }

    public Date getAuthEndTime(){
        return this.authEndTime;
    }
    
}
