/*
 * Holds one message tag constant, EVAL_INIT_TAG, whose value equals its own name.
 */
package com.brasanor.yundt.cube.center.eval.api.constants;

public interface MessageTag {

    String EVAL_INIT_TAG = "EVAL_INIT_TAG";
}
