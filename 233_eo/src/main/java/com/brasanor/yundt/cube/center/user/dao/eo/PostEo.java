package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 岗位Eo
 */
@Table(name = "us_post")
public class PostEo extends StdPostEo {
}
