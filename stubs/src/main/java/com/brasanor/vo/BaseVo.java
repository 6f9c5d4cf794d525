// Stand-in for the platform class com.brasanor.vo.BaseVo.
package com.brasanor.vo;

import java.io.Serializable;

public class BaseVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
