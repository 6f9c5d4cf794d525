/*
 * Maps one row of the st_store table onto an entity built on CubeBaseEo, holding a store code, API
 * secret, authorization and expiry times, allowed IPs, contact details, a fee and a memo. Every
 * setter stores its argument as given, with no trimming or checks, and each getter returns that
 * value back.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name="st_store")
public class StdStoreEo extends CubeBaseEo{

    

	@LogicColumn
	@Column(name = "code")
	private String code;
	
	@Column(name = "api_secret")
	private String apiSecret;
	
	/**
	 * authTime and expireTime are independent Date columns; nothing here enforces that expireTime
	 * comes after authTime.
	 */
	@Column(name = "auth_time")
	private Date authTime;
	
	@Column(name = "expire_time")
	private Date expireTime;
	
	/**
	 * authIps is held as a single String, so any splitting or parsing of the list is up to
	 * callers.
	 */
	@Column(name = "auth_ips")
	private String authIps;
	
	@Column(name = "contact_person")
	private String contactPerson;
	
	/**
	 * No scale, sign or range is enforced on fee here.
	 */
	@Column(name = "fee")
	private BigDecimal fee;
	
	@Column(name = "mobile")
	private String mobile;
	
	@Column(name = "email")
	private String email;
	
	@Column(name = "memo")
	private String memo;
	
	
	
	public void setCode(String code){
		this.code = code;
	}
	public String getCode(){
		return this.code;
	}
	public void setApiSecret(String apiSecret){
		this.apiSecret = apiSecret;
	}
	public String getApiSecret(){
		return this.apiSecret;
	}
	public void setAuthTime(Date authTime){
		this.authTime = authTime;
	}
	public Date getAuthTime(){
		return this.authTime;
	}
	public void setExpireTime(Date expireTime){
		this.expireTime = expireTime;
	}
	public Date getExpireTime(){
		return this.expireTime;
	}
	public void setAuthIps(String authIps){
		this.authIps = authIps;
	}
	public String getAuthIps(){
		return this.authIps;
	}
	public void setContactPerson(String contactPerson){
		this.contactPerson = contactPerson;
	}
	public String getContactPerson(){
		return this.contactPerson;
	}
	public void setFee(BigDecimal fee){
		this.fee = fee;
	}
	public BigDecimal getFee(){
		return this.fee;
	}
	public void setMobile(String mobile){
		this.mobile = mobile;
	}
	public String getMobile(){
		return this.mobile;
	}
	public void setEmail(String email){
		this.email = email;
	}
	public String getEmail(){
		return this.email;
	}
	public void setMemo(String memo){
		this.memo = memo;
	}
	public String getMemo(){
		return this.memo;
	}

	/**
	 * Static factory that returns an entity with every field unset, the same as calling the
	 * no-argument constructor.
	 */
	public static StdStoreEo newInstance() {
		return new StdStoreEo();
	}
}
