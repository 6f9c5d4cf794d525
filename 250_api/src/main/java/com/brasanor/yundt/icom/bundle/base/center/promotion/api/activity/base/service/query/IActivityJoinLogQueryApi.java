/*
 * Declares an empty query interface with no endpoints or annotations.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

public interface IActivityJoinLogQueryApi {

}
