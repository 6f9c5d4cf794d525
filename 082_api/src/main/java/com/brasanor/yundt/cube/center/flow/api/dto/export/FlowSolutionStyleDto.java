/*
 * Declares a type with no fields or methods.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

public class FlowSolutionStyleDto {
}
