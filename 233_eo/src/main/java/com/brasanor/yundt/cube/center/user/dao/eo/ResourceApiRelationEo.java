package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 资源与API关联Eo
 */
@Table(name = "us_r_resource_api")
public class ResourceApiRelationEo extends StdResourceApiRelationEo {
}
