package com.brasanor.yundt.cube.biz.member.api.annotation;

//数据权限控制
public @interface DataPermission {

}
