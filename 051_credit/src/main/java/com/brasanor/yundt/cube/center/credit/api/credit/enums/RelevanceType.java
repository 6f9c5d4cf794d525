/*
 * Defines six flag kinds, each pairing an is_-prefixed key such as is_quota_check with a label.
 * getType turns a stored key back into its constant.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

public enum RelevanceType {


	QUOTA_CHECK("is_quota_check", "额度校验"),
    OVERDUE_CHECK("is_overdue_check", "逾期校验"),
    QUOTA_OCCUPY("is_quota_occupy", "额度占用"),
    QUOTA_RELEASE("is_quota_release", "额度释放"),
    START_DATE("is_start_date", "起算日"),
    CONTROL_POINT("is_control_point", "信控时点");

	private String type;
	
	private String desc;
	
	RelevanceType(String type ,String desc){
	    this.type= type;
	    this.desc = desc;
	}
	
	
	/**
	 * The match is exact and case-sensitive: null, blank or a differently cased key such as
	 * IS_QUOTA_CHECK returns null.
	 */
	public static RelevanceType getType(String type){
	    for(RelevanceType value : values()){
	        if(value.getType().equals(type)){return value;}
	    }
	    
	    return null;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
	
}
