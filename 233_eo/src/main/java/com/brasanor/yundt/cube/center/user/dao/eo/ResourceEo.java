package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 资源（菜单、按钮）Eo
 */
@Table(name = "us_resource")
public class ResourceEo extends StdResourceEo {

    /** 顶级资源的上级ID（上级编码"-1"） */
    public static final Long ROOT_PARENT_ID = -1L;
}
