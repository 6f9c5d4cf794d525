/*
 * Marker for the Bean Validation creation group; extending Default also applies ungrouped
 * constraints.
 */
package com.brasanor.yundt.cube.center.item.api.validate;

import javax.validation.groups.Default;

public interface Create extends Default {
}
