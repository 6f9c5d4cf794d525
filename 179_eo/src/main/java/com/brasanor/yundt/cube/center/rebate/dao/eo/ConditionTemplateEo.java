package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * ConditionTemplateEo
 */
@Table(name = "rb_condition_template")
public class ConditionTemplateEo extends CubeBaseEo {

}
