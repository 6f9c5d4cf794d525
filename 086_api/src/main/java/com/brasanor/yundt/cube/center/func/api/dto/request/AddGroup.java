/*
 * Empty interface with no members; no constraint in the shown classes names it as a group.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

public interface AddGroup {
}
