/*
 * Typed result of a close-order call that adds nothing to the inherited response fields.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response;

import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;

public class SpCloseResponse extends BaseSpResponse {

    public SpCloseResponse() {

    }

}
