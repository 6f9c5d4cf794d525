/*
 * Reports the result of a refund notification for a return, optionally with the refund number and
 * an external refund id. There are three init overloads, and the two longer ones start from the
 * two-argument form and add fields, so every path sets returnNo and result the same way.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.flow;

public class RefundNotifyRespDto {


    private String returnNo;
    private String refundNo;
    private String result;
    /**
     * Stays null when the instance is built by the two-argument init.
     */
    private String extlRefundId;


    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getExtlRefundId() {
        return extlRefundId;
    }

    public void setExtlRefundId(String extlRefundId) {
        this.extlRefundId = extlRefundId;
    }

    public static RefundNotifyRespDto init(String returnNo, String result) {
        RefundNotifyRespDto refundNotifyDto = new RefundNotifyRespDto();
        refundNotifyDto.returnNo = returnNo;
        refundNotifyDto.result = result;
        return refundNotifyDto;
    }

    /**
     * This form leaves refundNo null.
     */
    public static RefundNotifyRespDto init(String returnNo, String result, String extlRefundId) {
        RefundNotifyRespDto refundNotifyDto = init(returnNo, result);
        refundNotifyDto.extlRefundId = extlRefundId;
        return refundNotifyDto;
    }

    /**
     * Here refundNo comes first, so in init(a, b, c, d) a is refundNo, while in the three-argument
     * overload the first String is returnNo. Adding an argument to a call therefore shifts the
     * meaning of every position.
     */
    public static RefundNotifyRespDto init(String refundNo, String returnNo, String result, String extlRefundId) {
        RefundNotifyRespDto refundNotifyDto = init(returnNo, result);
        refundNotifyDto.refundNo = refundNo;
        refundNotifyDto.extlRefundId = extlRefundId;
        return refundNotifyDto;
    }
}
