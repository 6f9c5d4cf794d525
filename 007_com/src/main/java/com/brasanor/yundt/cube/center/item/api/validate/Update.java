/*
 * Marker for the Bean Validation update group; extending Default also applies ungrouped
 * constraints.
 */
package com.brasanor.yundt.cube.center.item.api.validate;

import javax.validation.groups.Default;

public interface Update extends Default {
}
