/*
 * Empty Serializable base with no fields and a fixed serialVersionUID of 1L.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto;

import java.io.Serializable;

public class BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
