/*
 * Maps table bd_api_prop_permission onto StdApiPropPermissionEo; the subclass adds nothing but a
 * static factory returning a new instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_api_prop_permission")
public class ApiPropPermissionEo extends StdApiPropPermissionEo {

    public static ApiPropPermissionEo newInstance() {
        return new ApiPropPermissionEo();
    }

}
