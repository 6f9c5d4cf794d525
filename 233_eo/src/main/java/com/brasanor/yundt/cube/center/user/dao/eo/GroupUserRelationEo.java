package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 用户组与用户关系Eo
 */
@Table(name = "us_r_group_user")
public class GroupUserRelationEo extends StdGroupUserRelationEo {
}
