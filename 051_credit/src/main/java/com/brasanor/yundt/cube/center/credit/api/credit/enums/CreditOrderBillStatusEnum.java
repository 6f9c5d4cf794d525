/*
 * Defines two bill states, GOOD with code 1 and BAD with code 2, whose label marks an
 * order-submission failure. Lookups map an integer code to the constant, its code or its label.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

public enum CreditOrderBillStatusEnum {
	
	GOOD(1, "正常"),
	
	BAD( 2, "订单提交失败");
	
	private final Integer code;
	
	private final String name;
	
	CreditOrderBillStatusEnum( Integer code,String name){
	  
	    this.code = code;
	    this.name = name;
	    
	}
	
	
	/**
	 * Compares with Integer.equals, so boxed values match by value wherever they were created. Any
	 * code other than 1 or 2, and null, yields null.
	 */
	public static CreditOrderBillStatusEnum fromCode(Integer status){
        for(CreditOrderBillStatusEnum typeEnum : CreditOrderBillStatusEnum.values()){
            if(typeEnum.getCode().equals(status)){
                return typeEnum;
            }
        }
        
        return null;
    }
    
    public static Integer toCode(Integer status){
    	CreditOrderBillStatusEnum importStatusEnum = CreditOrderBillStatusEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getCode();
    }
    
    public static String toName(Integer status){
    	CreditOrderBillStatusEnum importStatusEnum = CreditOrderBillStatusEnum.fromCode(status);
        return importStatusEnum == null ? null : importStatusEnum.getName();
    }


    public Integer getCode() {
        return code;
    }


    public String getName() {
        return name;
    }

}
