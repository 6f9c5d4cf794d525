/*
 * Empty interface declaring no members; it serves only as a type marker.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

public interface ModifyGroup {
}
