/*
 * Holds the points-clear config key and enable and disable flags as 1 and 0.
 */
package com.brasanor.yundt.cube.center.member.api.constants;

public interface MemberModelConfigConstants {
    String POINTS_CLEAR = "pointsClear";

    int Enable = 1;
    int Disable = 0;
}
