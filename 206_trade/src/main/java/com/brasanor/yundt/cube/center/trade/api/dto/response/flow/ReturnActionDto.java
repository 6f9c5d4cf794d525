/*
 * Carries the result of a return action with the return number, the order number, and a
 * cancellation type and description. init fills all five fields in one call, taking them in
 * declaration order, and the getters and setters expose each field separately.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.flow;

public class ReturnActionDto {
    private String result;

    private String returnNo;

    private String orderNo;

    /**
     * The spelling cancle is part of the getter and setter names, so bean-based mapping sees
     * cancleType and cancleDesc as the property names.
     */
    private String cancleType;

    private String cancleDesc;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCancleType() {
        return cancleType;
    }

    public void setCancleType(String cancleType) {
        this.cancleType = cancleType;
    }

    public String getCancleDesc() {
        return cancleDesc;
    }

    public void setCancleDesc(String cancleDesc) {
        this.cancleDesc = cancleDesc;
    }


    /**
     * Nothing is checked: each argument, null included, is stored as given.
     */
    public static ReturnActionDto init(String result, String returnNo, String orderNo, String cancleType, String cancleDesc) {
        ReturnActionDto returnActionDto = new ReturnActionDto();
        returnActionDto.result = result;
        returnActionDto.returnNo = returnNo;
        returnActionDto.orderNo = orderNo;
        returnActionDto.cancleType = cancleType;
        returnActionDto.cancleDesc = cancleDesc;
        return returnActionDto;
    }

}
