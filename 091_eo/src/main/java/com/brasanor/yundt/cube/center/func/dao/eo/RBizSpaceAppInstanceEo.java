/*
 * Row of bd_r_biz_space_app_instance, all of whose columns come from StdRBizSpaceAppInstanceEo.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_r_biz_space_app_instance")
public class RBizSpaceAppInstanceEo extends StdRBizSpaceAppInstanceEo {

    public static RBizSpaceAppInstanceEo newInstance() {
        return new RBizSpaceAppInstanceEo();
    }

}
