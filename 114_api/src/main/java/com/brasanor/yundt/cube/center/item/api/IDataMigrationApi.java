/*
 * Declares one unannotated call, forIsales, that returns a RestResponse with no payload.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;

public interface IDataMigrationApi {
    RestResponse<Void> forIsales();
}
