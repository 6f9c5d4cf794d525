// Stand-in for the platform class com.brasanor.vo.BaseVo.
package com.brasanor.vo;

import java.io.Serializable;
import java.util.Map;

public class BaseVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** extension fields of the object */
    private Map<String, Object> extFields;

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
