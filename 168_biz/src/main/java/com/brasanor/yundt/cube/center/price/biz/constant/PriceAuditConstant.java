/*
 * Audit result codes kept as strings: "1" passes, "0" rejects.
 */
package com.brasanor.yundt.cube.center.price.biz.constant;

public interface PriceAuditConstant {

    String AUDIT_PASS = "1";

    String AUDIT_REJECT = "0";

}
