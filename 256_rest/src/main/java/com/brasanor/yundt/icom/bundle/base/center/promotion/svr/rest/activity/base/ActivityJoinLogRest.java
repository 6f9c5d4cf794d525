/*
 * Declares IActivityJoinLogQueryApi as implemented, but the class has an empty body and no Spring
 * annotations.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityJoinLogQueryApi;

public class ActivityJoinLogRest implements IActivityJoinLogQueryApi {

}
