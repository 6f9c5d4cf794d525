// Stand-in for the platform class com.brasanor.cube.framework.eo.CubeBaseEo.
package com.brasanor.cube.framework.eo;

import com.brasanor.eo.BaseEo;

/** Base of the cube centers' entities: the common columns of {@link BaseEo}. */
public class CubeBaseEo extends BaseEo {

    private static final long serialVersionUID = 1L;
}
